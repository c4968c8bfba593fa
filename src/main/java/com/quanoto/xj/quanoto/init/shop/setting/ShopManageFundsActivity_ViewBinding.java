/*
 * Binds the funds activity's annotated fields and click handlers to views in its layout, and
 * releases them again. The constructor finds each view by id under the source root and casts it to
 * the field's declared type. It also stores each of the seven clickable views and installs a
 * debouncing listener: six forward to onClick and one to onRefundClick. unbind nulls every field
 * and removes the stored listeners. It works once, and a second call throws.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.titlebar.TitleBar;

public class ShopManageFundsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ShopManageFundsActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners; the seven fields hold the seven
   * clickable views.
   */
  private View view2131299703;

  private View view2131296554;

  private View view2131299259;

  private View view2131296487;

  private View view2131299287;

  private View view2131296555;

  private View view2131296556;

  @UiThread
  public ShopManageFundsActivity_ViewBinding(ShopManageFundsActivity target) {
    // The activity form binds against the window's decor view, so lookups search the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManageFundsActivity_ViewBinding(final ShopManageFundsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names the field and method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tv_withdraw' and method 'onClick'");
    target.tv_withdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tv_withdraw'", TextView.class);
    view2131299703 = view;
    // The debouncing listener ignores further clicks until the main thread runs its posted
    // re-enable, so a fast double tap cannot open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers need only the typed lookup; no extra reference is kept for
    // them.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.layWithdrawRecord = Utils.findRequiredViewAsType(source, R.id.lay_withdraw_record, "field 'layWithdrawRecord'", LinearLayout.class);
    target.bondMoney = Utils.findRequiredViewAsType(source, R.id.bond_money, "field 'bondMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bond_refund, "field 'bondRefund' and method 'onRefundClick'");
    target.bondRefund = Utils.castView(view, R.id.bond_refund, "field 'bondRefund'", TextView.class);
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Refund is the only view routed to onRefundClick, and the clicked view is not passed on.
        target.onRefundClick();
      }
    });
    target.shopBondLayout = Utils.findRequiredViewAsType(source, R.id.shop_bond_layout, "field 'shopBondLayout'", LinearLayout.class);
    // toastLine is declared as a plain View, so no cast is applied.
    target.toastLine = Utils.findRequiredView(source, R.id.toast_line, "field 'toastLine'");
    target.bondMoneyToast = Utils.findRequiredViewAsType(source, R.id.bond_money_toast, "field 'bondMoneyToast'", TextView.class);
    target.toastLayout = Utils.findRequiredViewAsType(source, R.id.toast_layout, "field 'toastLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_up, "field 'topUp' and method 'onClick'");
    target.topUp = Utils.castView(view, R.id.top_up, "field 'topUp'", TextView.class);
    view2131299259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_btn, "field 'balanceBtn' and method 'onClick'");
    target.balanceBtn = Utils.castView(view, R.id.balance_btn, "field 'balanceBtn'", LinearLayout.class);
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_btn, "field 'transferBtn' and method 'onClick'");
    target.transferBtn = Utils.castView(view, R.id.transfer_btn, "field 'transferBtn'", LinearLayout.class);
    view2131299287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bond_top_up, "field 'bondTopUp' and method 'onClick'");
    target.bondTopUp = Utils.castView(view, R.id.bond_top_up, "field 'bondTopUp'", TextView.class);
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bond_tv_detail, "field 'bondTvDetail' and method 'onClick'");
    target.bondTvDetail = Utils.castView(view, R.id.bond_tv_detail, "field 'bondTvDetail'", TextView.class);
    view2131296556 = view;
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
    ShopManageFundsActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbinding is done.
    target.tv_withdraw = null;
    target.tv_money = null;
    target.titleBar = null;
    target.layWithdrawRecord = null;
    target.bondMoney = null;
    target.bondRefund = null;
    target.shopBondLayout = null;
    target.toastLine = null;
    target.bondMoneyToast = null;
    target.toastLayout = null;
    target.topUp = null;
    target.balanceBtn = null;
    target.transferBtn = null;
    target.bondTopUp = null;
    target.bondTvDetail = null;

    // Clearing listeners removes the views' references back to the activity held by the anonymous
    // listeners.
    view2131299703.setOnClickListener(null);
    view2131299703 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131299259.setOnClickListener(null);
    view2131299259 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131299287.setOnClickListener(null);
    view2131299287 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
  }
}
