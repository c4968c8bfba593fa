/*
 * Connects RefundOrderListActivity's fields to the views in its layout and clears them again. The
 * constructor finds each id in the source view, stores the view in the matching field, and sends
 * clicks on the back view to the activity's onClick through a debouncing listener. unbind nulls
 * every field and removes that listener, and a second call throws.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundOrderListActivity_ViewBinding implements Unbinder {
  private RefundOrderListActivity target;

  /**
   * Holds the back view so unbind can detach its listener.
   */
  private View view7f0900db;

  @UiThread
  public RefundOrderListActivity_ViewBinding(RefundOrderListActivity target) {
    // Without a source view, ids are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundOrderListActivity_ViewBinding(final RefundOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // back is stored as a plain View, so no cast is applied.
    target.back = view;
    view7f0900db = view;
    // Clicks that follow too closely on a previous one are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.shopOrderList = Utils.findRequiredViewAsType(source, R.id.shop_order_list, "field 'shopOrderList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundOrderListActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.titleLayout = null;
    target.shopOrderList = null;
    target.refreshLayout = null;

    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
  }
}
