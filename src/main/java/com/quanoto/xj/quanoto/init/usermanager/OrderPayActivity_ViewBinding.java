/*
 * Connects the pay screen's views to fields of an OrderPayActivity, and sends clicks on the two
 * payment check boxes, the pay button and the back view to its onViewClicked method. The
 * constructor looks up each required view in the source tree and assigns it to the target. unbind
 * later nulls those fields and removes the listeners. A binding can be unbound only once, because
 * the cleared target field is how a repeat call is detected.
 */
package com.quanoto.xj.quanoto.init.usermanager;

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

/**
 * <创建描述> 支付页面 </>
 */
public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; a null value here makes a second unbind call throw.
   */
  private OrderPayActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener; for back this is the only
   * reference, because the activity has no field for it.
   */
  private View aliCheckBoxView;
  private View wxCheckBoxView;
  private View payBtView;
  private View backView;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups throw because the views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'moneyNumber'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    // One lookup serves as both the field value and the click source; castView throws if the view
    // under this id is not a CircleCheckBox.
    view = Utils.findRequiredView(source, R.id.ali_check_box, "field 'aliCheckBox' and method 'onViewClicked'");
    target.aliCheckBox = Utils.castView(view, R.id.ali_check_box, "field 'aliCheckBox'", CircleCheckBox.class);
    aliCheckBoxView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been reset,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_check_box, "field 'wxCheckBox' and method 'onViewClicked'");
    target.wxCheckBox = Utils.castView(view, R.id.wx_check_box, "field 'wxCheckBox'", CircleCheckBox.class);
    wxCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_bt, "field 'payBt' and method 'onViewClicked'");
    target.payBt = Utils.castView(view, R.id.pay_bt, "field 'payBt'", TextView.class);
    payBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    // Back is bound only for its click, so the view is not cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyNumber = null;
    target.goodsName = null;
    target.orderNumber = null;
    target.aliCheckBox = null;
    target.wxCheckBox = null;
    target.payBt = null;
    target.tvTip = null;
    target.ivDefault = null;

    // Listeners are cleared before the references are dropped, so a later tap on these views
    // cannot call into an activity that has been unbound.
    aliCheckBoxView.setOnClickListener(null);
    aliCheckBoxView = null;
    wxCheckBoxView.setOnClickListener(null);
    wxCheckBoxView = null;
    payBtView.setOnClickListener(null);
    payBtView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
