/*
 * Binds MallOrderFragment's list and refresh layout from the fragment's inflated view, throwing if
 * either id is missing or of another type. unbind clears both fields and throws if it is called a
 * second time.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallOrderFragment_ViewBinding implements Unbinder {
  private MallOrderFragment target;

  @UiThread
  public MallOrderFragment_ViewBinding(MallOrderFragment target, View source) {
    this.target = target;

    target.shopOrderList = Utils.findRequiredViewAsType(source, R.id.shop_order_list, "field 'shopOrderList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind is detected.
    this.target = null;

    target.shopOrderList = null;
    target.refreshLayout = null;
  }
}
