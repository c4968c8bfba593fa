/*
 * Connects ShopSuccessActivity's annotated fields to views in its layout. Taps on back, the order
 * list button and the home button all go to the activity's single onClick, which tells them apart
 * by view id. unbind undoes all of it and may be called only once.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ShopSuccessActivity_ViewBinding implements Unbinder {
  private ShopSuccessActivity target;

  /**
   * These three hold the clickable views so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View view7f0900db;

  private View view7f0906fa;

  private View view7f090755;

  /**
   * Searches from the window decor view so every id in the activity's layout can be found.
   */
  @UiThread
  public ShopSuccessActivity_ViewBinding(ShopSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSuccessActivity_ViewBinding(final ShopSuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at bind time, with the field name in the
    // message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.successToastTv = Utils.findRequiredViewAsType(source, R.id.success_toast_tv, "field 'successToastTv'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    // For buttons the view is found once, cast to TextView for the field and kept untyped for the
    // listener.
    view = Utils.findRequiredView(source, R.id.look_order_btn, "field 'lookOrderBtn' and method 'onClick'");
    target.lookOrderBtn = Utils.castView(view, R.id.look_order_btn, "field 'lookOrderBtn'", TextView.class);
    view7f0906fa = view;
    // The debouncing listener ignores a repeated tap that comes in quick succession, so one press
    // opens the order list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.move_home_btn, "field 'moveHomeBtn' and method 'onClick'");
    target.moveHomeBtn = Utils.castView(view, R.id.move_home_btn, "field 'moveHomeBtn'", TextView.class);
    view7f090755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second call throw. Fields are nulled and all three listeners
    // removed so no view keeps a reference to the activity.
    ShopSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.titleLayout = null;
    target.successToastTv = null;
    target.payTime = null;
    target.payType = null;
    target.payMoney = null;
    target.lookOrderBtn = null;
    target.moveHomeBtn = null;

    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f0906fa.setOnClickListener(null);
    view7f0906fa = null;
    view7f090755.setOnClickListener(null);
    view7f090755 = null;
  }
}
