/*
 * Finds BrandShopFragment's shopList and refreshLayout by id in the inflated view, failing if
 * either is missing or has the wrong type, and sets them back to null on unbind. The fragment's
 * response callbacks test refreshLayout for null, so this clearing is what stops late responses
 * from touching the UI.
 */
package com.quanoto.xj.quanoto.init.fragment.brandzone;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandShopFragment_ViewBinding implements Unbinder {
  private BrandShopFragment target;

  @UiThread
  public BrandShopFragment_ViewBinding(BrandShopFragment target, View source) {
    this.target = target;

    target.shopList = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'shopList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandShopFragment target = this.target;
    // Unbinding is allowed once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopList = null;
    target.refreshLayout = null;
  }
}
