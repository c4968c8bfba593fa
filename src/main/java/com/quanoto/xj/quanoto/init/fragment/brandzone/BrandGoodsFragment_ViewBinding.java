/*
 * Sets BrandGoodsFragment's goodsList and refreshLayout from views found by id in the inflated
 * layout, and clears them again on unbind. ButterKnife.bind in the fragment creates it, and the
 * fragment keeps it as its Unbinder.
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

public class BrandGoodsFragment_ViewBinding implements Unbinder {
  private BrandGoodsFragment target;

  @UiThread
  public BrandGoodsFragment_ViewBinding(BrandGoodsFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the view is missing or has the wrong
    // type.
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandGoodsFragment target = this.target;
    // A second unbind fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's callbacks test these nulls to know its views are gone.
    target.goodsList = null;
    target.refreshLayout = null;
  }
}
