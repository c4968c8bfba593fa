package com.quanoto.xj.quanoto.init.shopmall;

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
import com.quanoto.xj.quanoto.utils.CustomIndicatorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.banner.Banner;

/**
 * Binds MallHomePageActivity's views and routes its bound clicks.
 */
public class MallHomePageActivity_ViewBinding implements Unbinder {
  private MallHomePageActivity target;

  private View viewSearchLayout;

  private View viewShopClassBtn;

  private View viewBrandZoneBtn;

  private View viewHotStyleBtn;

  private View viewMaterialPackageBtn;

  private View viewSecondsKillMore;

  private View viewHotStyleMore;

  private View viewMaterialPackageMore;

  private View viewShopBtn;

  private View viewBack;

  private View viewBrandShopBtn;

  private View viewAdImg;

  @UiThread
  public MallHomePageActivity_ViewBinding(MallHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallHomePageActivity_ViewBinding(final MallHomePageActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ad_img, "field 'adImg' and method 'onClick'");
    target.adImg = Utils.castView(view, R.id.ad_img, "field 'adImg'", ImageView.class);
    viewAdImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onClick'");
    target.searchLayout = Utils.castView(view, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    viewSearchLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seconds_kill_more, "field 'secondsKilMore' and method 'onClick'");
    target.secondsKilMore = Utils.castView(view, R.id.seconds_kill_more, "field 'secondsKilMore'", LinearLayout.class);
    viewSecondsKillMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.secondsKillView = Utils.findRequiredViewAsType(source, R.id.seconds_kill_view, "field 'secondsKillView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hot_style_more, "field 'hotStyleMore' and method 'onClick'");
    target.hotStyleMore = Utils.castView(view, R.id.hot_style_more, "field 'hotStyleMore'", LinearLayout.class);
    viewHotStyleMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hotStyleView = Utils.findRequiredViewAsType(source, R.id.hot_style_view, "field 'hotStyleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.material_package_more, "field 'materialPackageMore' and method 'onClick'");
    target.materialPackageMore = Utils.castView(view, R.id.material_package_more, "field 'materialPackageMore'", LinearLayout.class);
    viewMaterialPackageMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.materialPackageList = Utils.findRequiredViewAsType(source, R.id.material_package_list, "field 'materialPackageList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shop_btn, "field 'shopBtn' and method 'onClick'");
    target.shopBtn = Utils.castView(view, R.id.shop_btn, "field 'shopBtn'", RelativeLayout.class);
    viewShopBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.shopNumber = Utils.findRequiredViewAsType(source, R.id.shop_number, "field 'shopNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_class_btn, "field 'shopClassBtn' and method 'onClick'");
    target.shopClassBtn = Utils.castView(view, R.id.shop_class_btn, "field 'shopClassBtn'", TextView.class);
    viewShopClassBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brand_zone_btn, "field 'brandZoneBtn' and method 'onClick'");
    target.brandZoneBtn = Utils.castView(view, R.id.brand_zone_btn, "field 'brandZoneBtn'", TextView.class);
    viewBrandZoneBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_style_btn, "field 'hotStyleBtn' and method 'onClick'");
    target.hotStyleBtn = Utils.castView(view, R.id.hot_style_btn, "field 'hotStyleBtn'", TextView.class);
    viewHotStyleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.material_package_btn, "field 'materialPackageBtn' and method 'onClick'");
    target.materialPackageBtn = Utils.castView(view, R.id.material_package_btn, "field 'materialPackageBtn'", TextView.class);
    viewMaterialPackageBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.theCountdown = Utils.findRequiredViewAsType(source, R.id.the_countdown, "field 'theCountdown'", TextView.class);
    target.reLayout = Utils.findRequiredViewAsType(source, R.id.re_layout, "field 'reLayout'", RelativeLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.brand_shop_btn, "field 'brandShopBtn' and method 'onClick'");
    target.brandShopBtn = Utils.castView(view, R.id.brand_shop_btn, "field 'brandShopBtn'", TextView.class);
    viewBrandShopBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", CustomIndicatorView.class);
    target.centerBanner = Utils.findRequiredViewAsType(source, R.id.center_banner, "field 'centerBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.adImg = null;
    target.titleLayout = null;
    target.searchLayout = null;
    target.secondsKilMore = null;
    target.secondsKillView = null;
    target.hotStyleMore = null;
    target.hotStyleView = null;
    target.materialPackageMore = null;
    target.materialPackageList = null;
    target.shopBtn = null;
    target.shopImg = null;
    target.shopNumber = null;
    target.shopClassBtn = null;
    target.brandZoneBtn = null;
    target.hotStyleBtn = null;
    target.materialPackageBtn = null;
    target.theCountdown = null;
    target.reLayout = null;
    target.line = null;
    target.brandShopBtn = null;
    target.title = null;
    target.back = null;
    target.refreshLayout = null;
    target.indicatorView = null;
    target.centerBanner = null;

    viewSearchLayout.setOnClickListener(null);
    viewSearchLayout = null;
    viewShopClassBtn.setOnClickListener(null);
    viewShopClassBtn = null;
    viewBrandZoneBtn.setOnClickListener(null);
    viewBrandZoneBtn = null;
    viewHotStyleBtn.setOnClickListener(null);
    viewHotStyleBtn = null;
    viewMaterialPackageBtn.setOnClickListener(null);
    viewMaterialPackageBtn = null;
    viewSecondsKillMore.setOnClickListener(null);
    viewSecondsKillMore = null;
    viewHotStyleMore.setOnClickListener(null);
    viewHotStyleMore = null;
    viewMaterialPackageMore.setOnClickListener(null);
    viewMaterialPackageMore = null;
    viewShopBtn.setOnClickListener(null);
    viewShopBtn = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBrandShopBtn.setOnClickListener(null);
    viewBrandShopBtn = null;
    viewAdImg.setOnClickListener(null);
    viewAdImg = null;
  }
}
