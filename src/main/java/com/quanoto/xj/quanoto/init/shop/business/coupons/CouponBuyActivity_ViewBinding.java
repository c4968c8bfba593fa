/*
 * Binds CouponBuyActivity's views by id from a root view, casting each one to its field type.
 * Clicks on the six tappable views are routed to onViewClicked through debouncing listeners. Each
 * tappable view is also kept in its own field so unbind can detach its listener. unbind clears the
 * activity's view fields and works once; a second call throws.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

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

public class CouponBuyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private CouponBuyActivity target;

  /**
   * This field and the five like it hold the tappable views only so unbind can remove their
   * listeners.
   */
  private View view2131296398;

  private View view2131296475;

  private View view2131298395;

  private View view2131298472;

  private View view2131298634;

  private View view2131299998;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout; the
   * content view must already be set.
   */
  @UiThread
  public CouponBuyActivity_ViewBinding(CouponBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponBuyActivity_ViewBinding(final CouponBuyActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, with a message naming the field; the AsType
    // form also checks the view's type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view2131296398 = view;
    // The debouncing listener drops a click that comes right after one just handled, so a quick
    // double tap does not run onViewClicked twice, for example sending two buy requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvReaches = Utils.findRequiredViewAsType(source, R.id.tv_reaches, "field 'tvReaches'", TextView.class);
    target.onlyToast = Utils.findRequiredViewAsType(source, R.id.only_toast, "field 'onlyToast'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'payLayout'", LinearLayout.class);
    target.limitNumber = Utils.findRequiredViewAsType(source, R.id.limit_number, "field 'limitNumber'", TextView.class);
    target.soldNumber = Utils.findRequiredViewAsType(source, R.id.sold_number, "field 'soldNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reduce_btn, "field 'reduceBtn' and method 'onViewClicked'");
    // The view is found once and then cast, because the same object is stored both in the field
    // and for listener removal.
    target.reduceBtn = Utils.castView(view, R.id.reduce_btn, "field 'reduceBtn'", ImageView.class);
    view2131298395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyNumber = Utils.findRequiredViewAsType(source, R.id.buy_number, "field 'buyNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.plus_btn, "field 'plusBtn' and method 'onViewClicked'");
    target.plusBtn = Utils.castView(view, R.id.plus_btn, "field 'plusBtn'", ImageView.class);
    view2131298634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ali_check_box, "field 'aliCheckBox' and method 'onViewClicked'");
    target.aliCheckBox = Utils.castView(view, R.id.ali_check_box, "field 'aliCheckBox'", CircleCheckBox.class);
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_check_box, "field 'wxCheckBox' and method 'onViewClicked'");
    target.wxCheckBox = Utils.castView(view, R.id.wx_check_box, "field 'wxCheckBox'", CircleCheckBox.class);
    view2131299998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_bt, "field 'payBt' and method 'onViewClicked'");
    target.payBt = Utils.castView(view, R.id.pay_bt, "field 'payBt'", TextView.class);
    view2131298472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without click handling; initView hides both right after binding.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and its field cleared first, so a second unbind call hits
    // the exception above.
    CouponBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.title = null;
    target.back = null;
    target.line = null;
    target.tvBusinessName = null;
    target.tvMoney = null;
    target.tvReaches = null;
    target.onlyToast = null;
    target.payMoney = null;
    target.payLayout = null;
    target.limitNumber = null;
    target.soldNumber = null;
    target.reduceBtn = null;
    target.buyNumber = null;
    target.plusBtn = null;
    target.totalMoney = null;
    target.aliCheckBox = null;
    target.wxCheckBox = null;
    target.payBt = null;
    target.tvTip = null;
    target.ivDefault = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131298395.setOnClickListener(null);
    view2131298395 = null;
    view2131298634.setOnClickListener(null);
    view2131298634 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131299998.setOnClickListener(null);
    view2131299998 = null;
    view2131298472.setOnClickListener(null);
    view2131298472 = null;
  }
}
