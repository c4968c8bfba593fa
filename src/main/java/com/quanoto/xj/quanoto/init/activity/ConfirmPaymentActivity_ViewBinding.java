/*
 * Finds each view in the source by id and stores it, cast, in the matching field of
 * ConfirmPaymentActivity. For the five check boxes and the pay button, it installs a debouncing
 * listener that forwards the click to the activity's onViewClicked. Every clickable view is also
 * kept in a private field, so unbind can remove its listener later. unbind clears every bound
 * field on the activity, then detaches and drops those listeners. A second call throws, so unbind
 * must run only once.
 */
package com.quanoto.xj.quanoto.init.activity;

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
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;

/**
 * Holds the views and click handlers bound by ButterKnife.bind(this) in onCreate.
 */
public class ConfirmPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null.
   */
  private ConfirmPaymentActivity target;

  /**
   * Kept only so that unbind can remove this view's listener.
   */
  private View viewyufu_check_box;

  private View viewali_check_box;

  private View viewwx_check_box;

  private View viewpay_bt;

  private View viewbank_check_box;

  private View viewmore_check_box;

  @UiThread
  public ConfirmPaymentActivity_ViewBinding(ConfirmPaymentActivity target) {
    // Uses the decor view as source, so ids resolve anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPaymentActivity_ViewBinding(final ConfirmPaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is missing from the
    // layout; castView throws the same way on a wrong view type.
    view = Utils.findRequiredView(source, R.id.ali_check_box, "field 'aliCheckBox' and method 'onViewClicked'");
    target.aliCheckBox = Utils.castView(view, R.id.ali_check_box, "field 'aliCheckBox'", CircleCheckBox.class);
    viewali_check_box = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // released, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_check_box, "field 'wxCheckBox' and method 'onViewClicked'");
    target.wxCheckBox = Utils.castView(view, R.id.wx_check_box, "field 'wxCheckBox'", CircleCheckBox.class);
    viewwx_check_box = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yufu_check_box, "field 'yufuCheckBox' and method 'onViewClicked' and method 'onViewClicked'");
    target.yufuCheckBox = Utils.castView(view, R.id.yufu_check_box, "field 'yufuCheckBox'", CircleCheckBox.class);
    viewyufu_check_box = view;
    // Two methods are bound to this view, so each click runs the no-argument onViewClicked first
    // and then onViewClicked with the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_check_box, "field 'bankCheckBox' and method 'onViewClicked'");
    target.bankCheckBox = Utils.castView(view, R.id.bank_check_box, "field 'bankCheckBox'", CircleCheckBox.class);
    viewbank_check_box = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and so need no private field to clear later.
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'moneyNumber'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.createDate = Utils.findRequiredViewAsType(source, R.id.create_date, "field 'createDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_bt, "field 'payBt' and method 'onViewClicked'");
    target.payBt = Utils.castView(view, R.id.pay_bt, "field 'payBt'", TextView.class);
    viewpay_bt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_check_box, "field 'moreCheckBox' and method 'onViewClicked'");
    target.moreCheckBox = Utils.castView(view, R.id.more_check_box, "field 'moreCheckBox'", CircleCheckBox.class);
    viewmore_check_box = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // yfLine is stored as a plain View, with no cast.
    target.yfLine = Utils.findRequiredView(source, R.id.yf_line, "field 'yfLine'");
    target.yfLayout = Utils.findRequiredViewAsType(source, R.id.yf_layout, "field 'yfLayout'", LinearLayout.class);
    target.nodeName = Utils.findRequiredViewAsType(source, R.id.node_name, "field 'nodeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPaymentActivity target = this.target;
    // A repeated unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first, so the check above catches any later call.
    this.target = null;

    target.aliCheckBox = null;
    target.wxCheckBox = null;
    target.yufuCheckBox = null;
    target.bankCheckBox = null;
    target.moneyNumber = null;
    target.goodsName = null;
    target.orderNumber = null;
    target.createDate = null;
    target.payBt = null;
    target.moreCheckBox = null;
    target.ivDefault = null;
    target.tvTip = null;
    target.yfLine = null;
    target.yfLayout = null;
    target.nodeName = null;

    // Listeners are removed so the views stop referencing the activity through the anonymous
    // listeners.
    viewyufu_check_box.setOnClickListener(null);
    viewyufu_check_box = null;
    viewali_check_box.setOnClickListener(null);
    viewali_check_box = null;
    viewwx_check_box.setOnClickListener(null);
    viewwx_check_box = null;
    viewpay_bt.setOnClickListener(null);
    viewpay_bt = null;
    viewbank_check_box.setOnClickListener(null);
    viewbank_check_box = null;
    viewmore_check_box.setOnClickListener(null);
    viewmore_check_box = null;
  }
}
