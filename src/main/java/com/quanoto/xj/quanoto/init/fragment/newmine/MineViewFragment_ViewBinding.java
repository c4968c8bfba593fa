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

/**
 * Binds MineViewFragment's views to its fields and sends their clicks to its handler; unbind undoes both.
 */
public class MineViewFragment_ViewBinding implements Unbinder {
  private MineViewFragment target;

  private View serviceAuthorityLayoutView;
  private View toPersonalPageView;
  private View myCollectionBtnView;
  private View myDynamicBtnView;
  private View myFollowBtnView;
  private View myTrackBtnView;
  private View mineZhuangxiuView;
  private View mineJingbiaoView;
  private View mineOrderView;
  private View mineKeeperView;
  private View myContractBtnView;
  private View myServiceBtnView;
  private View mySettingBtnView;
  private View myCouponBtnView;
  private View myWalletBtnView;
  private View addressManagerBtnView;
  private View mineCouponCenterView;
  private View ivScanView;
  private View theMessageBtnView;
  private View shopBtnView;
  private View myBusinessBtnView;
  private View openServiceBtnView;
  private View llBrokerView;
  private View numberDealsLayoutView;
  private View invitedJoinBtnView;
  private View shareNumberLayoutView;
  private View earningsLayoutView;
  private View mineShopOrderView;
  private View zhanghuSettingView;
  private View tvBrokerDescriptionView;
  private View myReportBtnView;

