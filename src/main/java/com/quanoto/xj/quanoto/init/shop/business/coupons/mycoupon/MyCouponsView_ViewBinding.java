/*
 * Assigns `MyCouponsView`'s five child views by looking up their ids, and clears them in `unbind`.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons.mycoupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class MyCouponsView_ViewBinding implements Unbinder {
  private MyCouponsView target;

  @UiThread
  public MyCouponsView_ViewBinding(MyCouponsView target) {
    // The view is its own lookup root, because its layout was inflated into itself.
    this(target, target);
  }

  @UiThread
  public MyCouponsView_ViewBinding(MyCouponsView target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has the wrong type. The message
    // names the field, such as `tv_money`.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponsView target = this.target;
    // A second `unbind` throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the view's fields are null, so calling `bind` on it again would fail.
    target.tv_money = null;
    target.tv_des = null;
    target.condition = null;
    target.time = null;
    target.iv_status = null;
  }
}
