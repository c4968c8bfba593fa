/*
 * Looks up every view OpenServicePayActivity needs under a root view and stores each one in the
 * activity's field of the same name. Each view is cast to the declared widget type, and the
 * binding fails at once with an exception if an id is missing or the type differs. Ten of those
 * views also get a debouncing click listener that forwards to the activity's single onClick, and
 * each is kept in a matching private field. The constructor must run after the activity's layout
 * is set, and unbind may run only once: it nulls every bound field, removes the ten listeners and
 * rejects a second call.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;

public class OpenServicePayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind reads it as the marker that bindings are still
   * live, so it clears it before releasing anything.
   */
  private OpenServicePayActivity target;

  /**
   * Each clickable field holds the same view object as the matching activity field. It is kept
   * here so unbind can still detach the listener after it has nulled the activity's field.
   */
  private View ivLeftClickable;
  private View aliCheckBoxClickable;
  private View wxCheckBoxClickable;
  private View payBtClickable;
  private View receivableNameCopyClickable;
  private View bankCardCopyClickable;
  private View openingBankCopyClickable;
  private View bankCodeCopyClickable;
  private View callServicePhoneClickable;
  private View confirmTransferBtnClickable;

  @UiThread
  public OpenServicePayActivity_ViewBinding(OpenServicePayActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenServicePayActivity_ViewBinding(final OpenServicePayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when no view with this id exists under source;
    // the description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so changing the widget type in the
    // layout fails at bind time rather than later in the activity.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickable = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binder calls the same onClick, which has to tell the views
        // apart by their id.
        target.onClick(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call and throws in the same cases.
    target.payName = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'payName'", TextView.class);
    target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    // Clicks on the two circle check boxes only reach the activity's onClick; nothing here changes
    // their selected state.
    view = Utils.findRequiredView(source, R.id.ali_check_box, "field 'aliCheckBox' and method 'onClick'");
    target.aliCheckBox = Utils.castView(view, R.id.ali_check_box, "field 'aliCheckBox'", CircleCheckBox.class);
    aliCheckBoxClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_check_box, "field 'wxCheckBox' and method 'onClick'");
    target.wxCheckBox = Utils.castView(view, R.id.wx_check_box, "field 'wxCheckBox'", CircleCheckBox.class);
    wxCheckBoxClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_bt, "field 'payBt' and method 'onClick'");
    target.payBt = Utils.castView(view, R.id.pay_bt, "field 'payBt'", TextView.class);
    payBtClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.thirdPaymentLayout = Utils.findRequiredViewAsType(source, R.id.third_payment_layout, "field 'thirdPaymentLayout'", LinearLayout.class);
    target.receivableName = Utils.findRequiredViewAsType(source, R.id.receivable_name, "field 'receivableName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receivable_name_copy, "field 'receivableNameCopy' and method 'onClick'");
    target.receivableNameCopy = Utils.castView(view, R.id.receivable_name_copy, "field 'receivableNameCopy'", TextView.class);
    receivableNameCopyClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankCardNo = Utils.findRequiredViewAsType(source, R.id.bank_card_no, "field 'bankCardNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bank_card_copy, "field 'bankCardCopy' and method 'onClick'");
    target.bankCardCopy = Utils.castView(view, R.id.bank_card_copy, "field 'bankCardCopy'", TextView.class);
    bankCardCopyClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.openingBank = Utils.findRequiredViewAsType(source, R.id.opening_bank, "field 'openingBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.opening_bank_copy, "field 'openingBankCopy' and method 'onClick'");
    target.openingBankCopy = Utils.castView(view, R.id.opening_bank_copy, "field 'openingBankCopy'", TextView.class);
    openingBankCopyClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankCode = Utils.findRequiredViewAsType(source, R.id.bank_code, "field 'bankCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bank_code_copy, "field 'bankCodeCopy' and method 'onClick'");
    target.bankCodeCopy = Utils.castView(view, R.id.bank_code_copy, "field 'bankCodeCopy'", TextView.class);
    bankCodeCopyClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payMarket = Utils.findRequiredViewAsType(source, R.id.pay_market, "field 'payMarket'", TextView.class);
    target.servicePhone = Utils.findRequiredViewAsType(source, R.id.service_phone, "field 'servicePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_service_phone, "field 'callServicePhone' and method 'onClick'");
    target.callServicePhone = Utils.castView(view, R.id.call_service_phone, "field 'callServicePhone'", TextView.class);
    callServicePhoneClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.needAction = Utils.findRequiredViewAsType(source, R.id.need_action, "field 'needAction'", TextView.class);
    // This id must resolve to a NestedScrollView specifically, or the cast fails.
    target.bankPaymentLayout = Utils.findRequiredViewAsType(source, R.id.bank_payment_layout, "field 'bankPaymentLayout'", NestedScrollView.class);
    target.haveTransferToast = Utils.findRequiredViewAsType(source, R.id.have_transfer_toast, "field 'haveTransferToast'", TextView.class);
    target.haveTransferLayout = Utils.findRequiredViewAsType(source, R.id.have_transfer_layout, "field 'haveTransferLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm_transfer_btn, "field 'confirmTransferBtn' and method 'onClick'");
    target.confirmTransferBtn = Utils.castView(view, R.id.confirm_transfer_btn, "field 'confirmTransferBtn'", TextView.class);
    confirmTransferBtnClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.confirmToastTv = Utils.findRequiredViewAsType(source, R.id.confirm_toast_tv, "field 'confirmToastTv'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    OpenServicePayActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that touches a bound field gets a
    // NullPointerException, so unbind belongs at the end of the activity's lifetime.
    target.ivLeft = null;
    target.payName = null;
    target.orderName = null;
    target.orderNumber = null;
    target.aliCheckBox = null;
    target.wxCheckBox = null;
    target.payBt = null;
    target.tablayout = null;
    target.title = null;
    target.payMoney = null;
    target.thirdPaymentLayout = null;
    target.receivableName = null;
    target.receivableNameCopy = null;
    target.bankCardNo = null;
    target.bankCardCopy = null;
    target.openingBank = null;
    target.openingBankCopy = null;
    target.bankCode = null;
    target.bankCodeCopy = null;
    target.payMarket = null;
    target.servicePhone = null;
    target.callServicePhone = null;
    target.needAction = null;
    target.bankPaymentLayout = null;
    target.haveTransferToast = null;
    target.haveTransferLayout = null;
    target.confirmTransferBtn = null;
    target.confirmToastTv = null;
    target.tvTip = null;
    target.ivDefault = null;

    // The anonymous listeners capture the activity, so removing them drops the views' references
    // back to it. These fields cannot be null here, because the constructor either set all ten or
    // threw.
    ivLeftClickable.setOnClickListener(null);
    ivLeftClickable = null;
    aliCheckBoxClickable.setOnClickListener(null);
    aliCheckBoxClickable = null;
    wxCheckBoxClickable.setOnClickListener(null);
    wxCheckBoxClickable = null;
    payBtClickable.setOnClickListener(null);
    payBtClickable = null;
    receivableNameCopyClickable.setOnClickListener(null);
    receivableNameCopyClickable = null;
    bankCardCopyClickable.setOnClickListener(null);
    bankCardCopyClickable = null;
    openingBankCopyClickable.setOnClickListener(null);
    openingBankCopyClickable = null;
    bankCodeCopyClickable.setOnClickListener(null);
    bankCodeCopyClickable = null;
    callServicePhoneClickable.setOnClickListener(null);
    callServicePhoneClickable = null;
    confirmTransferBtnClickable.setOnClickListener(null);
    confirmTransferBtnClickable = null;
  }
}
