/*
 * Binds four views of a ShopManageReceivablesActivity from its layout into the activity's fields,
 * and clears them again on unbind. The one-argument constructor searches under the window's decor
 * view, while the two-argument one accepts any root view. Each lookup throws if the id is absent
 * or the view has another type. unbind works once: it nulls target first, so a second call hits
 * the check and throws.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receivables;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ShopManageReceivablesActivity_ViewBinding implements Unbinder {
  private ShopManageReceivablesActivity target;

  @UiThread
  public ShopManageReceivablesActivity_ViewBinding(ShopManageReceivablesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManageReceivablesActivity_ViewBinding(ShopManageReceivablesActivity target,
      View source) {
    this.target = target;

    // The QR image, amount, description and type views are only assigned here; they get no click
    // listeners, so unbind has none to remove.
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManageReceivablesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qrcode = null;
    target.tv_money = null;
    target.tv_des = null;
    target.typeTv = null;
  }
}
