/*
 * Wires CheckRefundRecordActivity to its layout. The constructor looks up each required view under
 * the source root and assigns it to the matching activity field. It also attaches debounced click
 * listeners to four controls, and those listeners forward to the activity's onClick handlers. The
 * four clickable views are kept in this object's own fields because unbind needs them to detach
 * the listeners after it has nulled every activity field. Binding must happen once the layout is
 * in place, and unbind may run only once per binding.
 */
package com.quanoto.xj.quanoto.init.shop.order.detail;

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

public class CheckRefundRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private CheckRefundRecordActivity target;

  /**
   * Kept only so unbind can remove the click listener the constructor installed; the same holds
   * for the next three fields.
   */
  private View ivLeftView;
  private View agreeRefundView;
  private View noAgreeRefundView;
  private View reApplyBtnView;

  @UiThread
  public CheckRefundRecordActivity_ViewBinding(CheckRefundRecordActivity target) {
    // With no explicit root, the window's decor view is searched, so every id must be reachable
    // from the activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckRefundRecordActivity_ViewBinding(final CheckRefundRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View because it serves both as a field and as a click source; the
    // description string is what a missing-view failure reports.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Debounced listener: rapid repeat taps do not each reach the activity, and the clicked view
    // is passed through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of these lookups throws if the id is absent or the view is not of the given class, so
    // the layout and the activity fields must agree.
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
    agreeRefundView = view;
    // Same forwarding as the back button, so ivLeft, agreeRefund and noAgreeRefund all land in the
    // one onClick(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_agree_refund, "field 'noAgreeRefund' and method 'onClick'");
    target.noAgreeRefund = Utils.castView(view, R.id.no_agree_refund, "field 'noAgreeRefund'", TextView.class);
    noAgreeRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refundSelectLayout = Utils.findRequiredViewAsType(source, R.id.refund_select_layout, "field 'refundSelectLayout'", LinearLayout.class);
    // No class is given here, so specialLine stays a plain View.
    target.specialLine = Utils.findRequiredView(source, R.id.special_line, "field 'specialLine'");
    target.refundInformLayout = Utils.findRequiredViewAsType(source, R.id.refund_inform_layout, "field 'refundInformLayout'", LinearLayout.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", LinearLayout.class);
    target.specialLayout = Utils.findRequiredViewAsType(source, R.id.special_layout, "field 'specialLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.re_apply_btn, "field 'reApplyBtn', method 'onClick', and method 'onClick'");
    target.reApplyBtn = Utils.castView(view, R.id.re_apply_btn, "field 'reApplyBtn'", TextView.class);
    reApplyBtnView = view;
    // Unlike the other buttons, a tap here runs two handlers in order: the no-argument onClick
    // first, then onClick with the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckRefundRecordActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so from this point the binding counts as unbound.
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
    target.reApplyBtn = null;

    // Listeners are removed from the kept views because the anonymous listeners still reference
    // the activity even though its fields are now null.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    agreeRefundView.setOnClickListener(null);
    agreeRefundView = null;
    noAgreeRefundView.setOnClickListener(null);
    noAgreeRefundView = null;
    reApplyBtnView.setOnClickListener(null);
    reApplyBtnView = null;
  }
}
