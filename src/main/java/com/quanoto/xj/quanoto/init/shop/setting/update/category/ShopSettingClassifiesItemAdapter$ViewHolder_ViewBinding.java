/*
 * Finds the item row's name text and icon image by id, assigns them to the holder, and nulls them
 * on unbind. A missing or wrongly typed view fails with the quoted field description.
 */
package com.quanoto.xj.quanoto.init.shop.setting.update.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ShopSettingClassifiesItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopSettingClassifiesItemAdapter.ViewHolder target;

  @UiThread
  public ShopSettingClassifiesItemAdapter$ViewHolder_ViewBinding(
      ShopSettingClassifiesItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.item_icon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'item_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSettingClassifiesItemAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a repeat call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_name = null;
    target.item_icon = null;
  }
}
