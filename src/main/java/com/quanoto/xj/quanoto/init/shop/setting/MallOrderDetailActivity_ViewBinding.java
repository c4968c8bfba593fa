/*
 * Binds MallOrderDetailActivity's order-detail views by looking each one up by resource id under a
 * root view and storing it in the activity's fields. It also wires eleven clickable views so that
 * every click reaches the activity's single onClick method. A binding is built on the UI thread
 * and holds the activity until unbind is called. unbind clears every field it set and detaches
 * each click listener. It may run only once, after which all of the activity's bound view fields
 * are null.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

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

public class MallOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private MallOrderDetailActivity target;

  /**
   * This field and the other view7f fields below keep each clickable view, so unbind can remove
   * its listener after the activity's own field for that view has been set to null.
   */
  private View view7f0900db;

  private View view7f0901b9;

  private View view7f090177;

  private View view7f0902ac;

  private View view7f090311;

  private View view7f090a9b;

  private View view7f090815;

  private View view7f0907f9;

  private View view7f0902ad;

  private View view7f09017b;

  private View view7f090820;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * activity's whole window. The content view must already be set, or the first required lookup
   * throws.
   */
  @UiThread
  public MallOrderDetailActivity_ViewBinding(MallOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view under source. findRequiredView and findRequiredViewAsType throw
   * IllegalStateException naming the quoted field when an id is absent; the typed forms also throw
   * when the view is of another class. A layout change that drops or retypes one of these views
   * therefore fails here, not later on a null field.
   */
  @UiThread
  public MallOrderDetailActivity_ViewBinding(final MallOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result until that result is cast,
    // stored in a view7f field and given a listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // back is stored as a plain View, so no cast is done and any view class with this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view7f0900db = view;
    // Each listener is a DebouncingOnClickListener, which filters rapid repeated clicks before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick with the clicked view, so the activity has
        // to tell them apart itself, for example by view id.
        target.onClick(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.buyOrderType = Utils.findRequiredViewAsType(source, R.id.buy_order_type, "field 'buyOrderType'", TextView.class);
    target.timeState = Utils.findRequiredViewAsType(source, R.id.time_state, "field 'timeState'", TextView.class);
    target.closingTime = Utils.findRequiredViewAsType(source, R.id.closing_time, "field 'closingTime'", TextView.class);
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.receiver_name, "field 'receiverName'", TextView.class);
    target.receiverPhone = Utils.findRequiredViewAsType(source, R.id.receiver_phone, "field 'receiverPhone'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'addressDetail'", TextView.class);
    target.addressSelected = Utils.findRequiredViewAsType(source, R.id.address_selected, "field 'addressSelected'", RelativeLayout.class);
    // Typed clickable fields are first looked up untyped, so the same object can be kept in its
    // view7f field and given a listener. castView then casts it separately and throws if it is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.shop_name_btn, "field 'shopNameBtn' and method 'onClick'");
    target.shopNameBtn = Utils.castView(view, R.id.shop_name_btn, "field 'shopNameBtn'", TextView.class);
    view7f090a9b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the RecyclerView itself is bound here; its layout manager and adapter are not set by
    // this binding.
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
    target.inputRemark = Utils.findRequiredViewAsType(source, R.id.input_remark, "field 'inputRemark'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.realPayPrice = Utils.findRequiredViewAsType(source, R.id.real_pay_price, "field 'realPayPrice'", TextView.class);
    target.orderSnNumber = Utils.findRequiredViewAsType(source, R.id.order_sn_number, "field 'orderSnNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copyBtn' and method 'onClick'");
    target.copyBtn = Utils.castView(view, R.id.copy_btn, "field 'copyBtn'", TextView.class);
    view7f0902ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderSnLayout = Utils.findRequiredViewAsType(source, R.id.order_sn_layout, "field 'orderSnLayout'", LinearLayout.class);
    target.orderCreateTv = Utils.findRequiredViewAsType(source, R.id.order_create_tv, "field 'orderCreateTv'", TextView.class);
    target.orderCreateTime = Utils.findRequiredViewAsType(source, R.id.order_create_time, "field 'orderCreateTime'", TextView.class);
    target.orderCreateLayout = Utils.findRequiredViewAsType(source, R.id.order_create_layout, "field 'orderCreateLayout'", LinearLayout.class);
    target.orderPayTv = Utils.findRequiredViewAsType(source, R.id.order_pay_tv, "field 'orderPayTv'", TextView.class);
    target.orderPayTime = Utils.findRequiredViewAsType(source, R.id.order_pay_time, "field 'orderPayTime'", TextView.class);
    target.orderPayLayout = Utils.findRequiredViewAsType(source, R.id.order_pay_layout, "field 'orderPayLayout'", LinearLayout.class);
    target.orderDeliveryTime = Utils.findRequiredViewAsType(source, R.id.order_delivery_time, "field 'orderDeliveryTime'", TextView.class);
    target.orderDeliveryLayout = Utils.findRequiredViewAsType(source, R.id.order_delivery_layout, "field 'orderDeliveryLayout'", LinearLayout.class);
    target.orderCompleteTime = Utils.findRequiredViewAsType(source, R.id.order_complete_time, "field 'orderCompleteTime'", TextView.class);
    target.orderCompleteLayout = Utils.findRequiredViewAsType(source, R.id.order_complete_layout, "field 'orderCompleteLayout'", LinearLayout.class);
    target.payTypeTime = Utils.findRequiredViewAsType(source, R.id.pay_type_time, "field 'payTypeTime'", TextView.class);
    target.payTypeLayout = Utils.findRequiredViewAsType(source, R.id.pay_type_layout, "field 'payTypeLayout'", LinearLayout.class);
    target.callPhone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'callPhone'", TextView.class);
    // The whole LinearLayout row is what takes the click, not the callPhone text bound just above
    // it.
    view = Utils.findRequiredView(source, R.id.call_phone_layout, "field 'callPhoneLayout' and method 'onClick'");
    target.callPhoneLayout = Utils.castView(view, R.id.call_phone_layout, "field 'callPhoneLayout'", LinearLayout.class);
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reservationStatus = Utils.findRequiredViewAsType(source, R.id.reservation_status, "field 'reservationStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.online_service_layout, "field 'onlineServiceLayout' and method 'onClick'");
    target.onlineServiceLayout = Utils.castView(view, R.id.online_service_layout, "field 'onlineServiceLayout'", LinearLayout.class);
    view7f0907f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel and pay buttons go through the same shared onClick as the copy and call buttons,
    // so a change to one case there affects only that id.
    view = Utils.findRequiredView(source, R.id.order_cancel_btn, "field 'orderCancelBtn' and method 'onClick'");
    target.orderCancelBtn = Utils.castView(view, R.id.order_cancel_btn, "field 'orderCancelBtn'", TextView.class);
    view7f090815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_pay_btn, "field 'orderPayBtn' and method 'onClick'");
    target.orderPayBtn = Utils.castView(view, R.id.order_pay_btn, "field 'orderPayBtn'", TextView.class);
    view7f090820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.unPayTv = Utils.findRequiredViewAsType(source, R.id.un_pay_tv, "field 'unPayTv'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.delivery_copy_btn, "field 'deliveryCopyBtn' and method 'onClick'");
    target.deliveryCopyBtn = Utils.castView(view, R.id.delivery_copy_btn, "field 'deliveryCopyBtn'", TextView.class);
    view7f090311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.deliveryNumber = Utils.findRequiredViewAsType(source, R.id.delivery_number, "field 'deliveryNumber'", TextView.class);
    target.deliveryInfor = Utils.findRequiredViewAsType(source, R.id.delivery_infor, "field 'deliveryInfor'", RelativeLayout.class);
    target.totalPayToast = Utils.findRequiredViewAsType(source, R.id.total_pay_toast, "field 'totalPayToast'", TextView.class);
    target.shopRemarkTv = Utils.findRequiredViewAsType(source, R.id.shop_remark_tv, "field 'shopRemarkTv'", TextView.class);
    // changeRemarkBtn is clickable, while the remark text views around it are bound only as
    // fields.
    view = Utils.findRequiredView(source, R.id.change_remark_btn, "field 'changeRemarkBtn' and method 'onClick'");
    target.changeRemarkBtn = Utils.castView(view, R.id.change_remark_btn, "field 'changeRemarkBtn'", TextView.class);
    view7f0901b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inputShopRemark = Utils.findRequiredViewAsType(source, R.id.input_shop_remark, "field 'inputShopRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_user_phone, "field 'copyUserPhone' and method 'onClick'");
    target.copyUserPhone = Utils.castView(view, R.id.copy_user_phone, "field 'copyUserPhone'", TextView.class);
    view7f0902ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_user_phone, "field 'callUserPhone' and method 'onClick'");
    target.callUserPhone = Utils.castView(view, R.id.call_user_phone, "field 'callUserPhone'", TextView.class);
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refund views are required lookups like the others, so the layout must contain them even
    // when no refund is shown.
    target.refundMoney = Utils.findRequiredViewAsType(source, R.id.refund_money, "field 'refundMoney'", TextView.class);
    target.refundTime = Utils.findRequiredViewAsType(source, R.id.refund_time, "field 'refundTime'", TextView.class);
    target.refundSuccessLayout = Utils.findRequiredViewAsType(source, R.id.refund_success_layout, "field 'refundSuccessLayout'", LinearLayout.class);
  }

  /**
   * Marked CallSuper so a subclass override still runs this clearing. A second call throws
   * IllegalStateException, because the first call leaves target null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MallOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated call throws even if this one stops partway.
    this.target = null;

    // Nulling the activity's references lets the views be released while the activity object lives
    // on. The activity must not read these fields after unbind.
    target.title = null;
    target.back = null;
    target.titleLayout = null;
    target.buyOrderType = null;
    target.timeState = null;
    target.closingTime = null;
    target.iconImg = null;
    target.receiverName = null;
    target.receiverPhone = null;
    target.addressDetail = null;
    target.addressSelected = null;
    target.shopNameBtn = null;
    target.goodsList = null;
    target.inputRemark = null;
    target.totalPrice = null;
    target.realPayPrice = null;
    target.orderSnNumber = null;
    target.copyBtn = null;
    target.orderSnLayout = null;
    target.orderCreateTv = null;
    target.orderCreateTime = null;
    target.orderCreateLayout = null;
    target.orderPayTv = null;
    target.orderPayTime = null;
    target.orderPayLayout = null;
    target.orderDeliveryTime = null;
    target.orderDeliveryLayout = null;
    target.orderCompleteTime = null;
    target.orderCompleteLayout = null;
    target.payTypeTime = null;
    target.payTypeLayout = null;
    target.callPhone = null;
    target.callPhoneLayout = null;
    target.reservationStatus = null;
    target.onlineServiceLayout = null;
    target.orderCancelBtn = null;
    target.orderPayBtn = null;
    target.bottomLayout = null;
    target.unPayTv = null;
    target.topLayout = null;
    target.deliveryCopyBtn = null;
    target.deliveryNumber = null;
    target.deliveryInfor = null;
    target.totalPayToast = null;
    target.shopRemarkTv = null;
    target.changeRemarkBtn = null;
    target.inputShopRemark = null;
    target.copyUserPhone = null;
    target.callUserPhone = null;
    target.refundMoney = null;
    target.refundTime = null;
    target.refundSuccessLayout = null;

    // Listeners are removed through the stored views because the matching activity fields were
    // nulled above. Each anonymous listener refers to the activity, so leaving it attached would
    // keep the activity reachable from its view.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090a9b.setOnClickListener(null);
    view7f090a9b = null;
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f0907f9.setOnClickListener(null);
    view7f0907f9 = null;
    view7f090815.setOnClickListener(null);
    view7f090815 = null;
    view7f090820.setOnClickListener(null);
    view7f090820 = null;
    view7f090311.setOnClickListener(null);
    view7f090311 = null;
    view7f0901b9.setOnClickListener(null);
    view7f0901b9 = null;
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
  }
}