  @UiThread
  public MineViewFragment_ViewBinding(final MineViewFragment target, View source) {
    this.target = target;

    View view;
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.usertype = Utils.findRequiredViewAsType(source, R.id.usertype, "field 'usertype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_authority_layout, "field 'serviceAuthorityLayout' and method 'onViewClicked'");
    target.serviceAuthorityLayout = Utils.castView(view, R.id.service_authority_layout, "field 'serviceAuthorityLayout'", LinearLayout.class);
    serviceAuthorityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalToast = Utils.findRequiredViewAsType(source, R.id.personal_toast, "field 'personalToast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_personal_page, "field 'toPersonalPage' and method 'onViewClicked'");
    target.toPersonalPage = Utils.castView(view, R.id.to_personal_page, "field 'toPersonalPage'", RelativeLayout.class);
    toPersonalPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collectNumber = Utils.findRequiredViewAsType(source, R.id.collect_number, "field 'collectNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_collection_btn, "field 'myCollectionBtn' and method 'onViewClicked'");
    target.myCollectionBtn = Utils.castView(view, R.id.my_collection_btn, "field 'myCollectionBtn'", LinearLayout.class);
    myCollectionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dynamicNumber = Utils.findRequiredViewAsType(source, R.id.dynamic_number, "field 'dynamicNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_dynamic_btn, "field 'myDynamicBtn' and method 'onViewClicked'");
    target.myDynamicBtn = Utils.castView(view, R.id.my_dynamic_btn, "field 'myDynamicBtn'", LinearLayout.class);
    myDynamicBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.focusNumber = Utils.findRequiredViewAsType(source, R.id.focus_number, "field 'focusNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_follow_btn, "field 'myFollowBtn' and method 'onViewClicked'");
    target.myFollowBtn = Utils.castView(view, R.id.my_follow_btn, "field 'myFollowBtn'", LinearLayout.class);
    myFollowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trackNumber = Utils.findRequiredViewAsType(source, R.id.track_number, "field 'trackNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_track_btn, "field 'myTrackBtn' and method 'onViewClicked'");
    target.myTrackBtn = Utils.castView(view, R.id.my_track_btn, "field 'myTrackBtn'", LinearLayout.class);
    myTrackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_zhuangxiu, "field 'mineZhuangxiu' and method 'onViewClicked'");
    target.mineZhuangxiu = Utils.castView(view, R.id.mine_zhuangxiu, "field 'mineZhuangxiu'", LinearLayout.class);
    mineZhuangxiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_jingbiao, "field 'mineJingbiao' and method 'onViewClicked'");
    target.mineJingbiao = Utils.castView(view, R.id.mine_jingbiao, "field 'mineJingbiao'", LinearLayout.class);
    mineJingbiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order, "field 'mineOrder' and method 'onViewClicked'");
    target.mineOrder = Utils.castView(view, R.id.mine_order, "field 'mineOrder'", LinearLayout.class);
    mineOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_keeper, "field 'mineKeeper' and method 'onViewClicked'");
    target.mineKeeper = Utils.castView(view, R.id.mine_keeper, "field 'mineKeeper'", LinearLayout.class);
    mineKeeperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_contract_btn, "field 'myContractBtn' and method 'onViewClicked'");
    target.myContractBtn = Utils.castView(view, R.id.my_contract_btn, "field 'myContractBtn'", LinearLayout.class);
    myContractBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_service_btn, "field 'myServiceBtn' and method 'onViewClicked'");
    target.myServiceBtn = Utils.castView(view, R.id.my_service_btn, "field 'myServiceBtn'", LinearLayout.class);
    myServiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_setting_btn, "field 'mySettingBtn' and method 'onViewClicked'");
    target.mySettingBtn = Utils.castView(view, R.id.my_setting_btn, "field 'mySettingBtn'", LinearLayout.class);
    mySettingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_coupon_btn, "field 'mySecurityBtn' and method 'onViewClicked'");
    target.mySecurityBtn = Utils.castView(view, R.id.my_coupon_btn, "field 'mySecurityBtn'", LinearLayout.class);
    myCouponBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_btn, "field 'myWalletBtn' and method 'onViewClicked'");
    target.myWalletBtn = Utils.castView(view, R.id.my_wallet_btn, "field 'myWalletBtn'", LinearLayout.class);
    myWalletBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_manager_btn, "field 'addressManagerBtn' and method 'onViewClicked'");
    target.addressManagerBtn = Utils.castView(view, R.id.address_manager_btn, "field 'addressManagerBtn'", LinearLayout.class);
    addressManagerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
    target.certificationImg = Utils.findRequiredViewAsType(source, R.id.certification_img, "field 'certificationImg'", ImageView.class);
    target.myWalletImg = Utils.findRequiredViewAsType(source, R.id.my_wallet_img, "field 'myWalletImg'", ImageView.class);
    target.myWalletName = Utils.findRequiredViewAsType(source, R.id.my_wallet_name, "field 'myWalletName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_coupon_center, "field 'mineCouponCenter' and method 'onViewClicked'");
    target.mineCouponCenter = Utils.castView(view, R.id.mine_coupon_center, "field 'mineCouponCenter'", LinearLayout.class);
    mineCouponCenterView = view;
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
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceOtherLayout = Utils.findRequiredViewAsType(source, R.id.service_other_layout, "field 'serviceOtherLayout'", LinearLayout.class);
    target.mineServiceLayout = Utils.findRequiredViewAsType(source, R.id.mine_service_layout, "field 'mineServiceLayout'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.managerTitle = Utils.findRequiredViewAsType(source, R.id.manager_title, "field 'managerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.the_message_btn, "field 'theMessageBtn' and method 'onViewClicked'");
    target.theMessageBtn = Utils.castView(view, R.id.the_message_btn, "field 'theMessageBtn'", LinearLayout.class);
    theMessageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_btn, "field 'shopBtn' and method 'onViewClicked'");
    target.shopBtn = Utils.castView(view, R.id.shop_btn, "field 'shopBtn'", LinearLayout.class);
    shopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jingbiaoName = Utils.findRequiredViewAsType(source, R.id.jingbiao_name, "field 'jingbiaoName'", TextView.class);
    target.zhuangxiuName = Utils.findRequiredViewAsType(source, R.id.zhuangxiu_name, "field 'zhuangxiuName'", TextView.class);
    target.authorityStatus = Utils.findRequiredViewAsType(source, R.id.authority_status, "field 'authorityStatus'", TextView.class);
    target.mySettingImg = Utils.findRequiredViewAsType(source, R.id.my_setting_img, "field 'mySettingImg'", ImageView.class);
    target.myBtnName = Utils.findRequiredViewAsType(source, R.id.my_btn_name, "field 'myBtnName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_business_btn, "field 'myBusinessBtn' and method 'onViewClicked'");
    target.myBusinessBtn = Utils.castView(view, R.id.my_business_btn, "field 'myBusinessBtn'", LinearLayout.class);
    myBusinessBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.upServiceIcon = Utils.findRequiredViewAsType(source, R.id.up_service_icon, "field 'upServiceIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.open_service_btn, "field 'openServiceBtn' and method 'onViewClicked'");
    target.openServiceBtn = Utils.castView(view, R.id.open_service_btn, "field 'openServiceBtn'", TextView.class);
    openServiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_broker, "field 'llBroker' and method 'onViewClicked'");
    target.llBroker = Utils.castView(view, R.id.ll_broker, "field 'llBroker'", LinearLayout.class);
    llBrokerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.brokerTitle = Utils.findRequiredViewAsType(source, R.id.broker_title, "field 'brokerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.number_deals_layout, "field 'numberDealsLayout' and method 'onViewClicked'");
    target.numberDealsLayout = Utils.castView(view, R.id.number_deals_layout, "field 'numberDealsLayout'", RelativeLayout.class);
    numberDealsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numberDeals = Utils.findRequiredViewAsType(source, R.id.number_deals, "field 'numberDeals'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invited_join_btn, "field 'invitedJoinBtn' and method 'onViewClicked'");
    target.invitedJoinBtn = Utils.castView(view, R.id.invited_join_btn, "field 'invitedJoinBtn'", TextView.class);
    invitedJoinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_number_layout, "field 'shareNumberLayout' and method 'onViewClicked'");
    target.shareNumberLayout = Utils.castView(view, R.id.share_number_layout, "field 'shareNumberLayout'", RelativeLayout.class);
    shareNumberLayoutView = view;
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
    earningsLayoutView = view;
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
    mineShopOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineShopOrderName = Utils.findRequiredViewAsType(source, R.id.mine_shop_order_name, "field 'mineShopOrderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhanghu_setting, "field 'zhanghuSetting' and method 'onViewClicked'");
    target.zhanghuSetting = Utils.castView(view, R.id.zhanghu_setting, "field 'zhanghuSetting'", ImageView.class);
    zhanghuSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'userLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_brokerDescription, "method 'onViewClicked'");
    tvBrokerDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_report_btn, "method 'onViewClicked'");
    myReportBtnView = view;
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
    MineViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    serviceAuthorityLayoutView.setOnClickListener(null);
    serviceAuthorityLayoutView = null;
    toPersonalPageView.setOnClickListener(null);
    toPersonalPageView = null;
    myCollectionBtnView.setOnClickListener(null);
    myCollectionBtnView = null;
    myDynamicBtnView.setOnClickListener(null);
    myDynamicBtnView = null;
    myFollowBtnView.setOnClickListener(null);
    myFollowBtnView = null;
    myTrackBtnView.setOnClickListener(null);
    myTrackBtnView = null;
    mineZhuangxiuView.setOnClickListener(null);
    mineZhuangxiuView = null;
    mineJingbiaoView.setOnClickListener(null);
    mineJingbiaoView = null;
    mineOrderView.setOnClickListener(null);
    mineOrderView = null;
    mineKeeperView.setOnClickListener(null);
    mineKeeperView = null;
    myContractBtnView.setOnClickListener(null);
    myContractBtnView = null;
    myServiceBtnView.setOnClickListener(null);
    myServiceBtnView = null;
    mySettingBtnView.setOnClickListener(null);
    mySettingBtnView = null;
    myCouponBtnView.setOnClickListener(null);
    myCouponBtnView = null;
    myWalletBtnView.setOnClickListener(null);
    myWalletBtnView = null;
    addressManagerBtnView.setOnClickListener(null);
    addressManagerBtnView = null;
    mineCouponCenterView.setOnClickListener(null);
    mineCouponCenterView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    theMessageBtnView.setOnClickListener(null);
    theMessageBtnView = null;
    shopBtnView.setOnClickListener(null);
    shopBtnView = null;
    myBusinessBtnView.setOnClickListener(null);
    myBusinessBtnView = null;
    openServiceBtnView.setOnClickListener(null);
    openServiceBtnView = null;
    llBrokerView.setOnClickListener(null);
    llBrokerView = null;
    numberDealsLayoutView.setOnClickListener(null);
    numberDealsLayoutView = null;
    invitedJoinBtnView.setOnClickListener(null);
    invitedJoinBtnView = null;
    shareNumberLayoutView.setOnClickListener(null);
    shareNumberLayoutView = null;
    earningsLayoutView.setOnClickListener(null);
    earningsLayoutView = null;
    mineShopOrderView.setOnClickListener(null);
    mineShopOrderView = null;
    zhanghuSettingView.setOnClickListener(null);
    zhanghuSettingView = null;
    tvBrokerDescriptionView.setOnClickListener(null);
    tvBrokerDescriptionView = null;
    myReportBtnView.setOnClickListener(null);
    myReportBtnView = null;
  }
}
