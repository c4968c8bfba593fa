/*
 * Connects MaterialPackageActivity's fields to views looked up in its layout and routes clicks on
 * five of them to the activity's onClick. The one-argument constructor searches the activity's
 * whole window. Every view with a listener is also kept in its own field so unbind can detach that
 * listener later. unbind clears the activity's view fields and the listeners, and it may run only
 * once: a second call throws IllegalStateException.
 */
package com.quanoto.xj.quanoto.init.shopmall.materialpackage;

import android.view.View;
import android.widget.LinearLayout;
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

public class MaterialPackageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null value is how unbind detects a repeated
   * call.
   */
  private MaterialPackageActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f0900db;

  private View view7f0909fc;

  private View view7f090797;

  private View view7f0909cd;

  private View view7f0908cb;

  @UiThread
  public MaterialPackageActivity_ViewBinding(MaterialPackageActivity target) {
    // The decor view is the root of the activity's window, so every id lookup searches the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialPackageActivity_ViewBinding(final MaterialPackageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message built from this description when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view7f0900db = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onClick'");
    // castView checks that the view is a LinearLayout and fails with the given description when it
    // is not.
    target.searchLayout = Utils.castView(view, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    view7f0909fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title_layout has no click handler, so it is bound in one step and needs no separate field
    // for unbind.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.new_sort, "field 'newSort' and method 'onClick'");
    target.newSort = Utils.castView(view, R.id.new_sort, "field 'newSort'", TextView.class);
    view7f090797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_sort, "field 'salesSort' and method 'onClick'");
    target.salesSort = Utils.castView(view, R.id.sales_sort, "field 'salesSort'", TextView.class);
    view7f0909cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_sort, "field 'priceSort' and method 'onClick'");
    target.priceSort = Utils.castView(view, R.id.price_sort, "field 'priceSort'", TextView.class);
    view7f0908cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopList = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'shopList'", RecyclerView.class);
    // The remaining two views have no listeners and are only assigned to the activity's fields.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the other fields, so any later unbind call reaches the
    // exception above.
    this.target = null;

    target.back = null;
    target.searchLayout = null;
    target.titleLayout = null;
    target.newSort = null;
    target.salesSort = null;
    target.priceSort = null;
    target.shopList = null;
    target.refreshLayout = null;

    // Each listener refers to the activity, so it is removed before the stored view is dropped;
    // this keeps the views from holding the activity after unbind.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f0909fc.setOnClickListener(null);
    view7f0909fc = null;
    view7f090797.setOnClickListener(null);
    view7f090797 = null;
    view7f0909cd.setOnClickListener(null);
    view7f0909cd = null;
    view7f0908cb.setOnClickListener(null);
    view7f0908cb = null;
  }
}
