/*
 * Connects ShopManageActivity's annotated fields and click handlers to the views of its layout,
 * and undoes that connection. ButterKnife.bind(activity) finds this class by name and calls the
 * constructor with the window's decor view as the root. Every lookup is required, so an id missing
 * from the layout makes binding fail at once. Clickable views are kept in private fields so that
 * unbind can null the activity's fields and then clear their listeners. A binding can be cleared
 * only once; a second unbind throws.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ShopManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ShopManageActivity target;

  /**
   * Each view that received a click listener, held only so unbind can later detach that listener.
   */
  private View layBankCardView;
  private View ivLeftView;
  private View ivRightView;
  private View shopLayoutView;
  private View layShopServiceTipView;
  private View zzBtnView;
  private View layFundsManageView;
  private View layReservationView;
  private View layServiceView;
  private View collectionBtnView;
  private View collectionHistoryBtnView;
  private View shopOrderBtnView;

  @UiThread
  public ShopManageActivity_ViewBinding(ShopManageActivity target) {
    // Uses the decor view as the root, so lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManageActivity_ViewBinding(final ShopManageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, cast for the field, stored for
    // unbind, then given its listener.
    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is missing or the
    // view has a different type.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    target.tv_collection_history = Utils.findRequiredViewAsType(source, R.id.tv_collection_history, "field 'tv_collection_history'", TextView.class);
    target.appoint_show = Utils.findRequiredViewAsType(source, R.id.appoint_show, "field 'appoint_show'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.bankCardToast = Utils.findRequiredViewAsType(source, R.id.bank_card_toast, "field 'bankCardToast'", TextView.class);
    // The description names both the field and the handler, so a failure message points to every
    // binding that needs this id.
    view = Utils.findRequiredView(source, R.id.lay_bank_card, "field 'layBankCard' and method 'onClickBank'");
    target.layBankCard = Utils.castView(view, R.id.lay_bank_card, "field 'layBankCard'", LinearLayout.class);
    layBankCardView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the previous one has
    // been handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBank();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClickLeft'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft();
      }
    });
    // title has no click handler, so only the field is set.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClickRight'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_layout, "field 'shopLayout' and method 'onClickShop'");
    target.shopLayout = Utils.castView(view, R.id.shop_layout, "field 'shopLayout'", LinearLayout.class);
    shopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShop();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shop_service_tip, "field 'layShopServiceTip' and method 'onClickShopServiceTip'");
    target.layShopServiceTip = Utils.castView(view, R.id.lay_shop_service_tip, "field 'layShopServiceTip'", LinearLayout.class);
    layShopServiceTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShopServiceTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.zz_btn, "field 'zzBtn' and method 'onClickSetting'");
    target.zzBtn = Utils.castView(view, R.id.zz_btn, "field 'zzBtn'", TextView.class);
    zzBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_funds_manage, "field 'layFundsManage' and method 'onClickFundsManage'");
    target.layFundsManage = Utils.castView(view, R.id.lay_funds_manage, "field 'layFundsManage'", LinearLayout.class);
    layFundsManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFundsManage();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_reservation, "field 'layReservation' and method 'onClickReservation'");
    target.layReservation = Utils.castView(view, R.id.lay_reservation, "field 'layReservation'", LinearLayout.class);
    layReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReservation();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_service, "field 'layService' and method 'onClickShopService'");
    target.layService = Utils.castView(view, R.id.lay_service, "field 'layService'", LinearLayout.class);
    layServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShopService();
      }
    });
    target.openStatusToast = Utils.findRequiredViewAsType(source, R.id.open_status_toast, "field 'openStatusToast'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    // This button and the next two all call the shared onClick with the tapped view, which picks
    // the action by id.
    view = Utils.findRequiredView(source, R.id.collection_btn, "field 'collectionBtn' and method 'onClick'");
    target.collectionBtn = Utils.castView(view, R.id.collection_btn, "field 'collectionBtn'", LinearLayout.class);
    collectionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through so onClick can branch on its id.
        target.onClick(p0);
      }
    });
    target.ivCollectionHistory = Utils.findRequiredViewAsType(source, R.id.iv_collection_history, "field 'ivCollectionHistory'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.collection_history_btn, "field 'collectionHistoryBtn' and method 'onClick'");
    target.collectionHistoryBtn = Utils.castView(view, R.id.collection_history_btn, "field 'collectionHistoryBtn'", LinearLayout.class);
    collectionHistoryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMyShopOrder = Utils.findRequiredViewAsType(source, R.id.iv_my_shop_order, "field 'ivMyShopOrder'", ImageView.class);
    target.tvShopOrder = Utils.findRequiredViewAsType(source, R.id.tv_shop_order, "field 'tvShopOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_order_btn, "field 'shopOrderBtn' and method 'onClick'");
    target.shopOrderBtn = Utils.castView(view, R.id.shop_order_btn, "field 'shopOrderBtn'", LinearLayout.class);
    shopOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refundToast = Utils.findRequiredViewAsType(source, R.id.refund_toast, "field 'refundToast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManageActivity target = this.target;
    // The target is cleared here, before the fields are released, so any later call finds it null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field of the activity so it no longer holds its views.
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_collection = null;
    target.tv_collection_history = null;
    target.appoint_show = null;
    target.money = null;
    target.bankCardToast = null;
    target.layBankCard = null;
    target.ivLeft = null;
    target.title = null;
    target.ivRight = null;
    target.shopLayout = null;
    target.layShopServiceTip = null;
    target.zzBtn = null;
    target.layFundsManage = null;
    target.layReservation = null;
    target.layService = null;
    target.openStatusToast = null;
    target.ivCollection = null;
    target.collectionBtn = null;
    target.ivCollectionHistory = null;
    target.collectionHistoryBtn = null;
    target.ivMyShopOrder = null;
    target.tvShopOrder = null;
    target.shopOrderBtn = null;
    target.refundToast = null;

    // Removing each listener drops the reference it holds back to the activity; the stored view
    // reference is then released as well.
    layBankCardView.setOnClickListener(null);
    layBankCardView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    shopLayoutView.setOnClickListener(null);
    shopLayoutView = null;
    layShopServiceTipView.setOnClickListener(null);
    layShopServiceTipView = null;
    zzBtnView.setOnClickListener(null);
    zzBtnView = null;
    layFundsManageView.setOnClickListener(null);
    layFundsManageView = null;
    layReservationView.setOnClickListener(null);
    layReservationView = null;
    layServiceView.setOnClickListener(null);
    layServiceView = null;
    collectionBtnView.setOnClickListener(null);
    collectionBtnView = null;
    collectionHistoryBtnView.setOnClickListener(null);
    collectionHistoryBtnView = null;
    shopOrderBtnView.setOnClickListener(null);
    shopOrderBtnView = null;
  }
}
