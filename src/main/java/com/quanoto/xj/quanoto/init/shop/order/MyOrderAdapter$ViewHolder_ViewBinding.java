/*
 * Fills every view field of a MyOrderAdapter row holder from the row's root view and clears them
 * all in unbind. Each lookup is required and typed, so a missing id or a view of another class
 * ends in an exception whose text names the field. The item_my_order layout must therefore keep
 * all eight ids with these types.
 */
package com.quanoto.xj.quanoto.init.shop.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class MyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.ViewHolder target;

  @UiThread
  public MyOrderAdapter$ViewHolder_ViewBinding(MyOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // iv_icon is the only ImageView; the other seven fields expect a TextView.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.money_number = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'money_number'", TextView.class);
    target.pay_name = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'pay_name'", TextView.class);
    target.apply_status = Utils.findRequiredViewAsType(source, R.id.apply_status, "field 'apply_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.tv_name = null;
    target.tv_status = null;
    target.tv_money = null;
    target.iv_icon = null;
    target.tv_time = null;
    target.money_number = null;
    target.pay_name = null;
    target.apply_status = null;
  }
}
