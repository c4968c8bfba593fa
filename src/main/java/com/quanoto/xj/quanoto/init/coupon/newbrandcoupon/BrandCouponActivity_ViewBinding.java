/*
 * Connects BrandCouponActivity to its layout. Each required view is looked up by id in the given
 * root and stored in the activity's matching field. Each clickable id also gets a debouncing
 * listener that forwards to onViewClicked. The eight click views are held in their own fields so
 * unbind can remove their listeners. unbind then clears the activity's fields and those listeners,
 * and it works only once because it nulls the target.
 */
package com.quanoto.xj.quanoto.init.coupon.newbrandcoupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandCouponActivity_ViewBinding implements Unbinder {
  private BrandCouponActivity target;

  private View backClickView;
  private View collectAllClickView;
  private View checkBrandClickView;
  private View shareClickView;
  private View allBrandClickView;
  private View unReceiveClickView;
  private View receivedClickView;
  private View couponExplainClickView;

  @UiThread
  public BrandCouponActivity_ViewBinding(BrandCouponActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandCouponActivity_ViewBinding(final BrandCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not in the layout, so each of
    // these ids must exist there.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Fields without a click handler are looked up and cast in one step.
    target.tvAllBrand = Utils.findRequiredViewAsType(source, R.id.tv_all_brand, "field 'tvAllBrand'", TextView.class);
    target.tvUnReceive = Utils.findRequiredViewAsType(source, R.id.tv_un_receive, "field 'tvUnReceive'", TextView.class);
    target.tvReceived = Utils.findRequiredViewAsType(source, R.id.tv_received, "field 'tvReceived'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_collect_all, "field 'tvCollectAll' and method 'onViewClicked'");
    // Clickable fields are found first and then cast; the uncast view is kept so its listener can
    // be removed in unbind.
    target.tvCollectAll = Utils.castView(view, R.id.tv_collect_all, "field 'tvCollectAll'", TextView.class);
    collectAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_brand, "field 'tvCheckBrand' and method 'onViewClicked'");
    target.tvCheckBrand = Utils.castView(view, R.id.tv_check_brand, "field 'tvCheckBrand'", TextView.class);
    checkBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_share, "field 'viewShare' and method 'onViewClicked'");
    target.viewShare = view;
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The ids from here on have click handlers but no field in the activity, so only the listener
    // holder is stored.
    view = Utils.findRequiredView(source, R.id.view_all_brand, "method 'onViewClicked'");
    allBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_un_receive, "method 'onViewClicked'");
    unReceiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_received, "method 'onViewClicked'");
    receivedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_coupon_explain, "method 'onViewClicked'");
    couponExplainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandCouponActivity target = this.target;
    // A second call fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once unbinding is done.
    target.back = null;
    target.tvAllBrand = null;
    target.tvUnReceive = null;
    target.tvReceived = null;
    target.recyclerView = null;
    target.clBottom = null;
    target.refreshLayout = null;
    target.tvCollectAll = null;
    target.tvCheckBrand = null;
    target.ivShare = null;
    target.viewShare = null;

    // Each listener is removed before its holder is nulled, so these views no longer call back
    // into the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    collectAllClickView.setOnClickListener(null);
    collectAllClickView = null;
    checkBrandClickView.setOnClickListener(null);
    checkBrandClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    allBrandClickView.setOnClickListener(null);
    allBrandClickView = null;
    unReceiveClickView.setOnClickListener(null);
    unReceiveClickView = null;
    receivedClickView.setOnClickListener(null);
    receivedClickView = null;
    couponExplainClickView.setOnClickListener(null);
    couponExplainClickView = null;
  }
}
