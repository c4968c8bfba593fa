/*
 * Looks up the views of the detail screen's layout, stores them in fields of SkillDetailActivity,
 * and sends clicks on twelve of them to the activity's single onClick method. The constructor
 * finds each view by resource id under a source view and casts it to the field's type. For every
 * clickable view it also keeps its own reference, so that unbind can remove the listener later.
 * Calls must run in order: construct once, then unbind once. Unbind clears the stored target
 * first, so a second call throws instead of clearing again.
 */
package com.quanoto.xj.quanoto.init.shopmall.secondskill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

/**
 * Implements Unbinder so the owner can release every field and listener bound here with one unbind
 * call, typically when the screen is destroyed.
 */
public class SkillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. Its null value is what unbind uses to detect
   * that the bindings were already cleared.
   */
  private SkillDetailActivity target;
  /**
   * Each of these twelve fields holds the raw view that got a click listener, so unbind can detach
   * it. Two of them, the service and share views, have no matching field on the target, so these
   * references are the only handle on them.
   */
  private View spacSelectBtnView;
  private View scrollTopBtnView;
  private View shopBtnView;
  private View carBtnView;
  private View addCarBtnView;
  private View buyBtnView;
  private View backBtnView;
  private View remindBtnView;
  private View collectBtnView;
  private View offlineShopLayoutView;
  private View serviceBtnView;
  private View shareBtnView;

  @UiThread
  public SkillDetailActivity_ViewBinding(SkillDetailActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole window
    // content. The activity's layout must already be set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillDetailActivity_ViewBinding(final SkillDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It is needed between finding the view,
    // casting it and attaching the listener.
    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not of the given class. The
    // quoted text is used only to name the broken binding in that error.
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ViewPager.class);
    target.currentPrice = Utils.findRequiredViewAsType(source, R.id.current_price, "field 'currentPrice'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsDec = Utils.findRequiredViewAsType(source, R.id.goods_dec, "field 'goodsDec'", TextView.class);
    target.freightType = Utils.findRequiredViewAsType(source, R.id.freight_type, "field 'freightType'", TextView.class);
    target.soldNumber = Utils.findRequiredViewAsType(source, R.id.sold_number, "field 'soldNumber'", TextView.class);
    target.specType = Utils.findRequiredViewAsType(source, R.id.spec_type, "field 'specType'", TextView.class);
    // The view is found first and cast separately, because the listener and the stored reference
    // need the raw view while the target field needs the typed LinearLayout. The description names
    // both the field and the method so an error points at either use.
    view = Utils.findRequiredView(source, R.id.spac_select_btn, "field 'spacSelectBtn' and method 'onClick'");
    target.spacSelectBtn = Utils.castView(view, R.id.spac_select_btn, "field 'spacSelectBtn'", LinearLayout.class);
    spacSelectBtnView = view;
    // The debouncing listener ignores further clicks until the main thread has finished handling
    // the current one, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this class forwards to this same onClick. The activity must tell the
        // views apart from the clicked view it receives, for example by its id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.scroll_top_btn, "field 'scrollTopBtn' and method 'onClick'");
    target.scrollTopBtn = Utils.castView(view, R.id.scroll_top_btn, "field 'scrollTopBtn'", ImageView.class);
    scrollTopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_btn, "field 'shopBtn' and method 'onClick'");
    target.shopBtn = Utils.castView(view, R.id.shop_btn, "field 'shopBtn'", TextView.class);
    shopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_btn, "field 'carBtn' and method 'onClick'");
    target.carBtn = Utils.castView(view, R.id.car_btn, "field 'carBtn'", TextView.class);
    carBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_car_btn, "field 'addCarBtn' and method 'onClick'");
    target.addCarBtn = Utils.castView(view, R.id.add_car_btn, "field 'addCarBtn'", TextView.class);
    addCarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_btn, "field 'buyBtn' and method 'onClick'");
    target.buyBtn = Utils.castView(view, R.id.buy_btn, "field 'buyBtn'", TextView.class);
    buyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The binding order below follows no dependency. Each lookup is independent, so reordering
    // these lines does not change the result, only which missing view is reported first.
    target.currentNumber = Utils.findRequiredViewAsType(source, R.id.current_number, "field 'currentNumber'", TextView.class);
    target.indicatorNumber = Utils.findRequiredViewAsType(source, R.id.indicator_number, "field 'indicatorNumber'", TextView.class);
    // This WebView is the class imported from the com.tencent.smtt.sdk package, not
    // android.webkit.WebView. The layout must declare that same type, or the cast check fails.
    target.webViews = Utils.findRequiredViewAsType(source, R.id.web_views, "field 'webViews'", WebView.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", ScrollView.class);
    target.currentLayout = Utils.findRequiredViewAsType(source, R.id.current_layout, "field 'currentLayout'", LinearLayout.class);
    target.countDownToast = Utils.findRequiredViewAsType(source, R.id.count_down_toast, "field 'countDownToast'", TextView.class);
    target.countDownTime = Utils.findRequiredViewAsType(source, R.id.count_down_time, "field 'countDownTime'", TextView.class);
    target.quanotoKill = Utils.findRequiredViewAsType(source, R.id.quanoto_kill, "field 'quanotoKill'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // back is stored as a plain View with no cast, so the layout may use any view type for this
    // id.
    target.back = view;
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // line, remindLine and animStartView are bound with findRequiredView alone. Like back, they
    // accept any view type, because the target only needs them as View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.openCurrentPrice = Utils.findRequiredViewAsType(source, R.id.open_current_price, "field 'openCurrentPrice'", TextView.class);
    target.openCurrentLayout = Utils.findRequiredViewAsType(source, R.id.open_current_layout, "field 'openCurrentLayout'", LinearLayout.class);
    target.openOldPrice = Utils.findRequiredViewAsType(source, R.id.open_old_price, "field 'openOldPrice'", TextView.class);
    target.openCountDownToast = Utils.findRequiredViewAsType(source, R.id.open_count_down_toast, "field 'openCountDownToast'", TextView.class);
    target.openCountDownTime = Utils.findRequiredViewAsType(source, R.id.open_count_down_time, "field 'openCountDownTime'", TextView.class);
    target.openRushLayout = Utils.findRequiredViewAsType(source, R.id.open_rush_layout, "field 'openRushLayout'", RelativeLayout.class);
    target.loadingRushLayout = Utils.findRequiredViewAsType(source, R.id.loading_rush_layout, "field 'loadingRushLayout'", RelativeLayout.class);
    target.remindLine = Utils.findRequiredView(source, R.id.remind_line, "field 'remindLine'");
    target.settingRemind = Utils.findRequiredViewAsType(source, R.id.setting_remind, "field 'settingRemind'", TextView.class);
    target.haveSetRemind = Utils.findRequiredViewAsType(source, R.id.have_set_remind, "field 'haveSetRemind'", TextView.class);
    // The remind button follows the same find, cast, keep and listen pattern as the other
    // clickable views. Its reference is kept in remindBtnView so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.remind_btn, "field 'remindBtn' and method 'onClick'");
    target.remindBtn = Utils.castView(view, R.id.remind_btn, "field 'remindBtn'", LinearLayout.class);
    remindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.openRemindLayout = Utils.findRequiredViewAsType(source, R.id.open_remind_layout, "field 'openRemindLayout'", RelativeLayout.class);
    target.ruleCurrentPrice = Utils.findRequiredViewAsType(source, R.id.rule_current_price, "field 'ruleCurrentPrice'", TextView.class);
    target.ruleOldPrice = Utils.findRequiredViewAsType(source, R.id.rule_old_price, "field 'ruleOldPrice'", TextView.class);
    target.ruleLayout = Utils.findRequiredViewAsType(source, R.id.rule_layout, "field 'ruleLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.soldOutTv = Utils.findRequiredViewAsType(source, R.id.sold_out_tv, "field 'soldOutTv'", TextView.class);
    target.shopNumber = Utils.findRequiredViewAsType(source, R.id.shop_number, "field 'shopNumber'", TextView.class);
    target.animStartView = Utils.findRequiredView(source, R.id.anim_start_view, "field 'animStartView'");
    // The refresh container is cast to SmartRefreshLayout, so the layout must use that widget for
    // refresh_layout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onClick'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", TextView.class);
    collectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.shopTv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'shopTv'", TextView.class);
    target.distanceNumber = Utils.findRequiredViewAsType(source, R.id.distance_number, "field 'distanceNumber'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    // proScore must be a StarBar in the layout. It shows the shop rating alongside the text in
    // proScoreText.
    target.proScore = Utils.findRequiredViewAsType(source, R.id.pro_score, "field 'proScore'", StarBar.class);
    target.proScoreText = Utils.findRequiredViewAsType(source, R.id.pro_score_text, "field 'proScoreText'", TextView.class);
    target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'scoreLayout'", LinearLayout.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.offline_shop_layout, "field 'offlineShopLayout' and method 'onClick'");
    target.offlineShopLayout = Utils.castView(view, R.id.offline_shop_layout, "field 'offlineShopLayout'", RelativeLayout.class);
    offlineShopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // service_btn and share_btn only get a click listener and set no target field. Their
    // description therefore mentions only the method.
    view = Utils.findRequiredView(source, R.id.service_btn, "method 'onClick'");
    serviceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onClick'");
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything else. Any later
    // unbind call then sees null and throws, instead of repeating the work.
    SkillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field on the activity is null. Code that touches these views
    // after unbind, such as a late callback or a countdown tick, will hit a NullPointerException
    // unless it checks first.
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
    target.addCarBtn = null;
    target.buyBtn = null;
    target.currentNumber = null;
    target.indicatorNumber = null;
    target.webViews = null;
    target.scrollLayout = null;
    target.currentLayout = null;
    target.countDownToast = null;
    target.countDownTime = null;
    target.quanotoKill = null;
    target.title = null;
    target.back = null;
    target.line = null;
    target.titleLayout = null;
    target.openCurrentPrice = null;
    target.openCurrentLayout = null;
    target.openOldPrice = null;
    target.openCountDownToast = null;
    target.openCountDownTime = null;
    target.openRushLayout = null;
    target.loadingRushLayout = null;
    target.remindLine = null;
    target.settingRemind = null;
    target.haveSetRemind = null;
    target.remindBtn = null;
    target.openRemindLayout = null;
    target.ruleCurrentPrice = null;
    target.ruleOldPrice = null;
    target.ruleLayout = null;
    target.bottomLayout = null;
    target.soldOutTv = null;
    target.shopNumber = null;
    target.animStartView = null;
    target.refreshLayout = null;
    target.collectBtn = null;
    target.shopTv = null;
    target.distanceNumber = null;
    target.shopName = null;
    target.proScore = null;
    target.proScoreText = null;
    target.scoreLayout = null;
    target.shopAddress = null;
    target.offlineShopLayout = null;

    // Removing each listener breaks the link from a view to its anonymous listener, which captures
    // the target activity. Without this, a view that outlives the screen would keep the activity
    // reachable.
    spacSelectBtnView.setOnClickListener(null);
    spacSelectBtnView = null;
    scrollTopBtnView.setOnClickListener(null);
    scrollTopBtnView = null;
    shopBtnView.setOnClickListener(null);
    shopBtnView = null;
    carBtnView.setOnClickListener(null);
    carBtnView = null;
    addCarBtnView.setOnClickListener(null);
    addCarBtnView = null;
    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    remindBtnView.setOnClickListener(null);
    remindBtnView = null;
    collectBtnView.setOnClickListener(null);
    collectBtnView = null;
    offlineShopLayoutView.setOnClickListener(null);
    offlineShopLayoutView = null;
    // The service and share views have no fields on the target. These stored references are the
    // only way their listeners get removed.
    serviceBtnView.setOnClickListener(null);
    serviceBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
