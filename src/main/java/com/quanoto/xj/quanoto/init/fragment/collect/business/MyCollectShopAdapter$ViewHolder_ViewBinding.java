/*
 * Connects MyCollectShopAdapter.ViewHolder's seven view fields to the views with matching ids in a
 * row's layout and releases them in unbind. The holder's constructor triggers this through
 * ButterKnife.bind, so every field is set before the adapter binds any data.
 */
package com.quanoto.xj.quanoto.init.fragment.collect.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.EasySwipeMenuLayout;

public class MyCollectShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCollectShopAdapter.ViewHolder target;

  @UiThread
  public MyCollectShopAdapter$ViewHolder_ViewBinding(MyCollectShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so
    // item_my_collect_shop must contain all seven. In the adapter, right carries the delete tap
    // and content carries the open-detail tap.
    target.menu_layout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menu_layout'", EasySwipeMenuLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_province = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tv_province'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectShopAdapter.ViewHolder target = this.target;
    // unbind works only once: target is cleared before the fields, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu_layout = null;
    target.tv_name = null;
    target.tv_province = null;
    target.iv_icon = null;
    target.tv_count = null;
    target.right = null;
    target.content = null;
  }
}
