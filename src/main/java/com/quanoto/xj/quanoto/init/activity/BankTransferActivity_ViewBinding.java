/*
 * Binds BankTransferActivity's text views from a root view by resource id and wires five of them
 * (the bank card copy, transaction number copy, call service phone, pay and cancel views) so that
 * a click goes to the activity's single onViewClicked handler. The constructor must run on the UI
 * thread after the layout is in place, since each lookup throws if its id is missing or the view
 * has the wrong type. Each clickable view is also kept in a field here so that unbind can later
 * null the activity's references and detach the listeners. unbind may run only once.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class BankTransferActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private BankTransferActivity target;

  /**
   * The clickable views are kept here rather than read back from the activity because unbind nulls
   * the activity fields before it detaches the listeners.
   */
  private View view7f0900f1;

  private View view7f090bd6;

  private View view7f09017a;

  private View view7f09085b;

  private View view7f090182;

  @UiThread
  public BankTransferActivity_ViewBinding(BankTransferActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankTransferActivity_ViewBinding(final BankTransferActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view is not a TextView, so a layout mismatch shows up at bind time.
    target.nodeName = Utils.findRequiredViewAsType(source, R.id.node_name, "field 'nodeName'", TextView.class);
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'moneyNumber'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.createDate = Utils.findRequiredViewAsType(source, R.id.create_date, "field 'createDate'", TextView.class);
    target.receivableName = Utils.findRequiredViewAsType(source, R.id.receivable_name, "field 'receivableName'", TextView.class);
    target.bankCardNo = Utils.findRequiredViewAsType(source, R.id.bank_card_no, "field 'bankCardNo'", TextView.class);
    // Clickable views are looked up untyped first so that the same View can be stored for unbind
    // and given a listener, and only then cast for the activity field.
    view = Utils.findRequiredView(source, R.id.bank_card_copy, "field 'bankCardCopy' and method 'onViewClicked'");
    target.bankCardCopy = Utils.castView(view, R.id.bank_card_copy, "field 'bankCardCopy'", TextView.class);
    view7f0900f1 = view;
    // The debouncing listener drops rapid repeat clicks, and the activity tells the five views
    // apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.openingBank = Utils.findRequiredViewAsType(source, R.id.opening_bank, "field 'openingBank'", TextView.class);
    target.bankCode = Utils.findRequiredViewAsType(source, R.id.bank_code, "field 'bankCode'", TextView.class);
    target.transactionNumber = Utils.findRequiredViewAsType(source, R.id.transaction_number, "field 'transactionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.transaction_number_copy, "field 'transactionNumberCopy' and method 'onViewClicked'");
    target.transactionNumberCopy = Utils.castView(view, R.id.transaction_number_copy, "field 'transactionNumberCopy'", TextView.class);
    view7f090bd6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.servicePhone = Utils.findRequiredViewAsType(source, R.id.service_phone, "field 'servicePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_service_phone, "field 'callServicePhone' and method 'onViewClicked'");
    target.callServicePhone = Utils.castView(view, R.id.call_service_phone, "field 'callServicePhone'", TextView.class);
    view7f09017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.needAction = Utils.findRequiredViewAsType(source, R.id.need_action, "field 'needAction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_bt, "field 'payBt' and method 'onViewClicked'");
    target.payBt = Utils.castView(view, R.id.pay_bt, "field 'payBt'", TextView.class);
    view7f09085b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.remittanceMsg = Utils.findRequiredViewAsType(source, R.id.remittance_msg, "field 'remittanceMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_bt, "field 'cancelBt' and method 'onViewClicked'");
    target.cancelBt = Utils.castView(view, R.id.cancel_bt, "field 'cancelBt'", TextView.class);
    view7f090182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankTransferActivity target = this.target;
    // A second unbind fails fast instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nodeName = null;
    target.moneyNumber = null;
    target.goodsName = null;
    target.orderNumber = null;
    target.createDate = null;
    target.receivableName = null;
    target.bankCardNo = null;
    target.bankCardCopy = null;
    target.openingBank = null;
    target.bankCode = null;
    target.transactionNumber = null;
    target.transactionNumberCopy = null;
    target.servicePhone = null;
    target.callServicePhone = null;
    target.needAction = null;
    target.payBt = null;
    target.remittanceMsg = null;
    target.cancelBt = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer keep the activity reachable.
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
    view7f090bd6.setOnClickListener(null);
    view7f090bd6 = null;
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
    view7f09085b.setOnClickListener(null);
    view7f09085b = null;
    view7f090182.setOnClickListener(null);
    view7f090182 = null;
  }
}
