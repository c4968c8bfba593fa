/*
 * Connects OrderTypeFragment's annotated fields to views in its layout. The constructor looks each
 * id up as a required view of the expected type and assigns it to the fragment. unbind() nulls
 * those fields and drops the fragment reference, so it can run only once.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderTypeFragment_ViewBinding implements Unbinder {
  private OrderTypeFragment target;

  @UiThread
  public OrderTypeFragment_ViewBinding(OrderTypeFragment target, View source) {
    this.target = target;

    target.shopOrderList = Utils.findRequiredViewAsType(source, R.id.shop_order_list, "field 'shopOrderList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTypeFragment target = this.target;
    // The target reference doubles as the "still bound" flag, which makes a repeated unbind fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopOrderList = null;
    target.refreshLayout = null;
  }
}
