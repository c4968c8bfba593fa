/*
 * Binds PayReserveActivity's eight view fields and connects five clickable views to its
 * onViewClicked; unbind reverses both. view_leftMoneyPay is the only clickable view also stored in
 * the activity. back_btn, view_aliPay, view_wxPay and pay_bt are looked up only to attach
 * listeners. Every lookup is required, so a layout lacking any of these IDs fails in the
 * constructor.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;

public class PayReserveActivity_ViewBinding implements Unbinder {
  private PayReserveActivity target;

  private View view2131299487;

  private View view2131297146;

  private View view2131299935;

  private View view2131299799;

  private View view2131299753;

  /**
   * The decor view is searched, so the activity's setContentView must already have run, as
   * onCreate does before ButterKnife.bind.
   */
  @UiThread
  public PayReserveActivity_ViewBinding(PayReserveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayReserveActivity_ViewBinding(final PayReserveActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_money_value, "field 'tvMoneyValue'", TextView.class);
    // The three check boxes are type-checked against CircleCheckBox, so the layout must use that
    // class under these IDs.
    target.aliCheckBox = Utils.findRequiredViewAsType(source, R.id.ali_check_box, "field 'aliCheckBox'", CircleCheckBox.class);
    target.wxCheckBox = Utils.findRequiredViewAsType(source, R.id.wx_check_box, "field 'wxCheckBox'", CircleCheckBox.class);
    target.leftMoneyCheckBox = Utils.findRequiredViewAsType(source, R.id.left_money_check_box, "field 'leftMoneyCheckBox'", CircleCheckBox.class);
    target.tvLeftMoneyPay = Utils.findRequiredViewAsType(source, R.id.tv_leftMoney_pay, "field 'tvLeftMoneyPay'", TextView.class);
    // This row is both the activity's viewLeftMoneyPay field and a click target, so initData can
    // change whether it is clickable.
    view = Utils.findRequiredView(source, R.id.view_leftMoneyPay, "field 'viewLeftMoneyPay' and method 'onViewClicked'");
    target.viewLeftMoneyPay = view;
    view2131299487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    // Looked up only for its listener; no activity field receives it, so only the tracking field
    // keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    view2131297146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_aliPay, "method 'onViewClicked'");
    view2131299935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_wxPay, "method 'onViewClicked'");
    view2131299799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_bt, "method 'onViewClicked'");
    view2131299753 = view;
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
    PayReserveActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoneyValue = null;
    target.aliCheckBox = null;
    target.wxCheckBox = null;
    target.leftMoneyCheckBox = null;
    target.tvLeftMoneyPay = null;
    target.viewLeftMoneyPay = null;
    target.tvTip = null;
    target.ivDefault = null;

    // Listeners are detached through the tracking fields, since four of these views have no
    // activity field and the fifth has just been nulled.
    view2131299487.setOnClickListener(null);
    view2131299487 = null;
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
    view2131299935.setOnClickListener(null);
    view2131299935 = null;
    view2131299799.setOnClickListener(null);
    view2131299799 = null;
    view2131299753.setOnClickListener(null);
    view2131299753 = null;
  }
}
