/*
 * Looks up the map and title bar views by id and assigns them to the activity's fields, then
 * clears them again on unbind. The one-argument constructor searches from the window's decor view,
 * so the content view must already be set.
 */
package com.quanoto.xj.quanoto.init.shop.setting.update;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.titlebar.TitleBar;

public class ShopSettingMapActivity_ViewBinding implements Unbinder {
  private ShopSettingMapActivity target;

  @UiThread
  public ShopSettingMapActivity_ViewBinding(ShopSettingMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSettingMapActivity_ViewBinding(ShopSettingMapActivity target, View source) {
    this.target = target;

    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSettingMapActivity target = this.target;
    // Because target is nulled just below, a second unbind throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.title_bar = null;
  }
}
