/*
 * Connects RefundRecordActivity's view fields to views in its layout and routes clicks on the back
 * icon, agree and decline views to its onClick. The one-argument constructor searches the window's
 * decor view, so it needs setContentView to have run first, as RefundRecordActivity does. Each
 * lookup throws, naming the field, if the id is absent or the view has the wrong type. unbind
 * clears every field and the three click listeners and may be called only once.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class RefundRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private RefundRecordActivity target;

  /**
   * view2131296391 keeps the agree view, view2131297744 the back icon and view2131298212 the
   * decline view, so that unbind can detach their listeners.
   */
  private View view2131296391;

  private View view2131297744;

  private View view2131298212;

  @UiThread
  public RefundRecordActivity_ViewBinding(RefundRecordActivity target) {
    // The decor view is the root of the whole window, so the search covers the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundRecordActivity_ViewBinding(final RefundRecordActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    // castView checks the found view against ImageView before assigning the field.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131297744 = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset posted to the main
    // thread runs, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, which tells the views apart by id.
        target.onClick(p0);
      }
    });
    // For views without a click binding, lookup and type check are done in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.commonRefund = Utils.findRequiredViewAsType(source, R.id.common_refund, "field 'commonRefund'", TextView.class);
    target.commonReal = Utils.findRequiredViewAsType(source, R.id.common_real, "field 'commonReal'", TextView.class);
    target.specialRefund = Utils.findRequiredViewAsType(source, R.id.special_refund, "field 'specialRefund'", TextView.class);
    target.specialRela = Utils.findRequiredViewAsType(source, R.id.special_rela, "field 'specialRela'", TextView.class);
    target.snNumber = Utils.findRequiredViewAsType(source, R.id.sn_number, "field 'snNumber'", TextView.class);
    target.refundAmount = Utils.findRequiredViewAsType(source, R.id.refund_amount, "field 'refundAmount'", TextView.class);
    target.refundStatus = Utils.findRequiredViewAsType(source, R.id.refund_status, "field 'refundStatus'", TextView.class);
    target.refundCause = Utils.findRequiredViewAsType(source, R.id.refund_cause, "field 'refundCause'", TextView.class);
    target.refundTime = Utils.findRequiredViewAsType(source, R.id.refund_time, "field 'refundTime'", TextView.class);
    target.refundType = Utils.findRequiredViewAsType(source, R.id.refund_type, "field 'refundType'", TextView.class);
    target.recordRefundTime = Utils.findRequiredViewAsType(source, R.id.record_refund_time, "field 'recordRefundTime'", TextView.class);
    target.recordSnNumber = Utils.findRequiredViewAsType(source, R.id.record_sn_number, "field 'recordSnNumber'", TextView.class);
    target.refundSuccessLayout = Utils.findRequiredViewAsType(source, R.id.refund_success_layout, "field 'refundSuccessLayout'", LinearLayout.class);
    target.shopRefundMoney = Utils.findRequiredViewAsType(source, R.id.shop_refund_money, "field 'shopRefundMoney'", TextView.class);
    target.shopBalanceMoney = Utils.findRequiredViewAsType(source, R.id.shop_balance_money, "field 'shopBalanceMoney'", TextView.class);
    target.shopBalanceLayout = Utils.findRequiredViewAsType(source, R.id.shop_balance_layout, "field 'shopBalanceLayout'", LinearLayout.class);
    target.shopRefundType = Utils.findRequiredViewAsType(source, R.id.shop_refund_type, "field 'shopRefundType'", TextView.class);
    target.shopRefundTime = Utils.findRequiredViewAsType(source, R.id.shop_refund_time, "field 'shopRefundTime'", TextView.class);
    target.shopAgreeLayout = Utils.findRequiredViewAsType(source, R.id.shop_agree_layout, "field 'shopAgreeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.agree_refund, "field 'agreeRefund' and method 'onClick'");
    target.agreeRefund = Utils.castView(view, R.id.agree_refund, "field 'agreeRefund'", TextView.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_agree_refund, "field 'noAgreeRefund' and method 'onClick'");
    target.noAgreeRefund = Utils.castView(view, R.id.no_agree_refund, "field 'noAgreeRefund'", TextView.class);
    view2131298212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refundSelectLayout = Utils.findRequiredViewAsType(source, R.id.refund_select_layout, "field 'refundSelectLayout'", LinearLayout.class);
    // The field is typed as plain View, so no cast is needed.
    target.specialLine = Utils.findRequiredView(source, R.id.special_line, "field 'specialLine'");
    target.refundInformLayout = Utils.findRequiredViewAsType(source, R.id.refund_inform_layout, "field 'refundInformLayout'", LinearLayout.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", LinearLayout.class);
    target.specialLayout = Utils.findRequiredViewAsType(source, R.id.special_layout, "field 'specialLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before the views are cleared.
    // Calling unbind a second time therefore throws.
    RefundRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.title = null;
    target.commonRefund = null;
    target.commonReal = null;
    target.specialRefund = null;
    target.specialRela = null;
    target.snNumber = null;
    target.refundAmount = null;
    target.refundStatus = null;
    target.refundCause = null;
    target.refundTime = null;
    target.refundType = null;
    target.recordRefundTime = null;
    target.recordSnNumber = null;
    target.refundSuccessLayout = null;
    target.shopRefundMoney = null;
    target.shopBalanceMoney = null;
    target.shopBalanceLayout = null;
    target.shopRefundType = null;
    target.shopRefundTime = null;
    target.shopAgreeLayout = null;
    target.agreeRefund = null;
    target.noAgreeRefund = null;
    target.refundSelectLayout = null;
    target.specialLine = null;
    target.refundInformLayout = null;
    target.commonLayout = null;
    target.specialLayout = null;

    // Removing the listeners drops the anonymous listeners' references to the target.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131298212.setOnClickListener(null);
    view2131298212 = null;
  }
}
