/*
 * Connects EditBudgetProductActivity to its layout. The constructor finds each view by ID under a
 * source view, stores it in the activity's matching field, and routes clicks on tv_type,
 * view_cancel and view_save to the activity's onClick. The three clicked views are also kept here
 * so that unbind can detach their listeners, clear the activity's fields and drop the target. The
 * constructor and unbind must be kept in step whenever a view is added or removed.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class EditBudgetProductActivity_ViewBinding implements Unbinder {
  private EditBudgetProductActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View tvTypeView;
  private View viewCancel;
  private View viewSave;

  @UiThread
  public EditBudgetProductActivity_ViewBinding(EditBudgetProductActivity target) {
    // Uses the window's decor view as the root, so every ID is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBudgetProductActivity_ViewBinding(final EditBudgetProductActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the layout lacks the ID or the
    // view has another type, so the field is never left null.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // Debounced: a second click that arrives before the first has been dispatched is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewModelDivider = Utils.findRequiredView(source, R.id.view_model_divider, "field 'viewModelDivider'");
    view = Utils.findRequiredView(source, R.id.view_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_save, "method 'onClick'");
    viewSave = view;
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
    EditBudgetProductActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.tvType = null;
    target.etBrand = null;
    target.etModel = null;
    target.etRemark = null;
    target.tvTitle = null;
    target.viewModelDivider = null;

    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
