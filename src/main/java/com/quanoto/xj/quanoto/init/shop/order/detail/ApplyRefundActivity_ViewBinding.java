/*
 * Connects ApplyRefundActivity's view fields to views looked up by ID under a source view, and
 * routes taps on the back icon and the confirm button to the activity's onClick through debounced
 * listeners. One instance is built per binding and unbind undoes it: the activity's fields are
 * nulled, both listeners are removed, and a second unbind throws.
 */
package com.quanoto.xj.quanoto.init.shop.order.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners after the
   * activity's fields have been nulled.
   */
  private View ivLeftClickView;

  private View confirmRefundBtnClickView;

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // With no source given, lookups start from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error that ButterKnife's Utils raises when the ID is
    // missing from the layout. It names both the field and the method because this view serves
    // both.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // A DebouncingOnClickListener drops taps that come in quick succession, so a fast double tap
    // on confirm calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_refund_btn, "field 'confirmRefundBtn' and method 'onClick'");
    target.confirmRefundBtn = Utils.castView(view, R.id.confirm_refund_btn, "field 'confirmRefundBtn'", TextView.class);
    confirmRefundBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.commonMoney = Utils.findRequiredViewAsType(source, R.id.common_money, "field 'commonMoney'", TextView.class);
    target.applyCommonMoney = Utils.findRequiredViewAsType(source, R.id.apply_common_money, "field 'applyCommonMoney'", EditText.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", LinearLayout.class);
    // lineView is typed as a plain View, so no cast is needed.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.specialMoney = Utils.findRequiredViewAsType(source, R.id.special_money, "field 'specialMoney'", TextView.class);
    // The ID is spelled appply_special_money and must match the layout file exactly.
    target.applySpecialMoney = Utils.findRequiredViewAsType(source, R.id.appply_special_money, "field 'applySpecialMoney'", EditText.class);
    target.specialLayout = Utils.findRequiredViewAsType(source, R.id.special_layout, "field 'specialLayout'", LinearLayout.class);
    target.refundType = Utils.findRequiredViewAsType(source, R.id.refund_type, "field 'refundType'", TextView.class);
    target.refundTotalMoney = Utils.findRequiredViewAsType(source, R.id.refund_total_money, "field 'refundTotalMoney'", TextView.class);
    target.inputCauseEdit = Utils.findRequiredViewAsType(source, R.id.input_cause_edit, "field 'inputCauseEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // Clearing target first makes any later unbind fail here rather than null the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.title = null;
    target.confirmRefundBtn = null;
    target.orderNumber = null;
    target.commonMoney = null;
    target.applyCommonMoney = null;
    target.commonLayout = null;
    target.lineView = null;
    target.specialMoney = null;
    target.applySpecialMoney = null;
    target.specialLayout = null;
    target.refundType = null;
    target.refundTotalMoney = null;
    target.inputCauseEdit = null;

    // Removing the listeners stops their anonymous classes from keeping the activity alive after
    // unbind.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    confirmRefundBtnClickView.setOnClickListener(null);
    confirmRefundBtnClickView = null;
  }
}
