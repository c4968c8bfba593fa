/*
 * Wires the home fragment to its inflated layout. The constructor looks up each required view by
 * id in source, casts it to the declared widget type and stores it in a fragment field. Clickable
 * views also get a debouncing listener that forwards every click to the single
 * target.onViewClicked(View) handler. Views with a listener are kept in fields of this binder so
 * unbind() can detach them after nulling the fragment's view fields. The constructor runs once, on
 * the UI thread, before the fragment reads any bound view; unbind() may run at most once
 * afterwards.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.CustomCircleIndicatorView;
import com.quanoto.xj.quanoto.utils.ReSizeImageView;
import com.to.aboomy.banner.Banner;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind() sets it to null, which is how a second
   * unbind() call is detected and rejected.
   */
  private NewHomeFragment target;

  /**
   * Each View field of this kind exists only so unbind() can clear the click listener placed on
   * that view; nothing else in this class reads them.
   */
  private View locationBtnClickedView;

  /**
   * Despite its name this holds the view found by R.id.message_btn; serach_edit itself is bound
   * without a listener.
   */
  private View serachEditClickedView;

  private View alertBtnClickedView;

  /**
   * Holds the view found by R.id.coupon_btn; city_name gets no listener.
   */
  private View cityNameClickedView;

  private View searchServiceBtnClickedView;

  private View promotionBtnClickedView;

  private View mallBtnClickedView;

  private View ownerHomeBtnClickedView;

  private View securitySystemBtnClickedView;

  private View topicBtnClickedView;

  private View quanotoBtnClickedView;

  private View strategyBtnClickedView;

  private View offlineShopBtnClickedView;

  private View wholeHouseBtnClickedView;

  /**
   * Holds the view found by R.id.tv_local_bidding; un_read_message_icon is bound without a
   * listener.
   */
  private View unReadMessageIconClickedView;

  private View tvFindServerClickedView;

  private View tvXjShopClickedView;

  private View tvOfflineShopClickedView;

  private View tvJjxzClickedView;

  private View tvRecruitmentClickedView;

  private View tvQuanotoZqClickedView;

  private View tvAskQuestionClickedView;

  /**
   * Holds the view found by R.id.account_book_btn; magic_indicator gets no listener, and
   * account_book_btn has no field on the fragment.
   */
  private View magicIndicatorClickedView;

  private View searchLayoutClickedView;

  private View beautifulDecoratorBtnClickedView;

  private View videoZoneBtnClickedView;

  private View viewXjShopClickedView;

  private View viewLocalBiddingClickedView;

  private View viewFindServerClickedView;

  private View viewOfflineShopClickedView;

  private View viewJjxzClickedView;

  private View viewRecruitmentClickedView;

  private View viewQuanotoZqClickedView;

  private View viewAskQuestionClickedView;

  /**
   * Must run on the UI thread because it reads views and sets listeners. target is final so the
   * anonymous listeners can capture it, which means each listener keeps the fragment reachable
   * from its view until unbind() removes it.
   */
  @UiThread
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    // Reused for each lookup that also needs a listener. The quoted description passed with each
    // id only appears in the error text when the view is absent or of the wrong type.
    View view;
    // findRequiredView throws IllegalStateException if the layout has no view with this id, so a
    // missing id fails here at bind time rather than later as a null field. castView then throws
    // if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.location_btn, "field 'locationBtn' and method 'onViewClicked'");
    target.locationBtn = Utils.castView(view, R.id.location_btn, "field 'locationBtn'", RelativeLayout.class);
    locationBtnClickedView = view;
    // DebouncingOnClickListener passes a click to doClick only while a flag shared by all such
    // listeners is set. It clears the flag and posts a task to set it again, so a second tap on
    // any bound view within the same frame is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. Every listener in this constructor forwards to this same method,
        // so onViewClicked has to tell the buttons apart by the view or its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // need no listener, so this binder keeps no View for them.
    target.serachEdit = Utils.findRequiredViewAsType(source, R.id.serach_edit, "field 'serachEdit'", TextView.class);
    target.serachImg = Utils.findRequiredViewAsType(source, R.id.serach_img, "field 'serachImg'", ImageView.class);
    // message_btn is both a fragment field and a click target, so it goes through findRequiredView
    // plus castView rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.message_btn, "field 'messageBtn' and method 'onViewClicked'");
    target.messageBtn = Utils.castView(view, R.id.message_btn, "field 'messageBtn'", RelativeLayout.class);
    // The message_btn view is stored under the serachEdit name. unbind() reaches it only through
    // this field, so any rename must change both places together.
    serachEditClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_btn, "field 'alertBtn' and method 'onViewClicked'");
    target.alertBtn = Utils.castView(view, R.id.alert_btn, "field 'alertBtn'", TextView.class);
    alertBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cityName, banner and coupon_logo get a fragment field but no click handling.
    target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.coupon_logo = Utils.findRequiredViewAsType(source, R.id.coupon_logo, "field 'coupon_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.coupon_btn, "field 'coupon_btn' and method 'onViewClicked'");
    target.coupon_btn = Utils.castView(view, R.id.coupon_btn, "field 'coupon_btn'", RelativeLayout.class);
    // Stored as cityNameClickedView, although it is the coupon_btn view.
    cityNameClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_service_btn, "field 'searchServiceBtn' and method 'onViewClicked'");
    target.searchServiceBtn = Utils.castView(view, R.id.search_service_btn, "field 'searchServiceBtn'", ImageView.class);
    searchServiceBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.promotion_btn, "field 'promotionBtn' and method 'onViewClicked'");
    target.promotionBtn = Utils.castView(view, R.id.promotion_btn, "field 'promotionBtn'", ImageView.class);
    promotionBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_btn, "field 'mallBtn' and method 'onViewClicked'");
    target.mallBtn = Utils.castView(view, R.id.mall_btn, "field 'mallBtn'", ImageView.class);
    mallBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.owner_home_btn, "field 'ownerHomeBtn' and method 'onViewClicked'");
    target.ownerHomeBtn = Utils.castView(view, R.id.owner_home_btn, "field 'ownerHomeBtn'", TextView.class);
    ownerHomeBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_system_btn, "field 'securitySystemBtn' and method 'onViewClicked'");
    target.securitySystemBtn = Utils.castView(view, R.id.security_system_btn, "field 'securitySystemBtn'", TextView.class);
    securitySystemBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_btn, "field 'topicBtn' and method 'onViewClicked'");
    target.topicBtn = Utils.castView(view, R.id.topic_btn, "field 'topicBtn'", TextView.class);
    topicBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanoto_btn, "field 'quanotoBtn' and method 'onViewClicked'");
    target.quanotoBtn = Utils.castView(view, R.id.quanoto_btn, "field 'quanotoBtn'", TextView.class);
    quanotoBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.strategy_btn, "field 'strategyBtn' and method 'onViewClicked'");
    target.strategyBtn = Utils.castView(view, R.id.strategy_btn, "field 'strategyBtn'", TextView.class);
    strategyBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_shop_btn, "field 'offlineShopBtn' and method 'onViewClicked'");
    target.offlineShopBtn = Utils.castView(view, R.id.offline_shop_btn, "field 'offlineShopBtn'", ImageView.class);
    offlineShopBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whole_house_btn, "field 'wholeHouseBtn' and method 'onViewClicked'");
    target.wholeHouseBtn = Utils.castView(view, R.id.whole_house_btn, "field 'wholeHouseBtn'", TextView.class);
    wholeHouseBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings: these eleven views are looked up and cast but get no listener.
    target.unReadMessageIcon = Utils.findRequiredViewAsType(source, R.id.un_read_message_icon, "field 'unReadMessageIcon'", TextView.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", CustomCircleIndicatorView.class);
    target.clBanner = Utils.findRequiredViewAsType(source, R.id.cl_banner, "field 'clBanner'", RelativeLayout.class);
    // Bound as the androidx ViewPager; castView throws if the layout declares a different class
    // for this id.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.typeInfoHorscrollview = Utils.findRequiredViewAsType(source, R.id.type_info_horscrollview, "field 'typeInfoHorscrollview'", HorizontalScrollView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ReSizeImageView.class);
    target.topLin = Utils.findRequiredViewAsType(source, R.id.top_lin, "field 'topLin'", LinearLayout.class);
    target.ivWyzx = Utils.findRequiredViewAsType(source, R.id.iv_wyzx, "field 'ivWyzx'", ImageView.class);
    target.ivWycg = Utils.findRequiredViewAsType(source, R.id.iv_wycg, "field 'ivWycg'", ImageView.class);
    target.ivYyzx = Utils.findRequiredViewAsType(source, R.id.iv_yyzx, "field 'ivYyzx'", ImageView.class);
    target.ivPtbz = Utils.findRequiredViewAsType(source, R.id.iv_ptbz, "field 'ivPtbz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_local_bidding, "field 'tvLocalBidding' and method 'onViewClicked'");
    target.tvLocalBidding = Utils.castView(view, R.id.tv_local_bidding, "field 'tvLocalBidding'", TextView.class);
    // The tv_local_bidding view goes into unReadMessageIconClickedView, and unbind() clears its
    // listener through that name.
    unReadMessageIconClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_server, "field 'tvFindServer' and method 'onViewClicked'");
    target.tvFindServer = Utils.castView(view, R.id.tv_find_server, "field 'tvFindServer'", TextView.class);
    tvFindServerClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xj_shop, "field 'tvXjShop' and method 'onViewClicked'");
    target.tvXjShop = Utils.castView(view, R.id.tv_xj_shop, "field 'tvXjShop'", TextView.class);
    tvXjShopClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offline_shop, "field 'tvOfflineShop' and method 'onViewClicked'");
    target.tvOfflineShop = Utils.castView(view, R.id.tv_offline_shop, "field 'tvOfflineShop'", TextView.class);
    tvOfflineShopClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jjxz, "field 'tvJjxz' and method 'onViewClicked'");
    target.tvJjxz = Utils.castView(view, R.id.tv_jjxz, "field 'tvJjxz'", TextView.class);
    tvJjxzClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recruitment, "field 'tvRecruitment' and method 'onViewClicked'");
    target.tvRecruitment = Utils.castView(view, R.id.tv_recruitment, "field 'tvRecruitment'", TextView.class);
    tvRecruitmentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quanoto_zq, "field 'tvQuanotoZq' and method 'onViewClicked'");
    target.tvQuanotoZq = Utils.castView(view, R.id.tv_quanoto_zq, "field 'tvQuanotoZq'", TextView.class);
    tvQuanotoZqClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_question, "field 'tvAskQuestion' and method 'onViewClicked'");
    target.tvAskQuestion = Utils.castView(view, R.id.tv_ask_question, "field 'tvAskQuestion'", TextView.class);
    tvAskQuestionClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // magicIndicator and xiajiantou are field-only bindings.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.xiajiantou = Utils.findRequiredViewAsType(source, R.id.xiajiantou, "field 'xiajiantou'", ImageView.class);
    // From here on each view gets a listener but no fragment field, so the description names only
    // the method and the fragment cannot reach these views through a field.
    view = Utils.findRequiredView(source, R.id.account_book_btn, "method 'onViewClicked'");
    // account_book_btn is kept as magicIndicatorClickedView.
    magicIndicatorClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onViewClicked'");
    searchLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beautiful_decorator_btn, "method 'onViewClicked'");
    beautifulDecoratorBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_zone_btn, "method 'onViewClicked'");
    videoZoneBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view_* ids are distinct views from the tv_* text views bound earlier. Both kinds report
    // to onViewClicked, which receives different view objects for them.
    view = Utils.findRequiredView(source, R.id.view_xj_shop, "method 'onViewClicked'");
    viewXjShopClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_local_bidding, "method 'onViewClicked'");
    viewLocalBiddingClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_find_server, "method 'onViewClicked'");
    viewFindServerClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_offline_shop, "method 'onViewClicked'");
    viewOfflineShopClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_jjxz, "method 'onViewClicked'");
    viewJjxzClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_recruitment, "method 'onViewClicked'");
    viewRecruitmentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_quanoto_zq, "method 'onViewClicked'");
    viewQuanotoZqClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_ask_question, "method 'onViewClicked'");
    viewAskQuestionClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the field be cleared before the rest of the work, so
    // a second call hits the null check.
    NewHomeFragment target = this.target;
    // A second unbind() throws instead of silently doing nothing, which makes a double release
    // visible.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // This is cleared before the fields below, so even if a later step throws, a retry still
    // reports the bindings as cleared.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment lives on. Fragment code that reads these fields after unbind() gets null.
    target.locationBtn = null;
    target.serachEdit = null;
    target.serachImg = null;
    target.messageBtn = null;
    target.alertBtn = null;
    target.cityName = null;
    target.banner = null;
    target.coupon_logo = null;
    target.coupon_btn = null;
    target.searchServiceBtn = null;
    target.promotionBtn = null;
    target.mallBtn = null;
    target.ownerHomeBtn = null;
    target.securitySystemBtn = null;
    target.topicBtn = null;
    target.quanotoBtn = null;
    target.strategyBtn = null;
    target.offlineShopBtn = null;
    target.wholeHouseBtn = null;
    target.unReadMessageIcon = null;
    target.indicatorView = null;
    target.clBanner = null;
    target.view_pager = null;
    target.typeInfoHorscrollview = null;
    target.ivTop = null;
    target.topLin = null;
    target.ivWyzx = null;
    target.ivWycg = null;
    target.ivYyzx = null;
    target.ivPtbz = null;
    target.tvLocalBidding = null;
    target.tvFindServer = null;
    target.tvXjShop = null;
    target.tvOfflineShop = null;
    target.tvJjxz = null;
    target.tvRecruitment = null;
    target.tvQuanotoZq = null;
    target.tvAskQuestion = null;
    target.magicIndicator = null;
    target.xiajiantou = null;

    // Removing each listener drops the captured fragment reference from the view, and nulling the
    // field drops this binder's reference to the view. Each field is dereferenced without a null
    // check, so this relies on the constructor having completed.
    locationBtnClickedView.setOnClickListener(null);
    locationBtnClickedView = null;
    serachEditClickedView.setOnClickListener(null);
    serachEditClickedView = null;
    alertBtnClickedView.setOnClickListener(null);
    alertBtnClickedView = null;
    cityNameClickedView.setOnClickListener(null);
    cityNameClickedView = null;
    searchServiceBtnClickedView.setOnClickListener(null);
    searchServiceBtnClickedView = null;
    promotionBtnClickedView.setOnClickListener(null);
    promotionBtnClickedView = null;
    mallBtnClickedView.setOnClickListener(null);
    mallBtnClickedView = null;
    ownerHomeBtnClickedView.setOnClickListener(null);
    ownerHomeBtnClickedView = null;
    securitySystemBtnClickedView.setOnClickListener(null);
    securitySystemBtnClickedView = null;
    topicBtnClickedView.setOnClickListener(null);
    topicBtnClickedView = null;
    quanotoBtnClickedView.setOnClickListener(null);
    quanotoBtnClickedView = null;
    strategyBtnClickedView.setOnClickListener(null);
    strategyBtnClickedView = null;
    offlineShopBtnClickedView.setOnClickListener(null);
    offlineShopBtnClickedView = null;
    wholeHouseBtnClickedView.setOnClickListener(null);
    wholeHouseBtnClickedView = null;
    unReadMessageIconClickedView.setOnClickListener(null);
    unReadMessageIconClickedView = null;
    tvFindServerClickedView.setOnClickListener(null);
    tvFindServerClickedView = null;
    tvXjShopClickedView.setOnClickListener(null);
    tvXjShopClickedView = null;
    tvOfflineShopClickedView.setOnClickListener(null);
    tvOfflineShopClickedView = null;
    tvJjxzClickedView.setOnClickListener(null);
    tvJjxzClickedView = null;
    tvRecruitmentClickedView.setOnClickListener(null);
    tvRecruitmentClickedView = null;
    tvQuanotoZqClickedView.setOnClickListener(null);
    tvQuanotoZqClickedView = null;
    tvAskQuestionClickedView.setOnClickListener(null);
    tvAskQuestionClickedView = null;
    // This is the account_book_btn view, released through its field name like the others.
    magicIndicatorClickedView.setOnClickListener(null);
    magicIndicatorClickedView = null;
    searchLayoutClickedView.setOnClickListener(null);
    searchLayoutClickedView = null;
    beautifulDecoratorBtnClickedView.setOnClickListener(null);
    beautifulDecoratorBtnClickedView = null;
    videoZoneBtnClickedView.setOnClickListener(null);
    videoZoneBtnClickedView = null;
    viewXjShopClickedView.setOnClickListener(null);
    viewXjShopClickedView = null;
    viewLocalBiddingClickedView.setOnClickListener(null);
    viewLocalBiddingClickedView = null;
    viewFindServerClickedView.setOnClickListener(null);
    viewFindServerClickedView = null;
    viewOfflineShopClickedView.setOnClickListener(null);
    viewOfflineShopClickedView = null;
    viewJjxzClickedView.setOnClickListener(null);
    viewJjxzClickedView = null;
    viewRecruitmentClickedView.setOnClickListener(null);
    viewRecruitmentClickedView = null;
    viewQuanotoZqClickedView.setOnClickListener(null);
    viewQuanotoZqClickedView = null;
    // Last of the stored views; once it is cleared, the binder holds no view and no fragment.
    viewAskQuestionClickedView.setOnClickListener(null);
    viewAskQuestionClickedView = null;
  }
}
