/*
 * Binds the views of OrderShopActivity's layout to the activity's fields and connects nine of them
 * to its single onViewClicked handler. The two-argument constructor looks up every id under a root
 * view, stores each view in the matching activity field and keeps a private reference to each
 * clickable view. unbind later clears those activity fields, detaches the listeners through the
 * kept references and drops the target. Binding must happen after the layout is inflated, and
 * unbind may run only once per binding.
 */
package com.quanoto.xj.quanoto.init.shop.order.detail;

import android.view.View;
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
import com.quanoto.xj.quanoto.init.view.titlebar.TitleBar;

/**
 * Implements Unbinder so the activity can keep this object and release every bound view and click
 * listener with one unbind call when its views are no longer needed.
 */
public class OrderShopActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null in unbind, which relies on that null to reject a
   * second call.
   */
  private OrderShopActivity target;

  /**
   * Each clicked* field keeps the view a listener was attached to, only so that unbind can detach
   * it later; views bound without a click handler are not stored here.
   */
  private View clickedCallPhoneLayout;
  private View clickedOnlineServiceLayout;
  private View clickedCopyBtn;
  private View clickedShopLayout;
  private View clickedCouponNumber;
  private View clickedToEvaluate;
  private View clickedOrderCancelBtn;
  private View clickedOrderPayBtn;
  private View clickedApplyRefundStatus;

  @UiThread
  public OrderShopActivity_ViewBinding(OrderShopActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window; the content view must already be set, otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source in a fixed order and assigns the result to the activity; a
   * missing id or a view of the wrong class makes Butter Knife's Utils throw IllegalStateException
   * naming the quoted field, so binding stops at the first failure and leaves all later fields
   * unset.
   */
  @UiThread
  public OrderShopActivity_ViewBinding(final OrderShopActivity target, View source) {
    this.target = target;

    // Reused for every clickable view, holding the untyped View so one instance can be cast into
    // the field, remembered in a clicked* field and given a listener.
    View view;
    // Non-clickable views go through findRequiredViewAsType, which finds the view and checks its
    // class in one step because only the typed field is needed.
    target.timeState = Utils.findRequiredViewAsType(source, R.id.time_state, "field 'timeState'", TextView.class);
    target.closingTime = Utils.findRequiredViewAsType(source, R.id.closing_time, "field 'closingTime'", TextView.class);
    // Clickable views are fetched untyped first and then cast by castView, because the listener
    // and the clicked* reference need the plain View while the field needs the LinearLayout type.
    view = Utils.findRequiredView(source, R.id.call_phone_layout, "field 'callPhoneLayout' and method 'onViewClicked'");
    target.callPhoneLayout = Utils.castView(view, R.id.call_phone_layout, "field 'callPhoneLayout'", LinearLayout.class);
    clickedCallPhoneLayout = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable posted after the
    // previous click has run on the main thread, so a fast double tap does not call onViewClicked
    // twice; the anonymous class captures the final target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onViewClicked, so the activity has to tell the clicked
        // control apart from the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no type check, since the activity only needs a View here; the
    // lookup still fails if the id is absent.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.reservationStatus = Utils.findRequiredViewAsType(source, R.id.reservation_status, "field 'reservationStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.online_service_layout, "field 'onlineServiceLayout' and method 'onViewClicked'");
    target.onlineServiceLayout = Utils.castView(view, R.id.online_service_layout, "field 'onlineServiceLayout'", LinearLayout.class);
    clickedOnlineServiceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.routineName = Utils.findRequiredViewAsType(source, R.id.routine_name, "field 'routineName'", TextView.class);
    target.routineMoney = Utils.findRequiredViewAsType(source, R.id.routine_money, "field 'routineMoney'", TextView.class);
    target.routineDiscount = Utils.findRequiredViewAsType(source, R.id.routine_discount, "field 'routineDiscount'", TextView.class);
    target.routineDiscountMoney = Utils.findRequiredViewAsType(source, R.id.routine_discount_money, "field 'routineDiscountMoney'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.specialName = Utils.findRequiredViewAsType(source, R.id.special_name, "field 'specialName'", TextView.class);
    target.specialMoney = Utils.findRequiredViewAsType(source, R.id.special_money, "field 'specialMoney'", TextView.class);
    target.specialDiscount = Utils.findRequiredViewAsType(source, R.id.special_discount, "field 'specialDiscount'", TextView.class);
    target.specialDiscountMoney = Utils.findRequiredViewAsType(source, R.id.special_discount_money, "field 'specialDiscountMoney'", TextView.class);
    target.specialLayout = Utils.findRequiredViewAsType(source, R.id.special_layout, "field 'specialLayout'", RelativeLayout.class);
    target.orderSn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copyBtn' and method 'onViewClicked'");
    target.copyBtn = Utils.castView(view, R.id.copy_btn, "field 'copyBtn'", TextView.class);
    clickedCopyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.totalDistanceMoney = Utils.findRequiredViewAsType(source, R.id.total_distance_money, "field 'totalDistanceMoney'", TextView.class);
    target.paymentMoney = Utils.findRequiredViewAsType(source, R.id.payment_money, "field 'paymentMoney'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.callPhone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'callPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_layout, "field 'shopLayout' and method 'onViewClicked'");
    target.shopLayout = Utils.castView(view, R.id.shop_layout, "field 'shopLayout'", LinearLayout.class);
    clickedShopLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.routineDiscountLayout = Utils.findRequiredViewAsType(source, R.id.routine_discount_layout, "field 'routineDiscountLayout'", LinearLayout.class);
    target.routineLayout = Utils.findRequiredViewAsType(source, R.id.routine_layout, "field 'routineLayout'", RelativeLayout.class);
    target.specialDiscountLayout = Utils.findRequiredViewAsType(source, R.id.special_discount_layout, "field 'specialDiscountLayout'", LinearLayout.class);
    target.totalDistanceLayout = Utils.findRequiredViewAsType(source, R.id.total_distance_layout, "field 'totalDistanceLayout'", LinearLayout.class);
    target.fullMoneyLabel = Utils.findRequiredViewAsType(source, R.id.full_money_label, "field 'fullMoneyLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_number, "field 'couponNumber' and method 'onViewClicked'");
    target.couponNumber = Utils.castView(view, R.id.coupon_number, "field 'couponNumber'", TextView.class);
    clickedCouponNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", LinearLayout.class);
    target.evaluateStatus = Utils.findRequiredViewAsType(source, R.id.evaluate_status, "field 'evaluateStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_evaluate, "field 'toEvaluate' and method 'onViewClicked'");
    target.toEvaluate = Utils.castView(view, R.id.to_evaluate, "field 'toEvaluate'", TextView.class);
    clickedToEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowNumber = Utils.findRequiredViewAsType(source, R.id.flow_number, "field 'flowNumber'", TextView.class);
    target.couponDistanceMoney = Utils.findRequiredViewAsType(source, R.id.coupon_distance_money, "field 'couponDistanceMoney'", TextView.class);
    target.couponDistanceLayout = Utils.findRequiredViewAsType(source, R.id.coupon_distance_layout, "field 'couponDistanceLayout'", LinearLayout.class);
    target.buyOrderType = Utils.findRequiredViewAsType(source, R.id.buy_order_type, "field 'buyOrderType'", TextView.class);
    // Typed as the app's TitleBar, so the view under this id must be that class or a subclass, or
    // castView fails during binding.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleBar.class);
    target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
    target.payTypeLayout = Utils.findRequiredViewAsType(source, R.id.pey_type_layout, "field 'payTypeLayout'", LinearLayout.class);
    target.flowNumberLayout = Utils.findRequiredViewAsType(source, R.id.flow_number_layout, "field 'flowNumberLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_cancel_btn, "field 'orderCancelBtn' and method 'onViewClicked'");
    target.orderCancelBtn = Utils.castView(view, R.id.order_cancel_btn, "field 'orderCancelBtn'", TextView.class);
    clickedOrderCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_pay_btn, "field 'orderPayBtn' and method 'onViewClicked'");
    target.orderPayBtn = Utils.castView(view, R.id.order_pay_btn, "field 'orderPayBtn'", TextView.class);
    clickedOrderPayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.evaluateLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_layout, "field 'evaluateLayout'", LinearLayout.class);
    target.productCouponToast = Utils.findRequiredViewAsType(source, R.id.product_coupon_toast, "field 'productCouponToast'", TextView.class);
    target.productCouponMoney = Utils.findRequiredViewAsType(source, R.id.product_coupon_money, "field 'productCouponMoney'", TextView.class);
    target.productCouponLayout = Utils.findRequiredViewAsType(source, R.id.product_coupon_layout, "field 'productCouponLayout'", LinearLayout.class);
    target.specialCouponToast = Utils.findRequiredViewAsType(source, R.id.special_coupon_toast, "field 'specialCouponToast'", TextView.class);
    target.specialCouponMoney = Utils.findRequiredViewAsType(source, R.id.special_coupon_money, "field 'specialCouponMoney'", TextView.class);
    target.specialCouponLayout = Utils.findRequiredViewAsType(source, R.id.special_coupon_layout, "field 'specialCouponLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.paymentToast = Utils.findRequiredViewAsType(source, R.id.payment_toast, "field 'paymentToast'", TextView.class);
    target.applyRefundMoney = Utils.findRequiredViewAsType(source, R.id.apply_refund_money, "field 'applyRefundMoney'", TextView.class);
    // The refund status text doubles as a clickable control, so it follows the same fetch, cast,
    // remember and listen steps as the other buttons.
    view = Utils.findRequiredView(source, R.id.apply_refund_status, "field 'applyRefundStatus' and method 'onViewClicked'");
    target.applyRefundStatus = Utils.castView(view, R.id.apply_refund_status, "field 'applyRefundStatus'", TextView.class);
    clickedApplyRefundStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.applyRefundLayout = Utils.findRequiredViewAsType(source, R.id.apply_refund_layout, "field 'applyRefundLayout'", LinearLayout.class);
    target.refundMoney = Utils.findRequiredViewAsType(source, R.id.refund_money, "field 'refundMoney'", TextView.class);
    target.refundTime = Utils.findRequiredViewAsType(source, R.id.refund_time, "field 'refundTime'", TextView.class);
    target.refundSuccessLayout = Utils.findRequiredViewAsType(source, R.id.refund_success_layout, "field 'refundSuccessLayout'", LinearLayout.class);
    target.orderTop = Utils.findRequiredViewAsType(source, R.id.order_top, "field 'orderTop'", RelativeLayout.class);
    // Only the reference is bound here; adapter and layout manager are not set in this class and
    // are left to the activity.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDiscountName = Utils.findRequiredViewAsType(source, R.id.tv_discount_name, "field 'tvDiscountName'", TextView.class);
    // Last lookup, reached only when every earlier id was found with the expected type.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled so the rest of the method can still reach the
    // activity's fields.
    OrderShopActivity target = this.target;
    // A second unbind fails fast here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the bound views, and any use
    // after unbind fails with a NullPointerException rather than reaching a stale view.
    target.timeState = null;
    target.closingTime = null;
    target.callPhoneLayout = null;
    target.line = null;
    target.reservationStatus = null;
    target.onlineServiceLayout = null;
    target.routineName = null;
    target.routineMoney = null;
    target.routineDiscount = null;
    target.routineDiscountMoney = null;
    target.line1 = null;
    target.specialName = null;
    target.specialMoney = null;
    target.specialDiscount = null;
    target.specialDiscountMoney = null;
    target.specialLayout = null;
    target.orderSn = null;
    target.copyBtn = null;
    target.payType = null;
    target.totalMoney = null;
    target.totalDistanceMoney = null;
    target.paymentMoney = null;
    target.shopName = null;
    target.callPhone = null;
    target.shopLayout = null;
    target.routineDiscountLayout = null;
    target.routineLayout = null;
    target.specialDiscountLayout = null;
    target.totalDistanceLayout = null;
    target.fullMoneyLabel = null;
    target.couponNumber = null;
    target.couponLayout = null;
    target.evaluateStatus = null;
    target.toEvaluate = null;
    target.flowNumber = null;
    target.couponDistanceMoney = null;
    target.couponDistanceLayout = null;
    target.buyOrderType = null;
    target.titleLayout = null;
    target.lines = null;
    target.payTypeLayout = null;
    target.flowNumberLayout = null;
    target.orderCancelBtn = null;
    target.orderPayBtn = null;
    target.evaluateLayout = null;
    target.productCouponToast = null;
    target.productCouponMoney = null;
    target.productCouponLayout = null;
    target.specialCouponToast = null;
    target.specialCouponMoney = null;
    target.specialCouponLayout = null;
    target.bottomLayout = null;
    target.paymentToast = null;
    target.applyRefundMoney = null;
    target.applyRefundStatus = null;
    target.applyRefundLayout = null;
    target.refundMoney = null;
    target.refundTime = null;
    target.refundSuccessLayout = null;
    target.orderTop = null;
    target.recyclerView = null;
    target.tvDiscountName = null;
    target.viewDivider = null;

    // Setting a null listener removes the anonymous listener and the activity reference it
    // captured, so a view that outlives the binding no longer forwards clicks; the clicked* field
    // is then cleared as well.
    clickedCallPhoneLayout.setOnClickListener(null);
    clickedCallPhoneLayout = null;
    clickedOnlineServiceLayout.setOnClickListener(null);
    clickedOnlineServiceLayout = null;
    clickedCopyBtn.setOnClickListener(null);
    clickedCopyBtn = null;
    clickedShopLayout.setOnClickListener(null);
    clickedShopLayout = null;
    clickedCouponNumber.setOnClickListener(null);
    clickedCouponNumber = null;
    clickedToEvaluate.setOnClickListener(null);
    clickedToEvaluate = null;
    clickedOrderCancelBtn.setOnClickListener(null);
    clickedOrderCancelBtn = null;
    clickedOrderPayBtn.setOnClickListener(null);
    clickedOrderPayBtn = null;
    clickedApplyRefundStatus.setOnClickListener(null);
    clickedApplyRefundStatus = null;
  }
}
