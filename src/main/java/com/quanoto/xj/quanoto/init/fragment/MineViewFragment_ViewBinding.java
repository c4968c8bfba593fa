/*
 * Binds the views of a fragment's layout to fields on a MineViewFragment and sends every click on
 * the clickable ones to its single onViewClicked(View) method, using ButterKnife's Unbinder
 * contract. The constructor looks up each required view in the source tree, casts it, stores it on
 * the target and, for clickable ones, also keeps a private reference and attaches a debouncing
 * listener. unbind() reverses this: it clears the target's fields, then detaches every listener
 * and drops the private references. The constructor must run once before unbind(), and unbind()
 * may run only once per instance.
 */
package com.quanoto.xj.quanoto.init.fragment;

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
 * Holds the link between one fragment and one inflated view tree; each instance binds exactly once
 * in its constructor and is torn down by unbind(), so a new view tree needs a new instance.
 */
public class MineViewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind() sets it to null and later uses that as its guard against a
   * second call.
   */
  private MineViewFragment target;

  /**
   * Each of these fields keeps the view that got a click listener, apart from the target's own
   * field. unbind() nulls the target's fields first and still needs these to remove the listeners.
   * tvBillTotalKeyView has no target field at all, so this is its only reference.
   */
  private View ivScanView;
  private View zhanghuSettingView;
  private View mineShopOrderView;
  private View invitedJoinBtnView;
  private View numberDealsLayoutView;
  private View shareNumberLayoutView;
  private View theMessageBtnView;
  private View earningsLayoutView;
  private View openServiceBtnView;
  private View serviceAuthorityLayoutView;
  private View toPersonalPageView;
  private View shopBtnView;
  private View mineJingbiaoView;
  private View mineZhuangxiuView;
  private View mineOrderView;
  private View myWalletBtnView;
  private View mySecurityBtnView;
  private View myServiceBtnView;
  private View myContractBtnView;
  private View mySettingBtnView;
  private View addressManagerBtnView;
  private View myCollectionBtnView;
  private View myDynamicBtnView;
  private View myFollowBtnView;
  private View myTrackBtnView;
  private View myBusinessBtnView;
  private View mineCouponCenterView;
  private View mineKeeperView;
  private View llBrokerView;
  private View tvBillTotalKeyView;

  /**
   * Must be called on the UI thread with the root view that holds every id used below. A missing
   * id or a wrong view type throws partway through. Fields assigned before the failure stay set on
   * the target, and no binding is returned to unbind them.
   */
  @UiThread
  public MineViewFragment_ViewBinding(final MineViewFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable view; it is valid only between its lookup and the
    // matching field assignment below.
    View view;
    // findRequiredView throws an IllegalStateException if the id is absent from source. The
    // description string names the field and method so the error message points at the binding
    // that failed.
    view = Utils.findRequiredView(source, R.id.iv_product_intro, "field 'ivScan' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the given description if
    // the layout holds another type, instead of failing later with a bare ClassCastException.
    target.ivScan = Utils.castView(view, R.id.iv_product_intro, "field 'ivScan'", ImageView.class);
    // Saved here as well so unbind() can still remove the listener once target.ivScan has been set
    // to null.
    ivScanView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run. So a quick double tap calls onViewClicked once, not twice. That state is shared by
    // these listeners, so taps on two different views in the same frame also collapse to one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to the same method with the clicked view, so onViewClicked
        // must tell them apart, for example by clicked.getId().
        target.onViewClicked(clicked);
      }
    });
    // Same lookup, cast, store and listener sequence as ivScan. Any new clickable view must follow
    // all four steps or unbind() will miss it.
    view = Utils.findRequiredView(source, R.id.yi_weiyue_text1, "field 'zhanghuSetting' and method 'onViewClicked'");
    target.zhanghuSetting = Utils.castView(view, R.id.yi_weiyue_text1, "field 'zhanghuSetting'", ImageView.class);
    zhanghuSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the required lookup and the checked cast in one call. Views
    // bound this way get no listener and no private reference, because unbind() only has to null
    // the target field.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'titleLayout'", RelativeLayout.class);
    target.userLayout = Utils.findRequiredViewAsType(source, R.id.unlabeled, "field 'userLayout'", LinearLayout.class);
    target.mineShopOrderName = Utils.findRequiredViewAsType(source, R.id.mine_jingbiao, "field 'mineShopOrderName'", TextView.class);
    // The declared type must match the real view: mineShopOrder is bound as a LinearLayout, so a
    // different layout class at this id throws here.
    view = Utils.findRequiredView(source, R.id.mine_coupon_center, "field 'mineShopOrder' and method 'onViewClicked'");
    target.mineShopOrder = Utils.castView(view, R.id.mine_coupon_center, "field 'mineShopOrder'", LinearLayout.class);
    mineShopOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.brokerTitle = Utils.findRequiredViewAsType(source, R.id.broker_title, "field 'brokerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invisible, "field 'invitedJoinBtn' and method 'onViewClicked'");
    target.invitedJoinBtn = Utils.castView(view, R.id.invisible, "field 'invitedJoinBtn'", TextView.class);
    invitedJoinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only text view; the fragment writes into it but clicks on it do nothing unless they
    // reach the clickable layout bound next.
    target.numberDeals = Utils.findRequiredViewAsType(source, R.id.num_5, "field 'numberDeals'", TextView.class);
    // The clickable container is a separate view from the text bound above, so a click anywhere
    // inside this RelativeLayout reaches onViewClicked. A click on the text view alone reaches it
    // only when the text view has no listener of its own.
    view = Utils.findRequiredView(source, R.id.num_6, "field 'numberDealsLayout' and method 'onViewClicked'");
    target.numberDealsLayout = Utils.castView(view, R.id.num_6, "field 'numberDealsLayout'", RelativeLayout.class);
    numberDealsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shareNumber = Utils.findRequiredViewAsType(source, R.id.sfz_text, "field 'shareNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sgjy_text, "field 'shareNumberLayout' and method 'onViewClicked'");
    target.shareNumberLayout = Utils.castView(view, R.id.sgjy_text, "field 'shareNumberLayout'", RelativeLayout.class);
    shareNumberLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.brokerLayout = Utils.findRequiredViewAsType(source, R.id.broker_layout, "field 'brokerLayout'", RelativeLayout.class);
    // Bound as a LinearLayout and clickable. The click handler receives the layout itself, not any
    // child that was tapped.
    view = Utils.findRequiredView(source, R.id.text_num, "field 'theMessageBtn' and method 'onViewClicked'");
    target.theMessageBtn = Utils.castView(view, R.id.text_num, "field 'theMessageBtn'", LinearLayout.class);
    theMessageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.serviceOtherLayout = Utils.findRequiredViewAsType(source, R.id.service_init, "field 'serviceOtherLayout'", LinearLayout.class);
    // Plain text view with no listener. Its value is set only by the fragment after binding.
    target.earningsMoney = Utils.findRequiredViewAsType(source, R.id.duration_image_tip, "field 'earningsMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.duigou_icon, "field 'earningsLayout' and method 'onViewClicked'");
    target.earningsLayout = Utils.castView(view, R.id.duigou_icon, "field 'earningsLayout'", RelativeLayout.class);
    earningsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Checked against the app's own CircleImageView class, so the layout must declare that class
    // or a subclass at this id.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.have_transfer_layout, "field 'headImg'", CircleImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.updata_layout, "field 'username'", TextView.class);
    target.usertype = Utils.findRequiredViewAsType(source, R.id.updata_nicheng, "field 'usertype'", TextView.class);
    target.certificationImg = Utils.findRequiredViewAsType(source, R.id.certification_img, "field 'certificationImg'", ImageView.class);
    target.upServiceIcon = Utils.findRequiredViewAsType(source, R.id.type_info_horscrollview, "field 'upServiceIcon'", ImageView.class);
    target.authorityStatus = Utils.findRequiredViewAsType(source, R.id.authority_status, "field 'authorityStatus'", TextView.class);
    // A TextView used as a button. It needs only a click listener, not a Button type, so the cast
    // to TextView is enough.
    view = Utils.findRequiredView(source, R.id.open_current_layout, "field 'openServiceBtn' and method 'onViewClicked'");
    target.openServiceBtn = Utils.castView(view, R.id.open_current_layout, "field 'openServiceBtn'", TextView.class);
    openServiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Clickable LinearLayout. Its private reference is what unbind() uses to clear the listener.
    view = Utils.findRequiredView(source, R.id.serach_edit, "field 'serviceAuthorityLayout' and method 'onViewClicked'");
    target.serviceAuthorityLayout = Utils.castView(view, R.id.serach_edit, "field 'serviceAuthorityLayout'", LinearLayout.class);
    serviceAuthorityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The root of the personal page entry; any tap inside this RelativeLayout reaches
    // onViewClicked with this view as the argument.
    view = Utils.findRequiredView(source, R.id.title_time, "field 'toPersonalPage' and method 'onViewClicked'");
    target.toPersonalPage = Utils.castView(view, R.id.title_time, "field 'toPersonalPage'", RelativeLayout.class);
    toPersonalPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_ad, "field 'shopBtn' and method 'onViewClicked'");
    target.shopBtn = Utils.castView(view, R.id.shop_ad, "field 'shopBtn'", LinearLayout.class);
    shopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Text-only binding; no listener and no private reference, so unbind() only nulls the target
    // field.
    target.managerTitle = Utils.findRequiredViewAsType(source, R.id.main_body_scroll_layout, "field 'managerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.message_title, "field 'mineJingbiao' and method 'onViewClicked'");
    target.mineJingbiao = Utils.castView(view, R.id.message_title, "field 'mineJingbiao'", LinearLayout.class);
    mineJingbiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Clickable layout stored on the target as mineZhuangxiu. Handlers should compare against this
    // field or its id rather than assume field order.
    view = Utils.findRequiredView(source, R.id.mine_keeper, "field 'mineZhuangxiu' and method 'onViewClicked'");
    target.mineZhuangxiu = Utils.castView(view, R.id.mine_keeper, "field 'mineZhuangxiu'", LinearLayout.class);
    mineZhuangxiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.min, "field 'mineOrder' and method 'onViewClicked'");
    target.mineOrder = Utils.castView(view, R.id.min, "field 'mineOrder'", LinearLayout.class);
    mineOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.otherService = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'otherService'", TextView.class);
    // Starts a run of clickable LinearLayouts. Each follows the same required lookup, cast,
    // private reference and debounced forwarding as the views above.
    view = Utils.findRequiredView(source, R.id.my_coupon_btn, "field 'myWalletBtn' and method 'onViewClicked'");
    target.myWalletBtn = Utils.castView(view, R.id.my_coupon_btn, "field 'myWalletBtn'", LinearLayout.class);
    myWalletBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mtrl_internal_children_alpha_tag, "field 'mySecurityBtn' and method 'onViewClicked'");
    target.mySecurityBtn = Utils.castView(view, R.id.mtrl_internal_children_alpha_tag, "field 'mySecurityBtn'", LinearLayout.class);
    mySecurityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_btn_name, "field 'myServiceBtn' and method 'onViewClicked'");
    target.myServiceBtn = Utils.castView(view, R.id.my_btn_name, "field 'myServiceBtn'", LinearLayout.class);
    myServiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mtrl_child_content_container, "field 'myContractBtn' and method 'onViewClicked'");
    target.myContractBtn = Utils.castView(view, R.id.mtrl_child_content_container, "field 'myContractBtn'", LinearLayout.class);
    myContractBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_business_btn, "field 'mySettingBtn' and method 'onViewClicked'");
    target.mySettingBtn = Utils.castView(view, R.id.my_business_btn, "field 'mySettingBtn'", LinearLayout.class);
    mySettingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A block of display-only views: text and image fields the fragment fills in, none of which
    // take clicks from this binding.
    target.jingbiaoName = Utils.findRequiredViewAsType(source, R.id.jianli_rel, "field 'jingbiaoName'", TextView.class);
    target.zhuangxiuName = Utils.findRequiredViewAsType(source, R.id.yuan_text, "field 'zhuangxiuName'", TextView.class);
    target.myWalletImg = Utils.findRequiredViewAsType(source, R.id.my_dynamic_btn, "field 'myWalletImg'", ImageView.class);
    target.myWalletName = Utils.findRequiredViewAsType(source, R.id.my_follow_btn, "field 'myWalletName'", TextView.class);
    target.mySettingImg = Utils.findRequiredViewAsType(source, R.id.my_collection_btn, "field 'mySettingImg'", ImageView.class);
    target.myBtnName = Utils.findRequiredViewAsType(source, R.id.move_to_comment, "field 'myBtnName'", TextView.class);
    // ImageView with no listener. Showing or hiding it is left entirely to the fragment.
    target.isCouponView = Utils.findRequiredViewAsType(source, R.id.is_agree, "field 'isCouponView'", ImageView.class);
    // Clickable again; its reference is kept in addressManagerBtnView so the listener can be
    // removed even after the target field is nulled.
    view = Utils.findRequiredView(source, R.id.address_manager_btn, "field 'addressManagerBtn' and method 'onViewClicked'");
    target.addressManagerBtn = Utils.castView(view, R.id.address_manager_btn, "field 'addressManagerBtn'", LinearLayout.class);
    addressManagerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Two more display-only views, each bound with one combined lookup and cast.
    target.isMessageView = Utils.findRequiredViewAsType(source, R.id.is_bind_card, "field 'isMessageView'", ImageView.class);
    target.personalToast = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'personalToast'", TextView.class);
    // Count-style text views such as this one sit right before the clickable layout they belong
    // to, but each is bound and cleared on its own.
    target.collectNumber = Utils.findRequiredViewAsType(source, R.id.code_num, "field 'collectNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.msg_text, "field 'myCollectionBtn' and method 'onViewClicked'");
    target.myCollectionBtn = Utils.castView(view, R.id.msg_text, "field 'myCollectionBtn'", LinearLayout.class);
    myCollectionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dynamicNumber = Utils.findRequiredViewAsType(source, R.id.dsf_sdk, "field 'dynamicNumber'", TextView.class);
    // Clickable LinearLayout. As with every listener here, the handler holds the constructor's
    // target parameter, not this.target.
    view = Utils.findRequiredView(source, R.id.multiply, "field 'myDynamicBtn' and method 'onViewClicked'");
    target.myDynamicBtn = Utils.castView(view, R.id.multiply, "field 'myDynamicBtn'", LinearLayout.class);
    myDynamicBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.focusNumber = Utils.findRequiredViewAsType(source, R.id.focus_ad, "field 'focusNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mute_btn, "field 'myFollowBtn' and method 'onViewClicked'");
    target.myFollowBtn = Utils.castView(view, R.id.mute_btn, "field 'myFollowBtn'", LinearLayout.class);
    myFollowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only text; the next binding is the clickable container.
    target.trackNumber = Utils.findRequiredViewAsType(source, R.id.total_calculate, "field 'trackNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_contract_btn, "field 'myTrackBtn' and method 'onViewClicked'");
    target.myTrackBtn = Utils.castView(view, R.id.my_contract_btn, "field 'myTrackBtn'", LinearLayout.class);
    myTrackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // RelativeLayout with no listener, bound only so the fragment can change it.
    target.mineServiceLayout = Utils.findRequiredViewAsType(source, R.id.mine_button, "field 'mineServiceLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.move_to_shop, "field 'myBusinessBtn' and method 'onViewClicked'");
    target.myBusinessBtn = Utils.castView(view, R.id.move_to_shop, "field 'myBusinessBtn'", LinearLayout.class);
    myBusinessBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Clickable LinearLayout stored as mineCouponCenter; same debounced forwarding to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.message_time, "field 'mineCouponCenter' and method 'onViewClicked'");
    target.mineCouponCenter = Utils.castView(view, R.id.message_time, "field 'mineCouponCenter'", LinearLayout.class);
    mineCouponCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mfcs_edit, "field 'mineKeeper' and method 'onViewClicked'");
    target.mineKeeper = Utils.castView(view, R.id.mfcs_edit, "field 'mineKeeper'", LinearLayout.class);
    mineKeeperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last view that is both stored on the target and clickable; llBrokerView keeps it for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.liveness_top_tips, "field 'llBroker' and method 'onViewClicked'");
    target.llBroker = Utils.castView(view, R.id.liveness_top_tips, "field 'llBroker'", LinearLayout.class);
    llBrokerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound for its click only: the description names just the method, there is no cast, and no
    // field on the target receives it. The handler sees it only as the clicked view, so its id is
    // the only way to recognise it.
    view = Utils.findRequiredView(source, R.id.tv_bill_total_key, "method 'onViewClicked'");
    // The only reference to this view anywhere in the binding, kept solely so unbind() can detach
    // its listener.
    tvBillTotalKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners below stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the fields are still reached
    // through the local.
    MineViewFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a call that fails midway still counts as unbound.
    this.target = null;

    // Nulling each bound field lets the fragment drop its references to the old view tree. Code in
    // the fragment that touches these fields after unbind() gets a NullPointerException rather
    // than a stale view.
    target.ivScan = null;
    target.zhanghuSetting = null;
    target.titleLayout = null;
    target.userLayout = null;
    target.mineShopOrderName = null;
    target.mineShopOrder = null;
    target.brokerTitle = null;
    target.invitedJoinBtn = null;
    target.numberDeals = null;
    target.numberDealsLayout = null;
    target.shareNumber = null;
    target.shareNumberLayout = null;
    target.brokerLayout = null;
    target.theMessageBtn = null;
    target.serviceOtherLayout = null;
    target.earningsMoney = null;
    target.earningsLayout = null;
    target.headImg = null;
    target.username = null;
    target.usertype = null;
    target.certificationImg = null;
    target.upServiceIcon = null;
    target.authorityStatus = null;
    target.openServiceBtn = null;
    target.serviceAuthorityLayout = null;
    target.toPersonalPage = null;
    target.shopBtn = null;
    target.managerTitle = null;
    target.mineJingbiao = null;
    target.mineZhuangxiu = null;
    target.mineOrder = null;
    target.otherService = null;
    target.myWalletBtn = null;
    target.mySecurityBtn = null;
    target.myServiceBtn = null;
    target.myContractBtn = null;
    target.mySettingBtn = null;
    target.jingbiaoName = null;
    target.zhuangxiuName = null;
    target.myWalletImg = null;
    target.myWalletName = null;
    target.mySettingImg = null;
    target.myBtnName = null;
    target.isCouponView = null;
    target.addressManagerBtn = null;
    target.isMessageView = null;
    target.personalToast = null;
    target.collectNumber = null;
    target.myCollectionBtn = null;
    target.dynamicNumber = null;
    target.myDynamicBtn = null;
    target.focusNumber = null;
    target.myFollowBtn = null;
    target.trackNumber = null;
    target.myTrackBtn = null;
    target.mineServiceLayout = null;
    target.myBusinessBtn = null;
    target.mineCouponCenter = null;
    target.mineKeeper = null;
    target.llBroker = null;

    // Each listener captured the constructor's target parameter, so the views still reach the
    // fragment through their listeners until those are removed here. Nulling the target fields
    // alone does not break that link.
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    zhanghuSettingView.setOnClickListener(null);
    zhanghuSettingView = null;
    mineShopOrderView.setOnClickListener(null);
    mineShopOrderView = null;
    invitedJoinBtnView.setOnClickListener(null);
    invitedJoinBtnView = null;
    numberDealsLayoutView.setOnClickListener(null);
    numberDealsLayoutView = null;
    shareNumberLayoutView.setOnClickListener(null);
    shareNumberLayoutView = null;
    theMessageBtnView.setOnClickListener(null);
    theMessageBtnView = null;
    earningsLayoutView.setOnClickListener(null);
    earningsLayoutView = null;
    openServiceBtnView.setOnClickListener(null);
    openServiceBtnView = null;
    serviceAuthorityLayoutView.setOnClickListener(null);
    serviceAuthorityLayoutView = null;
    toPersonalPageView.setOnClickListener(null);
    toPersonalPageView = null;
    shopBtnView.setOnClickListener(null);
    shopBtnView = null;
    mineJingbiaoView.setOnClickListener(null);
    mineJingbiaoView = null;
    mineZhuangxiuView.setOnClickListener(null);
    mineZhuangxiuView = null;
    mineOrderView.setOnClickListener(null);
    mineOrderView = null;
    myWalletBtnView.setOnClickListener(null);
    myWalletBtnView = null;
    mySecurityBtnView.setOnClickListener(null);
    mySecurityBtnView = null;
    myServiceBtnView.setOnClickListener(null);
    myServiceBtnView = null;
    myContractBtnView.setOnClickListener(null);
    myContractBtnView = null;
    mySettingBtnView.setOnClickListener(null);
    mySettingBtnView = null;
    addressManagerBtnView.setOnClickListener(null);
    addressManagerBtnView = null;
    myCollectionBtnView.setOnClickListener(null);
    myCollectionBtnView = null;
    myDynamicBtnView.setOnClickListener(null);
    myDynamicBtnView = null;
    myFollowBtnView.setOnClickListener(null);
    myFollowBtnView = null;
    myTrackBtnView.setOnClickListener(null);
    myTrackBtnView = null;
    myBusinessBtnView.setOnClickListener(null);
    myBusinessBtnView = null;
    mineCouponCenterView.setOnClickListener(null);
    mineCouponCenterView = null;
    mineKeeperView.setOnClickListener(null);
    mineKeeperView = null;
    llBrokerView.setOnClickListener(null);
    llBrokerView = null;
    // The view without a target field is cleared last, through its private reference only.
    tvBillTotalKeyView.setOnClickListener(null);
    tvBillTotalKeyView = null;
  }
}
