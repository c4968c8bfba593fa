/*
 * Binds NewAccountBookActivity's layout views to its fields and sends clicks on twenty-one views
 * to the activity's single onClick method. The constructor looks up each view by id under a root
 * view and casts it to the field's type. It keeps every click-bound view in a private field of
 * this binder, so unbind can later detach the listener it set. unbind clears the activity's fields
 * and then those listeners, and it can run only once, because the first call sets target to null.
 * Binding runs on the UI thread, and unbind must come after binding.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class NewAccountBookActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binder fills. It stays set until unbind, and a null value is how a
   * second unbind call is detected.
   */
  private NewAccountBookActivity target;

  /**
   * These views are kept only so unbind can remove their listeners. The eleven fields up to
   * tvAddBillView also back a field on the activity. The ten from backView onward exist only here,
   * because the activity gets no field for them.
   */
  private View tvProNameView;
  private View tvAllBudgetValueView;
  private View tvEditProView;
  private View tvDelProView;
  private View tvMainMaterialView;
  private View tvSoftOutfitView;
  private View tvElectricApplianceView;
  private View tvOtherView;
  private View tvBillTotalValueView;
  private View tvTypeView;
  private View tvAddBillView;
  private View backView;
  private View llBudgetView;
  private View llBookkeepingView;
  private View tvAddProView;
  private View tvImpProView;
  private View tvAddBudgetView;
  private View ivRecommendedPackageView;
  private View ivEtDesignFeeView;
  private View ivEtConstructionFeeView;
  private View viewShareView;

  @UiThread
  public NewAccountBookActivity_ViewBinding(NewAccountBookActivity target) {
    // Uses the window's decor view as the root, so each id is searched for across the whole window
    // tree, not only in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAccountBookActivity_ViewBinding(final NewAccountBookActivity target,
      View source) {
    // target is stored before any lookup, so unbind has its reference even though the fields below
    // are filled one by one.
    this.target = target;

    // view is reused for each click-bound lookup. The assignment inside castView keeps the uncast
    // View, so it can be stored in this binder's field and given a listener after the cast
    // succeeds.
    View view;
    // If the id is missing, findRequiredView throws at once and any later fields stay unbound. The
    // description names both the field and the method, so the error says which binding needed the
    // view.
    target.tvProName = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_pro_name, "field 'tvProName' and method 'onClick'"), R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    tvProNameView = view;
    // Every listener forwards the clicked view to the same target.onClick, so one handler receives
    // clicks from all twenty-one views and gets the clicked view as its argument. The debouncing
    // listener ignores a click that arrives while an earlier one is still being handled in the
    // same main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
    // call, because no listener needs the uncast view.
    target.ivBudget = Utils.findRequiredViewAsType(source, R.id.iv_budget, "field 'ivBudget'", ImageView.class);
    target.tvBudget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'tvBudget'", TextView.class);
    target.ivBookkeeping = Utils.findRequiredViewAsType(source, R.id.iv_bookkeeping, "field 'ivBookkeeping'", ImageView.class);
    target.tvBookkeeping = Utils.findRequiredViewAsType(source, R.id.tv_bookkeeping, "field 'tvBookkeeping'", TextView.class);
    target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
    // The budget total is both shown and clickable, so it goes through the two-step lookup, and
    // its view is also kept for unbind.
    target.tvAllBudgetValue = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_all_budget_value, "field 'tvAllBudgetValue' and method 'onClick'"), R.id.tv_all_budget_value, "field 'tvAllBudgetValue'", TextView.class);
    tvAllBudgetValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEditPro = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_edit_pro, "field 'tvEditPro' and method 'onClick'"), R.id.tv_edit_pro, "field 'tvEditPro'", TextView.class);
    tvEditProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDelPro = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_del_pro, "field 'tvDelPro' and method 'onClick'"), R.id.tv_del_pro, "field 'tvDelPro'", TextView.class);
    tvDelProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the other value, the budget fields are display or input only, so they get no
    // listener and no binder field.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // Both fee inputs are cast to EditText, so the layout must use an EditText or a subclass for
    // these ids, or the cast throws.
    target.etDesignFeeValue = Utils.findRequiredViewAsType(source, R.id.et_design_fee_value, "field 'etDesignFeeValue'", EditText.class);
    target.etConstructionCostVaule = Utils.findRequiredViewAsType(source, R.id.et_construction_cost_vaule, "field 'etConstructionCostVaule'", EditText.class);
    target.tvMainMaterialValue = Utils.findRequiredViewAsType(source, R.id.tv_main_material_value, "field 'tvMainMaterialValue'", TextView.class);
    target.tvSoftOutfitVaule = Utils.findRequiredViewAsType(source, R.id.tv_soft_outfit_vaule, "field 'tvSoftOutfitVaule'", TextView.class);
    target.tvElectricApplianceValue = Utils.findRequiredViewAsType(source, R.id.tv_electric_appliance_value, "field 'tvElectricApplianceValue'", TextView.class);
    target.tvOtherVaule = Utils.findRequiredViewAsType(source, R.id.tv_other_vaule, "field 'tvOtherVaule'", TextView.class);
    // Each of the four category tabs (main material, soft outfit, electric appliance, other) is
    // clickable and is followed by a plain View bound under its view_ id.
    target.tvMainMaterial = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_main_material, "field 'tvMainMaterial' and method 'onClick'"), R.id.tv_main_material, "field 'tvMainMaterial'", TextView.class);
    tvMainMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain View fields need no cast, so findRequiredView's result is stored as it is.
    target.viewMainMaterial = Utils.findRequiredView(source, R.id.view_main_material, "field 'viewMainMaterial'");
    target.tvSoftOutfit = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_soft_outfit, "field 'tvSoftOutfit' and method 'onClick'"), R.id.tv_soft_outfit, "field 'tvSoftOutfit'", TextView.class);
    tvSoftOutfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewSoftOutfit = Utils.findRequiredView(source, R.id.view_soft_outfit, "field 'viewSoftOutfit'");
    target.tvElectricAppliance = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_electric_appliance, "field 'tvElectricAppliance' and method 'onClick'"), R.id.tv_electric_appliance, "field 'tvElectricAppliance'", TextView.class);
    tvElectricApplianceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewElectricAppliance = Utils.findRequiredView(source, R.id.view_electric_appliance, "field 'viewElectricAppliance'");
    target.tvOther = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'onClick'"), R.id.tv_other, "field 'tvOther'", TextView.class);
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewOther = Utils.findRequiredView(source, R.id.view_other, "field 'viewOther'");
    // The containers and scroll views bound here are only stored on the activity. This binder sets
    // no listener on them and keeps no reference to them.
    target.clProInfo = Utils.findRequiredViewAsType(source, R.id.cl_pro_info, "field 'clProInfo'", ConstraintLayout.class);
    target.clProMoney = Utils.findRequiredViewAsType(source, R.id.cl_pro_money, "field 'clProMoney'", ConstraintLayout.class);
    target.clAddBudget = Utils.findRequiredViewAsType(source, R.id.cl_add_budget, "field 'clAddBudget'", ConstraintLayout.class);
    target.clMoney = Utils.findRequiredViewAsType(source, R.id.cl_money, "field 'clMoney'", ConstraintLayout.class);
    target.budgetScrollLayout = Utils.findRequiredViewAsType(source, R.id.budget_scroll_layout, "field 'budgetScrollLayout'", NestedScrollView.class);
    target.bookkeepingScrollLayout = Utils.findRequiredViewAsType(source, R.id.bookkeeping_scroll_layout, "field 'bookkeepingScrollLayout'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvRecordsNum = Utils.findRequiredViewAsType(source, R.id.tv_records_num, "field 'tvRecordsNum'", TextView.class);
    target.tvAllValue = Utils.findRequiredViewAsType(source, R.id.tv_all_value, "field 'tvAllValue'", TextView.class);
    target.tvAllKey = Utils.findRequiredViewAsType(source, R.id.tv_all_key, "field 'tvAllKey'", TextView.class);
    target.viewBottomDivider2 = Utils.findRequiredView(source, R.id.view_bottom_divider2, "field 'viewBottomDivider2'");
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    // The bill total in the bookkeeping section is clickable like the budget total above and goes
    // through the same two-step binding.
    target.tvBillTotalValue = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_bill_total_value, "field 'tvBillTotalValue' and method 'onClick'"), R.id.tv_bill_total_value, "field 'tvBillTotalValue'", TextView.class);
    tvBillTotalValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Despite the et prefix, these bill-side fields are cast to TextView. An EditText in the
    // layout would also pass, since it extends TextView.
    target.etDesignFeeValueBill = Utils.findRequiredViewAsType(source, R.id.et_design_fee_value_bill, "field 'etDesignFeeValueBill'", TextView.class);
    target.etConstructionCostVauleBill = Utils.findRequiredViewAsType(source, R.id.et_construction_cost_vaule_bill, "field 'etConstructionCostVauleBill'", TextView.class);
    target.tvMainMaterialValueBill = Utils.findRequiredViewAsType(source, R.id.tv_main_material_value_bill, "field 'tvMainMaterialValueBill'", TextView.class);
    target.tvSoftOutfitVauleBill = Utils.findRequiredViewAsType(source, R.id.tv_soft_outfit_vaule_bill, "field 'tvSoftOutfitVauleBill'", TextView.class);
    target.tvElectricApplianceValueBill = Utils.findRequiredViewAsType(source, R.id.tv_electric_appliance_value_bill, "field 'tvElectricApplianceValueBill'", TextView.class);
    target.tvOtherVauleBill = Utils.findRequiredViewAsType(source, R.id.tv_other_vaule_bill, "field 'tvOtherVauleBill'", TextView.class);
    // The type selector and the add-bill button are the last views that are both stored on the
    // activity and wired for clicks.
    target.tvType = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'"), R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddBill = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_add_bill, "field 'tvAddBill' and method 'onClick'"), R.id.tv_add_bill, "field 'tvAddBill'", TextView.class);
    tvAddBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.billRecycleview = Utils.findRequiredViewAsType(source, R.id.bill_recycleview, "field 'billRecycleview'", RecyclerView.class);
    target.clMoneyBill = Utils.findRequiredViewAsType(source, R.id.cl_money_bill, "field 'clMoneyBill'", ConstraintLayout.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.clBill = Utils.findRequiredViewAsType(source, R.id.cl_bill, "field 'clBill'", ConstraintLayout.class);
    // From here on, views are bound for clicks only. The description names just the method, and
    // nothing is assigned to the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The budget and bookkeeping switches are separate views with their own listeners, so onClick
    // tells them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_budget, "method 'onClick'");
    llBudgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bookkeeping, "method 'onClick'");
    llBookkeepingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_pro, "method 'onClick'");
    tvAddProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imp_pro, "method 'onClick'");
    tvImpProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_budget, "method 'onClick'");
    tvAddBudgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recommended-package icon and the two fee icons below reach onClick the same way as the
    // text buttons.
    view = Utils.findRequiredView(source, R.id.iv_recommended_package, "method 'onClick'");
    ivRecommendedPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_et_design_fee, "method 'onClick'");
    ivEtDesignFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_et_construction_fee, "method 'onClick'");
    ivEtConstructionFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The share view is the last binding. If its id is missing, everything above is already bound,
    // but the constructor still throws.
    view = Utils.findRequiredView(source, R.id.view_share, "method 'onClick'");
    viewShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so that this.target can be nulled before any field is cleared. From
    // that point, another call fails at the check below.
    NewAccountBookActivity target = this.target;
    // A second unbind throws rather than doing nothing. Callers must pair one unbind with each
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree. Code that reads these
    // fields after unbind gets null.
    target.tvProName = null;
    target.ivBudget = null;
    target.tvBudget = null;
    target.ivBookkeeping = null;
    target.tvBookkeeping = null;
    target.tvDollar = null;
    target.tvAllBudgetValue = null;
    target.tvEditPro = null;
    target.tvDelPro = null;
    target.tvTip = null;
    target.etDesignFeeValue = null;
    target.etConstructionCostVaule = null;
    target.tvMainMaterialValue = null;
    target.tvSoftOutfitVaule = null;
    target.tvElectricApplianceValue = null;
    target.tvOtherVaule = null;
    target.tvMainMaterial = null;
    target.viewMainMaterial = null;
    target.tvSoftOutfit = null;
    target.viewSoftOutfit = null;
    target.tvElectricAppliance = null;
    target.viewElectricAppliance = null;
    target.tvOther = null;
    target.viewOther = null;
    target.clProInfo = null;
    target.clProMoney = null;
    target.clAddBudget = null;
    target.clMoney = null;
    target.budgetScrollLayout = null;
    target.bookkeepingScrollLayout = null;
    target.recyclerView = null;
    target.tvRecordsNum = null;
    target.tvAllValue = null;
    target.tvAllKey = null;
    target.viewBottomDivider2 = null;
    target.tvProjectName = null;
    target.tvBillTotalValue = null;
    target.etDesignFeeValueBill = null;
    target.etConstructionCostVauleBill = null;
    target.tvMainMaterialValueBill = null;
    target.tvSoftOutfitVauleBill = null;
    target.tvElectricApplianceValueBill = null;
    target.tvOtherVauleBill = null;
    target.tvType = null;
    target.tvAddBill = null;
    target.billRecycleview = null;
    target.clMoneyBill = null;
    target.clTop = null;
    target.clBill = null;

    // Each listener is removed before its stored reference is dropped. The anonymous listeners
    // hold the activity as target, so a view that outlives the activity would otherwise keep it
    // reachable.
    tvProNameView.setOnClickListener(null);
    tvProNameView = null;
    tvAllBudgetValueView.setOnClickListener(null);
    tvAllBudgetValueView = null;
    tvEditProView.setOnClickListener(null);
    tvEditProView = null;
    tvDelProView.setOnClickListener(null);
    tvDelProView = null;
    tvMainMaterialView.setOnClickListener(null);
    tvMainMaterialView = null;
    tvSoftOutfitView.setOnClickListener(null);
    tvSoftOutfitView = null;
    tvElectricApplianceView.setOnClickListener(null);
    tvElectricApplianceView = null;
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
    tvBillTotalValueView.setOnClickListener(null);
    tvBillTotalValueView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvAddBillView.setOnClickListener(null);
    tvAddBillView = null;
    // The click-only views are released the same way as the field-backed ones, even though the
    // activity never saw them.
    backView.setOnClickListener(null);
    backView = null;
    llBudgetView.setOnClickListener(null);
    llBudgetView = null;
    llBookkeepingView.setOnClickListener(null);
    llBookkeepingView = null;
    tvAddProView.setOnClickListener(null);
    tvAddProView = null;
    tvImpProView.setOnClickListener(null);
    tvImpProView = null;
    tvAddBudgetView.setOnClickListener(null);
    tvAddBudgetView = null;
    ivRecommendedPackageView.setOnClickListener(null);
    ivRecommendedPackageView = null;
    ivEtDesignFeeView.setOnClickListener(null);
    ivEtDesignFeeView = null;
    ivEtConstructionFeeView.setOnClickListener(null);
    ivEtConstructionFeeView = null;
    // After the share view, every binder field is null and target is already null, so this binder
    // cannot bind or unbind again.
    viewShareView.setOnClickListener(null);
    viewShareView = null;
  }
}
