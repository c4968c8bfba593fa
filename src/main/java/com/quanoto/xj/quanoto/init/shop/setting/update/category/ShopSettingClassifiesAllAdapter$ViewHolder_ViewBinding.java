/*
 * Fills an all-classifies row holder's divider line, name text and main layout from the row view,
 * and clears them on unbind. Each lookup is required, so a missing id or wrong view class fails
 * with the given field description. A second unbind throws.
 */
package com.quanoto.xj.quanoto.init.shop.setting.update.category;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ShopSettingClassifiesAllAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopSettingClassifiesAllAdapter.ViewHolder target;

  @UiThread
  public ShopSettingClassifiesAllAdapter$ViewHolder_ViewBinding(
      ShopSettingClassifiesAllAdapter.ViewHolder target, View source) {
    this.target = target;

    // line is kept as a plain View, so no type check is made for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.lay_main = Utils.findRequiredViewAsType(source, R.id.lay_main, "field 'lay_main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSettingClassifiesAllAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.name = null;
    target.lay_main = null;
  }
}
