/*
 * Wires a LocalServiceFragment to its layout. The constructor looks up each view by id inside
 * source and stores it in the matching fragment field. For twelve clickable views it also installs
 * a debounced click listener that forwards to the fragment's single onViewClicked. Those twelve
 * views are kept in fields of this class so that unbind can later detach their listeners, and
 * unbind also clears every fragment field the constructor filled. The fragment can use these
 * fields only after construction, and unbind may run only once; a second call throws.
 */
package com.quanoto.xj.quanoto.init.fragment.localservice;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.CustomCircleIndicatorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.banner.Banner;

public class LocalServiceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private LocalServiceFragment target;

  /**
   * Each of the twelve View fields holds one view that received a listener, so unbind can remove
   * that listener again.
   */
  private View view2131231431;

  private View view2131231288;

  private View view2131230940;

  private View view2131231036;

  private View view2131231433;

  private View view2131230929;

  private View view2131230946;

  private View view2131231443;

  private View view2131231441;

  private View view2131231434;

  private View view2131231442;

  private View view2131231432;

  /**
   * Runs on the UI thread. Any id below that is absent from source, or whose view has an
   * unexpected type, makes the matching Utils call throw and leaves the binding partly done.
   */
  @UiThread
  public LocalServiceFragment_ViewBinding(final LocalServiceFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup and its cast.
    View view;
    // The quoted string names the field and is used only in the error thrown when the view is
    // missing or has the wrong type.
    target.foremanTv = Utils.findRequiredViewAsType(source, R.id.foreman_tv, "field 'foremanTv'", TextView.class);
    target.designerTv = Utils.findRequiredViewAsType(source, R.id.designer_tv, "field 'designerTv'", TextView.class);
    target.shopTv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'shopTv'", TextView.class);
    target.goodsTv = Utils.findRequiredViewAsType(source, R.id.goods_tv, "field 'goodsTv'", TextView.class);
    target.tenderTv = Utils.findRequiredViewAsType(source, R.id.tender_tv, "field 'tenderTv'", TextView.class);
    // The refresh layout here, and the banner and indicator below, are only stored; this class
    // attaches nothing to them.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
    target.xiajiantou = Utils.findRequiredViewAsType(source, R.id.xiajiantou, "field 'xiajiantou'", ImageView.class);
    // Clickable views are found and cast in two steps, so the same View object lands both in the
    // fragment field and in a field here for later cleanup.
    view = Utils.findRequiredView(source, R.id.location_btn, "field 'locationBtn' and method 'onViewClicked'");
    target.locationBtn = Utils.castView(view, R.id.location_btn, "field 'locationBtn'", RelativeLayout.class);
    // Stored so that unbind can call setOnClickListener(null) on this exact view.
    view2131231431 = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls this same method with the clicked view, so the handler has to
        // branch on that view to tell the twelve buttons apart.
        target.onViewClicked(p0);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.qyIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'qyIndicator'", CustomCircleIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.search_service_btn, "field 'searchServiceBtn' and method 'onViewClicked'");
    target.searchServiceBtn = Utils.castView(view, R.id.search_service_btn, "field 'searchServiceBtn'", TextView.class);
    view2131231288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_btn, "field 'shopBtn' and method 'onViewClicked'");
    target.shopBtn = Utils.castView(view, R.id.shop_btn, "field 'shopBtn'", TextView.class);
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanoto_mall_btn, "field 'quanotoMallBtn' and method 'onViewClicked'");
    target.quanotoMallBtn = Utils.castView(view, R.id.quanoto_mall_btn, "field 'quanotoMallBtn'", TextView.class);
    view2131231036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_btn, "field 'centerBtn' and method 'onViewClicked'");
    target.centerBtn = Utils.castView(view, R.id.center_btn, "field 'centerBtn'", TextView.class);
    view2131231433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tender_btn, "field 'tenderBtn' and method 'onViewClicked'");
    target.tenderBtn = Utils.castView(view, R.id.tender_btn, "field 'tenderBtn'", TextView.class);
    view2131231443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_btn, "field 'groupBtn' and method 'onViewClicked'");
    target.groupBtn = Utils.castView(view, R.id.group_btn, "field 'groupBtn'", TextView.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The horizontal scroller and the five recycler lists get no listener, so they need no cleanup
    // field.
    target.typeInfoHorscrollview = Utils.findRequiredViewAsType(source, R.id.type_info_horscrollview, "field 'typeInfoHorscrollview'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.recommend_foreman_btn, "field 'recommendForemanBtn' and method 'onViewClicked'");
    target.recommendForemanBtn = Utils.castView(view, R.id.recommend_foreman_btn, "field 'recommendForemanBtn'", TextView.class);
    view2131231441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.foremanList = Utils.findRequiredViewAsType(source, R.id.foreman_list, "field 'foremanList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.recommend_designer_btn, "field 'recommendDesignerBtn' and method 'onViewClicked'");
    target.recommendDesignerBtn = Utils.castView(view, R.id.recommend_designer_btn, "field 'recommendDesignerBtn'", TextView.class);
    view2131231434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.designerList = Utils.findRequiredViewAsType(source, R.id.designer_list, "field 'designerList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.recommend_shop_btn, "field 'recommendShopBtn' and method 'onViewClicked'");
    target.recommendShopBtn = Utils.castView(view, R.id.recommend_shop_btn, "field 'recommendShopBtn'", TextView.class);
    view2131231442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopList = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'shopList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.recommend_goods_btn, "field 'recommendGoodsBtn' and method 'onViewClicked'");
    target.recommendGoodsBtn = Utils.castView(view, R.id.recommend_goods_btn, "field 'recommendGoodsBtn'", TextView.class);
    view2131231432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tender_more_btn, "field 'tenderMoreBtn' and method 'onViewClicked'");
    target.tenderMoreBtn = Utils.castView(view, R.id.tender_more_btn, "field 'tenderMoreBtn'", TextView.class);
    view2131230946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tenderList = Utils.findRequiredViewAsType(source, R.id.tender_list, "field 'tenderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before clearing the field lets the rest of the method keep using
    // it.
    LocalServiceFragment target = this.target;
    // Guards against a second unbind, which would otherwise run into the already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes any later call fail at the guard above, even if this call
    // throws further down.
    this.target = null;

    // Nulling the fragment's fields, in the same order they were bound, drops the fragment's
    // references to the bound views.
    target.foremanTv = null;
    target.designerTv = null;
    target.shopTv = null;
    target.goodsTv = null;
    target.tenderTv = null;
    target.refreshLayout = null;
    target.cityName = null;
    target.xiajiantou = null;
    target.locationBtn = null;
    target.topLayout = null;
    target.banner = null;
    target.qyIndicator = null;
    target.searchServiceBtn = null;
    target.shopBtn = null;
    target.quanotoMallBtn = null;
    target.centerBtn = null;
    target.tenderBtn = null;
    target.groupBtn = null;
    target.typeInfoHorscrollview = null;
    target.recommendForemanBtn = null;
    target.foremanList = null;
    target.recommendDesignerBtn = null;
    target.designerList = null;
    target.recommendShopBtn = null;
    target.shopList = null;
    target.recommendGoodsBtn = null;
    target.goodsList = null;
    target.tenderMoreBtn = null;
    target.tenderList = null;

    // Each listener is an anonymous class that holds the fragment as target. Removing it before
    // nulling the field stops the views from keeping the fragment reachable.
    view2131231431.setOnClickListener(null);
    view2131231431 = null;
    view2131231288.setOnClickListener(null);
    view2131231288 = null;
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
    view2131231036.setOnClickListener(null);
    view2131231036 = null;
    view2131231433.setOnClickListener(null);
    view2131231433 = null;
    view2131231443.setOnClickListener(null);
    view2131231443 = null;
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
    view2131231434.setOnClickListener(null);
    view2131231434 = null;
    view2131231442.setOnClickListener(null);
    view2131231442 = null;
    view2131231432.setOnClickListener(null);
    view2131231432 = null;
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
  }
}
