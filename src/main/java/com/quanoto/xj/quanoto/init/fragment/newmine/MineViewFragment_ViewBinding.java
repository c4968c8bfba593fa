/*
 * Binds the profile fragment's views. The constructor looks up each required id in source, casts
 * it to the declared type and assigns it to a fragment field. Clickable views also get a
 * debouncing listener that sends the click to target.onViewClicked(View). Every clickable view is
 * kept in a field of this binder so unbind() can detach its listener after nulling the fragment's
 * fields. The constructor runs once on the UI thread; unbind() may follow once, and a second call
 * throws.
 */
package com.quanoto.xj.quanoto.init.fragment.newmine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleImageView;

public class MineViewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here marks the binding as released.
   */
  private MineViewFragment target;

  /**
   * Holds the service_authority_layout view; username is bound as a plain TextView with no
   * listener.
   */
  private View usernameClickedView;

  /**
   * Holds the to_personal_page view.
   */
  private View personalToastClickedView;

  /**
   * This field and the next three hold my_collection_btn, my_dynamic_btn, my_follow_btn and
   * my_track_btn, in that order. The counters they are named after are bound without listeners.
   */
  private View collectNumberClickedView;

  private View dynamicNumberClickedView;

  private View focusNumberClickedView;

  private View trackNumberClickedView;

  private View mineZhuangxiuClickedView;

  private View mineJingbiaoClickedView;

  private View mineOrderClickedView;

  private View mineKeeperClickedView;

  private View myContractBtnClickedView;

  private View myServiceBtnClickedView;

  private View mySettingBtnClickedView;

  /**
   * Holds the my_coupon_btn view, which the fragment receives under the field name mySecurityBtn.
   */
  private View myCouponBtnClickedView;

  private View myWalletBtnClickedView;

  private View addressManagerBtnClickedView;

  /**
   * Holds the mine_coupon_center view; head_img has no listener.
   */
  private View headImgClickedView;

  /**
   * Holds the iv_scan view.
   */
  private View isMessageViewClickedView;

  /**
   * Holds the the_message_btn view.
   */
  private View serviceOtherLayoutClickedView;

  private View shopBtnClickedView;

  /**
   * Holds the my_business_btn view.
   */
  private View jingbiaoNameClickedView;

  /**
   * Holds the open_service_btn view.
   */
  private View upServiceIconClickedView;

  private View llBrokerClickedView;

  /**
   * Holds the number_deals_layout view.
   */
  private View brokerTitleClickedView;

  /**
   * Holds the invited_join_btn view.
   */
  private View numberDealsClickedView;

  private View shareNumberLayoutClickedView;

  /**
   * Holds the earnings_layout view; share_number has no listener.
   */
  private View shareNumberClickedView;

  /**
   * Holds the mine_shop_order view.
   */
  private View brokerLayoutClickedView;

  /**
   * Holds the zhanghu_setting view.
   */
  private View mineShopOrderNameClickedView;

  /**
   * Holds the tv_brokerDescription view, which has no fragment field.
   */
  private View userLayoutClickedView;

  /**
   * Holds my_report_btn, which also has no fragment field.
   */
  private View myReportBtnClickedView;

  /**
   * Must run on the UI thread. target is final so the anonymous listeners can capture it, so each
   * listener keeps the fragment reachable from its view until unbind() clears it.
   */
  @UiThread
  public MineViewFragment_ViewBinding(final MineViewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one call and throws IllegalStateException if
    // the id is absent or the view has another type. The quoted text only feeds that error
    // message.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.usertype = Utils.findRequiredViewAsType(source, R.id.usertype, "field 'usertype'", TextView.class);
    // Views that are both fields and click targets use findRequiredView and castView, so the same
    // View can be kept here for unbind().
    view = Utils.findRequiredView(source, R.id.service_authority_layout, "field 'serviceAuthorityLayout' and method 'onViewClicked'");
    target.serviceAuthorityLayout = Utils.castView(view, R.id.service_authority_layout, "field 'serviceAuthorityLayout'", LinearLayout.class);
    usernameClickedView = view;
    // DebouncingOnClickListener forwards a click only while a flag shared by all its instances is
    // set, then clears the flag and posts a reset. Two taps in one frame, even on different views,
    // therefore produce a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler with the clicked view, so onViewClicked must tell
        // the buttons apart itself.
        target.onViewClicked(p0);
      }
    });
    target.personalToast = Utils.findRequiredViewAsType(source, R.id.personal_toast, "field 'personalToast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_personal_page, "field 'toPersonalPage' and method 'onViewClicked'");
    target.toPersonalPage = Utils.castView(view, R.id.to_personal_page, "field 'toPersonalPage'", RelativeLayout.class);
    personalToastClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collectNumber = Utils.findRequiredViewAsType(source, R.id.collect_number, "field 'collectNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_collection_btn, "field 'myCollectionBtn' and method 'onViewClicked'");
    target.myCollectionBtn = Utils.castView(view, R.id.my_collection_btn, "field 'myCollectionBtn'", LinearLayout.class);
    collectNumberClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dynamicNumber = Utils.findRequiredViewAsType(source, R.id.dynamic_number, "field 'dynamicNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_dynamic_btn, "field 'myDynamicBtn' and method 'onViewClicked'");
    target.myDynamicBtn = Utils.castView(view, R.id.my_dynamic_btn, "field 'myDynamicBtn'", LinearLayout.class);
    dynamicNumberClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.focusNumber = Utils.findRequiredViewAsType(source, R.id.focus_number, "field 'focusNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_follow_btn, "field 'myFollowBtn' and method 'onViewClicked'");
    target.myFollowBtn = Utils.castView(view, R.id.my_follow_btn, "field 'myFollowBtn'", LinearLayout.class);
    focusNumberClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trackNumber = Utils.findRequiredViewAsType(source, R.id.track_number, "field 'trackNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_track_btn, "field 'myTrackBtn' and method 'onViewClicked'");
    target.myTrackBtn = Utils.castView(view, R.id.my_track_btn, "field 'myTrackBtn'", LinearLayout.class);
    trackNumberClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_zhuangxiu, "field 'mineZhuangxiu' and method 'onViewClicked'");
    target.mineZhuangxiu = Utils.castView(view, R.id.mine_zhuangxiu, "field 'mineZhuangxiu'", LinearLayout.class);
    mineZhuangxiuClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_jingbiao, "field 'mineJingbiao' and method 'onViewClicked'");
    target.mineJingbiao = Utils.castView(view, R.id.mine_jingbiao, "field 'mineJingbiao'", LinearLayout.class);
    mineJingbiaoClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order, "field 'mineOrder' and method 'onViewClicked'");
    target.mineOrder = Utils.castView(view, R.id.mine_order, "field 'mineOrder'", LinearLayout.class);
    mineOrderClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_keeper, "field 'mineKeeper' and method 'onViewClicked'");
    target.mineKeeper = Utils.castView(view, R.id.mine_keeper, "field 'mineKeeper'", LinearLayout.class);
    mineKeeperClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_contract_btn, "field 'myContractBtn' and method 'onViewClicked'");
    target.myContractBtn = Utils.castView(view, R.id.my_contract_btn, "field 'myContractBtn'", LinearLayout.class);
    myContractBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_service_btn, "field 'myServiceBtn' and method 'onViewClicked'");
    target.myServiceBtn = Utils.castView(view, R.id.my_service_btn, "field 'myServiceBtn'", LinearLayout.class);
    myServiceBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_setting_btn, "field 'mySettingBtn' and method 'onViewClicked'");
    target.mySettingBtn = Utils.castView(view, R.id.my_setting_btn, "field 'mySettingBtn'", LinearLayout.class);
    mySettingBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description and the target field say mySecurityBtn while the id is my_coupon_btn. A type
    // mismatch here would be reported under the mySecurityBtn name.
    view = Utils.findRequiredView(source, R.id.my_coupon_btn, "field 'mySecurityBtn' and method 'onViewClicked'");
    target.mySecurityBtn = Utils.castView(view, R.id.my_coupon_btn, "field 'mySecurityBtn'", LinearLayout.class);
    myCouponBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_btn, "field 'myWalletBtn' and method 'onViewClicked'");
    target.myWalletBtn = Utils.castView(view, R.id.my_wallet_btn, "field 'myWalletBtn'", LinearLayout.class);
    myWalletBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_manager_btn, "field 'addressManagerBtn' and method 'onViewClicked'");
    target.addressManagerBtn = Utils.castView(view, R.id.address_manager_btn, "field 'addressManagerBtn'", LinearLayout.class);
    addressManagerBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to the app's CircleImageView; the layout must declare that class for this id, or the
    // cast check throws.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
    target.certificationImg = Utils.findRequiredViewAsType(source, R.id.certification_img, "field 'certificationImg'", ImageView.class);
    target.myWalletImg = Utils.findRequiredViewAsType(source, R.id.my_wallet_img, "field 'myWalletImg'", ImageView.class);
    target.myWalletName = Utils.findRequiredViewAsType(source, R.id.my_wallet_name, "field 'myWalletName'", TextView.class);
    // This mine_coupon_center view is the one stored as headImgClickedView.
    view = Utils.findRequiredView(source, R.id.mine_coupon_center, "field 'mineCouponCenter' and method 'onViewClicked'");
    target.mineCouponCenter = Utils.castView(view, R.id.mine_coupon_center, "field 'mineCouponCenter'", LinearLayout.class);
    headImgClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isMessageView = Utils.findRequiredViewAsType(source, R.id.is_message_view, "field 'isMessageView'", ImageView.class);
    target.isCouponView = Utils.findRequiredViewAsType(source, R.id.is_coupon_view, "field 'isCouponView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    isMessageViewClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four layout and title views are bound without listeners.
    target.serviceOtherLayout = Utils.findRequiredViewAsType(source, R.id.service_other_layout, "field 'serviceOtherLayout'", LinearLayout.class);
    target.mineServiceLayout = Utils.findRequiredViewAsType(source, R.id.mine_service_layout, "field 'mineServiceLayout'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.managerTitle = Utils.findRequiredViewAsType(source, R.id.manager_title, "field 'managerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.the_message_btn, "field 'theMessageBtn' and method 'onViewClicked'");
    target.theMessageBtn = Utils.castView(view, R.id.the_message_btn, "field 'theMessageBtn'", LinearLayout.class);
    serviceOtherLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_btn, "field 'shopBtn' and method 'onViewClicked'");
    target.shopBtn = Utils.castView(view, R.id.shop_btn, "field 'shopBtn'", LinearLayout.class);
    shopBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five label and icon views are bound without listeners.
    target.jingbiaoName = Utils.findRequiredViewAsType(source, R.id.jingbiao_name, "field 'jingbiaoName'", TextView.class);
    target.zhuangxiuName = Utils.findRequiredViewAsType(source, R.id.zhuangxiu_name, "field 'zhuangxiuName'", TextView.class);
    target.authorityStatus = Utils.findRequiredViewAsType(source, R.id.authority_status, "field 'authorityStatus'", TextView.class);
    target.mySettingImg = Utils.findRequiredViewAsType(source, R.id.my_setting_img, "field 'mySettingImg'", ImageView.class);
    target.myBtnName = Utils.findRequiredViewAsType(source, R.id.my_btn_name, "field 'myBtnName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_business_btn, "field 'myBusinessBtn' and method 'onViewClicked'");
    target.myBusinessBtn = Utils.castView(view, R.id.my_business_btn, "field 'myBusinessBtn'", LinearLayout.class);
    jingbiaoNameClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.upServiceIcon = Utils.findRequiredViewAsType(source, R.id.up_service_icon, "field 'upServiceIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.open_service_btn, "field 'openServiceBtn' and method 'onViewClicked'");
    target.openServiceBtn = Utils.castView(view, R.id.open_service_btn, "field 'openServiceBtn'", TextView.class);
    upServiceIconClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_broker, "field 'llBroker' and method 'onViewClicked'");
    target.llBroker = Utils.castView(view, R.id.ll_broker, "field 'llBroker'", LinearLayout.class);
    llBrokerClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.brokerTitle = Utils.findRequiredViewAsType(source, R.id.broker_title, "field 'brokerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.number_deals_layout, "field 'numberDealsLayout' and method 'onViewClicked'");
    target.numberDealsLayout = Utils.castView(view, R.id.number_deals_layout, "field 'numberDealsLayout'", RelativeLayout.class);
    brokerTitleClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numberDeals = Utils.findRequiredViewAsType(source, R.id.number_deals, "field 'numberDeals'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invited_join_btn, "field 'invitedJoinBtn' and method 'onViewClicked'");
    target.invitedJoinBtn = Utils.castView(view, R.id.invited_join_btn, "field 'invitedJoinBtn'", TextView.class);
    numberDealsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_number_layout, "field 'shareNumberLayout' and method 'onViewClicked'");
    target.shareNumberLayout = Utils.castView(view, R.id.share_number_layout, "field 'shareNumberLayout'", RelativeLayout.class);
    shareNumberLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareNumber = Utils.findRequiredViewAsType(source, R.id.share_number, "field 'shareNumber'", TextView.class);
    target.earningsMoney = Utils.findRequiredViewAsType(source, R.id.earnings_money, "field 'earningsMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.earnings_layout, "field 'earningsLayout' and method 'onViewClicked'");
    target.earningsLayout = Utils.castView(view, R.id.earnings_layout, "field 'earningsLayout'", RelativeLayout.class);
    shareNumberClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.brokerLayout = Utils.findRequiredViewAsType(source, R.id.broker_layout, "field 'brokerLayout'", RelativeLayout.class);
    target.otherService = Utils.findRequiredViewAsType(source, R.id.other_service, "field 'otherService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_shop_order, "field 'mineShopOrder' and method 'onViewClicked'");
    target.mineShopOrder = Utils.castView(view, R.id.mine_shop_order, "field 'mineShopOrder'", LinearLayout.class);
    brokerLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineShopOrderName = Utils.findRequiredViewAsType(source, R.id.mine_shop_order_name, "field 'mineShopOrderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhanghu_setting, "field 'zhanghuSetting' and method 'onViewClicked'");
    target.zhanghuSetting = Utils.castView(view, R.id.zhanghu_setting, "field 'zhanghuSetting'", ImageView.class);
    mineShopOrderNameClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'userLayout'", LinearLayout.class);
    // tv_brokerDescription and my_report_btn get only a listener. The fragment has no field for
    // them, so the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.tv_brokerDescription, "method 'onViewClicked'");
    userLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_report_btn, "method 'onViewClicked'");
    myReportBtnClickedView = view;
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
    // Copying to a local lets the field be cleared at once, so a repeated call meets the null
    // check even if a later step throws.
    MineViewFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from keeping the old hierarchy
    // reachable. Code that reads them after unbind() sees null.
    target.username = null;
    target.usertype = null;
    target.serviceAuthorityLayout = null;
    target.personalToast = null;
    target.toPersonalPage = null;
    target.collectNumber = null;
    target.myCollectionBtn = null;
    target.dynamicNumber = null;
    target.myDynamicBtn = null;
    target.focusNumber = null;
    target.myFollowBtn = null;
    target.trackNumber = null;
    target.myTrackBtn = null;
    target.mineZhuangxiu = null;
    target.mineJingbiao = null;
    target.mineOrder = null;
    target.mineKeeper = null;
    target.myContractBtn = null;
    target.myServiceBtn = null;
    target.mySettingBtn = null;
    // This is the my_coupon_btn view; its listener is removed below through
    // myCouponBtnClickedView.
    target.mySecurityBtn = null;
    target.myWalletBtn = null;
    target.addressManagerBtn = null;
    target.headImg = null;
    target.certificationImg = null;
    target.myWalletImg = null;
    target.myWalletName = null;
    target.mineCouponCenter = null;
    target.isMessageView = null;
    target.isCouponView = null;
    target.ivScan = null;
    target.serviceOtherLayout = null;
    target.mineServiceLayout = null;
    target.titleLayout = null;
    target.managerTitle = null;
    target.theMessageBtn = null;
    target.shopBtn = null;
    target.jingbiaoName = null;
    target.zhuangxiuName = null;
    target.authorityStatus = null;
    target.mySettingImg = null;
    target.myBtnName = null;
    target.myBusinessBtn = null;
    target.upServiceIcon = null;
    target.openServiceBtn = null;
    target.llBroker = null;
    target.brokerTitle = null;
    target.numberDealsLayout = null;
    target.numberDeals = null;
    target.invitedJoinBtn = null;
    target.shareNumberLayout = null;
    target.shareNumber = null;
    target.earningsMoney = null;
    target.earningsLayout = null;
    target.brokerLayout = null;
    target.otherService = null;
    target.mineShopOrder = null;
    target.mineShopOrderName = null;
    target.zhanghuSetting = null;
    target.userLayout = null;

    // Clearing each listener removes the fragment reference captured by the anonymous class, and
    // nulling the field drops this binder's hold on the view. There are no null checks, so this
    // relies on the constructor having set all of these fields.
    usernameClickedView.setOnClickListener(null);
    usernameClickedView = null;
    personalToastClickedView.setOnClickListener(null);
    personalToastClickedView = null;
    collectNumberClickedView.setOnClickListener(null);
    collectNumberClickedView = null;
    dynamicNumberClickedView.setOnClickListener(null);
    dynamicNumberClickedView = null;
    focusNumberClickedView.setOnClickListener(null);
    focusNumberClickedView = null;
    trackNumberClickedView.setOnClickListener(null);
    trackNumberClickedView = null;
    mineZhuangxiuClickedView.setOnClickListener(null);
    mineZhuangxiuClickedView = null;
    mineJingbiaoClickedView.setOnClickListener(null);
    mineJingbiaoClickedView = null;
    mineOrderClickedView.setOnClickListener(null);
    mineOrderClickedView = null;
    mineKeeperClickedView.setOnClickListener(null);
    mineKeeperClickedView = null;
    myContractBtnClickedView.setOnClickListener(null);
    myContractBtnClickedView = null;
    myServiceBtnClickedView.setOnClickListener(null);
    myServiceBtnClickedView = null;
    mySettingBtnClickedView.setOnClickListener(null);
    mySettingBtnClickedView = null;
    myCouponBtnClickedView.setOnClickListener(null);
    myCouponBtnClickedView = null;
    myWalletBtnClickedView.setOnClickListener(null);
    myWalletBtnClickedView = null;
    addressManagerBtnClickedView.setOnClickListener(null);
    addressManagerBtnClickedView = null;
    // Releases the mine_coupon_center listener.
    headImgClickedView.setOnClickListener(null);
    headImgClickedView = null;
    isMessageViewClickedView.setOnClickListener(null);
    isMessageViewClickedView = null;
    serviceOtherLayoutClickedView.setOnClickListener(null);
    serviceOtherLayoutClickedView = null;
    shopBtnClickedView.setOnClickListener(null);
    shopBtnClickedView = null;
    jingbiaoNameClickedView.setOnClickListener(null);
    jingbiaoNameClickedView = null;
    upServiceIconClickedView.setOnClickListener(null);
    upServiceIconClickedView = null;
    llBrokerClickedView.setOnClickListener(null);
    llBrokerClickedView = null;
    brokerTitleClickedView.setOnClickListener(null);
    brokerTitleClickedView = null;
    numberDealsClickedView.setOnClickListener(null);
    numberDealsClickedView = null;
    shareNumberLayoutClickedView.setOnClickListener(null);
    shareNumberLayoutClickedView = null;
    shareNumberClickedView.setOnClickListener(null);
    shareNumberClickedView = null;
    brokerLayoutClickedView.setOnClickListener(null);
    brokerLayoutClickedView = null;
    mineShopOrderNameClickedView.setOnClickListener(null);
    mineShopOrderNameClickedView = null;
    // Releases the tv_brokerDescription listener; that view had no fragment field to null above.
    userLayoutClickedView.setOnClickListener(null);
    userLayoutClickedView = null;
    // Final release; afterwards this binder references neither the fragment nor any of its views.
    myReportBtnClickedView.setOnClickListener(null);
    myReportBtnClickedView = null;
  }
}
