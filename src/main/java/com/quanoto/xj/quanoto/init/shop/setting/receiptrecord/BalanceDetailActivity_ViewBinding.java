/*
 * Wires BalanceDetailActivity to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and stores it in the activity's package-visible fields. It also
 * attaches click listeners that forward to the activity's onClick. unbind reverses this: it nulls
 * every field and detaches the listeners, and it may run only once per binding.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class BalanceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, which is also how a second unbind is detected.
   */
  private BalanceDetailActivity target;

  /**
   * Kept only so unbind can remove the listener from this exact view after the target's field has
   * been nulled.
   */
  private View ivLeftView;

  private View serviceFeeLayoutView;

  @UiThread
  public BalanceDetailActivity_ViewBinding(BalanceDetailActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceDetailActivity_ViewBinding(final BalanceDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    // castView checks that the found view really is an ImageView before the assignment.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops rapid repeat taps. The anonymous class captures target, which
    // is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // line is declared as a plain View, so it is assigned without any cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.snNumber = Utils.findRequiredViewAsType(source, R.id.sn_number, "field 'snNumber'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.billType = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'billType'", TextView.class);
    target.billMoney = Utils.findRequiredViewAsType(source, R.id.bill_money, "field 'billMoney'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.balanceMoney = Utils.findRequiredViewAsType(source, R.id.balance_money, "field 'balanceMoney'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'remarkLayout'", LinearLayout.class);
    target.tradeNumber = Utils.findRequiredViewAsType(source, R.id.trade_number, "field 'tradeNumber'", TextView.class);
    target.orderTotalAmount = Utils.findRequiredViewAsType(source, R.id.order_total_amount, "field 'orderTotalAmount'", TextView.class);
    target.shopBillLayout = Utils.findRequiredViewAsType(source, R.id.shop_bill_layout, "field 'shopBillLayout'", LinearLayout.class);
    target.tradeStatus = Utils.findRequiredViewAsType(source, R.id.trade_status, "field 'tradeStatus'", TextView.class);
    target.receiveMoney = Utils.findRequiredViewAsType(source, R.id.receive_money, "field 'receiveMoney'", TextView.class);
    target.payeeName = Utils.findRequiredViewAsType(source, R.id.payee_name, "field 'payeeName'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankNumber = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'bankNumber'", TextView.class);
    target.balanceWithdrawLayout = Utils.findRequiredViewAsType(source, R.id.balance_withdraw_layout, "field 'balanceWithdrawLayout'", LinearLayout.class);
    target.serviceFeeMoney = Utils.findRequiredViewAsType(source, R.id.service_fee_money, "field 'serviceFeeMoney'", TextView.class);
    // The service-fee layout follows the same pattern as the back icon: it gets a typed field, a
    // saved view reference and a forwarding click listener.
    view = Utils.findRequiredView(source, R.id.service_fee_layout, "field 'serviceFeeLayout' and method 'onClick'");
    target.serviceFeeLayout = Utils.castView(view, R.id.service_fee_layout, "field 'serviceFeeLayout'", LinearLayout.class);
    serviceFeeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceDetailActivity target = this.target;
    // Calling unbind twice fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a partial unbind marks this binding as
    // used.
    this.target = null;

    target.ivLeft = null;
    target.title = null;
    target.titleLayout = null;
    target.line = null;
    target.snNumber = null;
    target.orderType = null;
    target.billType = null;
    target.billMoney = null;
    target.timeTv = null;
    target.balanceMoney = null;
    target.remarkTv = null;
    target.remarkLayout = null;
    target.tradeNumber = null;
    target.orderTotalAmount = null;
    target.shopBillLayout = null;
    target.tradeStatus = null;
    target.receiveMoney = null;
    target.payeeName = null;
    target.bankName = null;
    target.bankNumber = null;
    target.balanceWithdrawLayout = null;
    target.serviceFeeMoney = null;
    target.serviceFeeLayout = null;

    // The listeners hold the activity through the captured target, so removing them lets the views
    // stop referencing it after unbind.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    serviceFeeLayoutView.setOnClickListener(null);
    serviceFeeLayoutView = null;
  }
}
