/*
 * Connects a MyCollectGoodsAdapter.ViewHolder to the eight views of one inflated goods row, and
 * later disconnects it. The constructor looks up each view by id inside the row and stores it in
 * the holder's matching field. unbind nulls those fields again. The holder's fields can be read
 * only after binding, and each binding may be undone only once.
 */
package com.quanoto.xj.quanoto.init.fragment.collect.goods;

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

public class MyCollectGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCollectGoodsAdapter.ViewHolder target;

  @UiThread
  public MyCollectGoodsAdapter$ViewHolder_ViewBinding(MyCollectGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once, with the field name in the message, if the id is missing from
    // the row or the view has another type. A layout change therefore fails when the row is
    // created rather than leaving a null field.
    target.menu_layout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menu_layout'", EasySwipeMenuLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_name'", TextView.class);
    target.image_View = Utils.findRequiredViewAsType(source, R.id.image_View, "field 'image_View'", ImageView.class);
    target.goods_out = Utils.findRequiredViewAsType(source, R.id.goods_out, "field 'goods_out'", ImageView.class);
    target.goods_skill = Utils.findRequiredViewAsType(source, R.id.goods_skill, "field 'goods_skill'", ImageView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectGoodsAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu_layout = null;
    target.content = null;
    target.tv_name = null;
    target.image_View = null;
    target.goods_out = null;
    target.goods_skill = null;
    target.tv_money = null;
    target.right = null;
  }
}
