/*
 * Binds 26 views from MallHomePageActivity's layout into the activity's fields. Clicks on 12 of
 * them are routed to the activity's single onClick(View). The constructor looks up every field by
 * id, then attaches a debouncing listener to each clickable view and records those views in a
 * list. unbind() reverses both steps and may run only once per binding.
 */
package com.quanoto.xj.quanoto.init.shopmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.CustomIndicatorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * ButterKnife binding of MallHomePageActivity, in the form its compiler writes: the bound views,
 * and the clicks of the listed ids going to onClick(View).
 */
public class MallHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; the null afterwards marks the bindings as
   * cleared.
   */
  private MallHomePageActivity target;

  /**
   * Keeps exactly the views that received listeners, so unbind() can detach the same ones.
   */
  private final List<View> clicked = new ArrayList<>();

  @UiThread
  public MallHomePageActivity_ViewBinding(MallHomePageActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the window.
    // The content view must already be set for the views to exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallHomePageActivity_ViewBinding(final MallHomePageActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception if the id is missing or the view is not of the given class.
    // The string argument names the field in that exception, so binding fails at once instead of
    // leaving a null.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.adImg = Utils.findRequiredViewAsType(source, R.id.ad_img, "field 'adImg'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.secondsKilMore = Utils.findRequiredViewAsType(source, R.id.seconds_kill_more, "field 'secondsKilMore'", LinearLayout.class);
    target.secondsKillView = Utils.findRequiredViewAsType(source, R.id.seconds_kill_view, "field 'secondsKillView'", RecyclerView.class);
    target.hotStyleMore = Utils.findRequiredViewAsType(source, R.id.hot_style_more, "field 'hotStyleMore'", LinearLayout.class);
    target.hotStyleView = Utils.findRequiredViewAsType(source, R.id.hot_style_view, "field 'hotStyleView'", RecyclerView.class);
    target.materialPackageMore = Utils.findRequiredViewAsType(source, R.id.material_package_more, "field 'materialPackageMore'", LinearLayout.class);
    target.materialPackageList = Utils.findRequiredViewAsType(source, R.id.material_package_list, "field 'materialPackageList'", RecyclerView.class);
    target.shopBtn = Utils.findRequiredViewAsType(source, R.id.shop_btn, "field 'shopBtn'", RelativeLayout.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.shopNumber = Utils.findRequiredViewAsType(source, R.id.shop_number, "field 'shopNumber'", TextView.class);
    target.shopClassBtn = Utils.findRequiredViewAsType(source, R.id.shop_class_btn, "field 'shopClassBtn'", TextView.class);
    target.brandZoneBtn = Utils.findRequiredViewAsType(source, R.id.brand_zone_btn, "field 'brandZoneBtn'", TextView.class);
    target.hotStyleBtn = Utils.findRequiredViewAsType(source, R.id.hot_style_btn, "field 'hotStyleBtn'", TextView.class);
    target.materialPackageBtn = Utils.findRequiredViewAsType(source, R.id.material_package_btn, "field 'materialPackageBtn'", TextView.class);
    target.theCountdown = Utils.findRequiredViewAsType(source, R.id.the_countdown, "field 'theCountdown'", TextView.class);
    target.reLayout = Utils.findRequiredViewAsType(source, R.id.re_layout, "field 'reLayout'", RelativeLayout.class);
    // line and back only need to be a View, so any view type in the layout satisfies them.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
    target.brandShopBtn = Utils.findRequiredViewAsType(source, R.id.brand_shop_btn, "field 'brandShopBtn'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", View.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", CustomIndicatorView.class);
    target.centerBanner = Utils.findRequiredViewAsType(source, R.id.center_banner, "field 'centerBanner'", Banner.class);
    // All 12 ids were already required above, so these findViewById calls find their views. An id
    // added here without that check could return null, and the loop would then throw
    // NullPointerException.
    clicked.add(source.findViewById(R.id.search_layout));
    clicked.add(source.findViewById(R.id.shop_class_btn));
    clicked.add(source.findViewById(R.id.brand_zone_btn));
    clicked.add(source.findViewById(R.id.hot_style_btn));
    clicked.add(source.findViewById(R.id.material_package_btn));
    clicked.add(source.findViewById(R.id.seconds_kill_more));
    clicked.add(source.findViewById(R.id.hot_style_more));
    clicked.add(source.findViewById(R.id.material_package_more));
    clicked.add(source.findViewById(R.id.shop_btn));
    clicked.add(source.findViewById(R.id.back));
    clicked.add(source.findViewById(R.id.brand_shop_btn));
    clicked.add(source.findViewById(R.id.ad_img));
    // Each view gets a fresh listener, and the debouncing base class passes only the first of
    // rapid repeated clicks on to doClick.
    for (View view : clicked) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listed view lands in the same handler, which receives the clicked view and must
          // branch on it, for example by its id.
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MallHomePageActivity target = this.target;
    // A second call finds target null and throws, because the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields in the activity sees null, so code that may run after
    // unbind must check them.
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

    // The listeners capture target, so detaching them stops the views from keeping the activity
    // reachable.
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
    clicked.clear();
  }
}
