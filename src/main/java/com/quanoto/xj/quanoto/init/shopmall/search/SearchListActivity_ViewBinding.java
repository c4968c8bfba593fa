/*
 * Connects SearchListActivity's view fields to views found under a root view, and sends clicks
 * from five of them to the activity's single onClick method. The constructor looks up each id
 * through Utils, which throws if a required view is missing or has the wrong type. It then stores
 * the cast view on the activity, and for each clickable view it also keeps its own reference so
 * that unbind can detach the listener later. unbind may run only once: it nulls the activity's
 * fields and removes the listeners, and a second call throws.
 */
package com.quanoto.xj.quanoto.init.shopmall.search;

import android.view.View;
import android.widget.ImageView;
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

public class SearchListActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private SearchListActivity target;

  /**
   * Holds the back_btn view only so unbind can remove its click listener; the other four view
   * fields serve the same purpose for their views.
   */
  private View view7f0902ea;

  private View view7f090358;

  private View view7f0903b8;

  private View view7f0903ae;

  private View view7f0903d6;

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the exception message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0902ea = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. All five
    // listeners forward to the same target.onClick, so the activity has to tell the views apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound with no listener, so taps on this view reach no handler from here.
    target.searchNameTv = Utils.findRequiredViewAsType(source, R.id.search_name_tv, "field 'searchNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onClick'");
    target.searchLayout = Utils.castView(view, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    view7f0903ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_sort, "field 'newSort' and method 'onClick'");
    target.newSort = Utils.castView(view, R.id.new_sort, "field 'newSort'", TextView.class);
    view7f0903b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.salesSort = Utils.findRequiredViewAsType(source, R.id.sales_sort, "field 'salesSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sales_btn, "field 'salesBtn' and method 'onClick'");
    target.salesBtn = Utils.castView(view, R.id.sales_btn, "field 'salesBtn'", RelativeLayout.class);
    view7f090358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.priceSort = Utils.findRequiredViewAsType(source, R.id.price_sort, "field 'priceSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.price_btn, "field 'priceBtn' and method 'onClick'");
    target.priceBtn = Utils.castView(view, R.id.price_btn, "field 'priceBtn'", RelativeLayout.class);
    view7f0903d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are bound with no listeners, so unbind only nulls their fields.
    target.searchListView = Utils.findRequiredViewAsType(source, R.id.search_list_view, "field 'searchListView'", RecyclerView.class);
    target.priceSortIv = Utils.findRequiredViewAsType(source, R.id.price_sort_iv, "field 'priceSortIv'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListActivity target = this.target;
    // A second unbind throws here instead of dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.searchNameTv = null;
    target.searchLayout = null;
    target.newSort = null;
    target.salesSort = null;
    target.salesBtn = null;
    target.priceSort = null;
    target.priceBtn = null;
    target.searchListView = null;
    target.priceSortIv = null;
    target.tabLayout = null;
    target.refreshLayout = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // anonymous listener, which captures the activity.
    view7f0902ea.setOnClickListener(null);
    view7f0902ea = null;
    view7f0903ae.setOnClickListener(null);
    view7f0903ae = null;
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
    view7f090358.setOnClickListener(null);
    view7f090358 = null;
    view7f0903d6.setOnClickListener(null);
    view7f0903d6 = null;
  }
}
