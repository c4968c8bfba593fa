/*
 * Fills MallShopListFragment's two view fields from its layout by id and clears them in unbind.
 * Binding throws if either id is missing or has the wrong type. A second unbind throws, because
 * the first one cleared target.
 */
package com.quanoto.xj.quanoto.init.shop.business.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

/**
 * MallShopListFragment的 butterKnife ViewBinding类
 */

public class MallShopListFragment_ViewBinding implements Unbinder {
  private MallShopListFragment target;

  @UiThread
  public MallShopListFragment_ViewBinding(MallShopListFragment target, View source) {
    this.target = target;

    target.recommendList = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommendList'", RecyclerView.class);
    target.llAllShop = Utils.findRequiredViewAsType(source, R.id.ll_allShop, "field 'llAllShop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallShopListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling llAllShop is what the fragment's response callback checks to skip views that are
    // gone.
    target.recommendList = null;
    target.llAllShop = null;
  }
}
