/*
 * Binds a goods detail screen's views to the fields of a GoodsDetailActivity and sends clicks on
 * eight views to that activity's single onClick method. The constructor finds each view under a
 * root view, casts it, stores it in the activity, and attaches a debouncing click listener where
 * one is needed. The binding keeps its own references to every clickable view, so unbind can later
 * clear both the activity's fields and those listeners. unbind works once; a second call throws.
 */
package com.quanoto.xj.quanoto.init.shopmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.tencent.smtt.sdk.WebView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks the binding as already
   * cleared.
   */
  private GoodsDetailActivity target;

  /**
   * These are kept only so unbind can detach listeners. backView is the sole reference to the back
   * view, because the activity has no field for it.
   */
  private View spacSelectBtnView;
  private View scrollTopBtnView;
  private View shopBtnView;
  private View carBtnView;
  private View serviceBtnView;
  private View addCarBtnView;
  private View buyBtnView;
  private View backView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Searches the window's whole decor view, so the activity's content view must already be set,
    // or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type. A
    // layout change therefore fails here, at bind time, rather than later as a null field.
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ViewPager.class);
    target.currentPrice = Utils.findRequiredViewAsType(source, R.id.current_price, "field 'currentPrice'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsDec = Utils.findRequiredViewAsType(source, R.id.goods_dec, "field 'goodsDec'", TextView.class);
    target.freightType = Utils.findRequiredViewAsType(source, R.id.freight_type, "field 'freightType'", TextView.class);
    target.soldNumber = Utils.findRequiredViewAsType(source, R.id.sold_number, "field 'soldNumber'", TextView.class);
    target.specType = Utils.findRequiredViewAsType(source, R.id.spec_type, "field 'specType'", TextView.class);
    // The description names both the field and the click method, so a failed lookup reports which
    // binding needed this view.
    view = Utils.findRequiredView(source, R.id.spac_select_btn, "field 'spacSelectBtn' and method 'onClick'");
    target.spacSelectBtn = Utils.castView(view, R.id.spac_select_btn, "field 'spacSelectBtn'", LinearLayout.class);
    spacSelectBtnView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
    // clicks, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same target.onClick with the clicked view, so the activity
        // has to tell the buttons apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scroll_top_btn, "field 'scrollTopBtn' and method 'onClick'");
    target.scrollTopBtn = Utils.castView(view, R.id.scroll_top_btn, "field 'scrollTopBtn'", ImageView.class);
    scrollTopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_btn, "field 'shopBtn' and method 'onClick'");
    target.shopBtn = Utils.castView(view, R.id.shop_btn, "field 'shopBtn'", TextView.class);
    shopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_btn, "field 'carBtn' and method 'onClick'");
    target.carBtn = Utils.castView(view, R.id.car_btn, "field 'carBtn'", TextView.class);
    carBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_btn, "field 'serviceBtn' and method 'onClick'");
    target.serviceBtn = Utils.castView(view, R.id.service_btn, "field 'serviceBtn'", TextView.class);
    serviceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_car_btn, "field 'addCarBtn' and method 'onClick'");
    target.addCarBtn = Utils.castView(view, R.id.add_car_btn, "field 'addCarBtn'", TextView.class);
    addCarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_btn, "field 'buyBtn' and method 'onClick'");
    target.buyBtn = Utils.castView(view, R.id.buy_btn, "field 'buyBtn'", TextView.class);
    buyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.currentNumber = Utils.findRequiredViewAsType(source, R.id.current_number, "field 'currentNumber'", TextView.class);
    target.indicatorNumber = Utils.findRequiredViewAsType(source, R.id.indicator_number, "field 'indicatorNumber'", TextView.class);
    // The WebView class here comes from the Tencent SDK, not android.webkit, so the layout must
    // declare that class or the type check fails.
    target.webViews = Utils.findRequiredViewAsType(source, R.id.web_views, "field 'webViews'", WebView.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", ScrollView.class);
    // Only the click handler is bound here, so the view is found without a cast and the activity
    // gets no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // Reads and checks target before clearing it, so a repeated unbind fails fast instead of
    // dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released. Code in the activity that touches these
    // fields after unbind sees null.
    target.goodsImg = null;
    target.currentPrice = null;
    target.oldPrice = null;
    target.goodsName = null;
    target.goodsDec = null;
    target.freightType = null;
    target.soldNumber = null;
    target.specType = null;
    target.spacSelectBtn = null;
    target.scrollTopBtn = null;
    target.shopBtn = null;
    target.carBtn = null;
    target.serviceBtn = null;
    target.addCarBtn = null;
    target.buyBtn = null;
    target.currentNumber = null;
    target.indicatorNumber = null;
    target.webViews = null;
    target.scrollLayout = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable. This relies on the constructor having set every one of these view
    // fields.
    spacSelectBtnView.setOnClickListener(null);
    spacSelectBtnView = null;
    scrollTopBtnView.setOnClickListener(null);
    scrollTopBtnView = null;
    shopBtnView.setOnClickListener(null);
    shopBtnView = null;
    carBtnView.setOnClickListener(null);
    carBtnView = null;
    serviceBtnView.setOnClickListener(null);
    serviceBtnView = null;
    addCarBtnView.setOnClickListener(null);
    addCarBtnView = null;
    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
