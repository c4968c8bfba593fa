/*
 * Binds the views of a ShopOrderDetailActivity screen into the activity's fields and routes taps
 * on nine of them to its one onClick method. The constructor walks a fixed list of ids under a
 * root view. Plain views only go into activity fields. Each clickable view also goes into a field
 * of this binding and gets a debouncing listener that calls back into the activity. unbind,
 * allowed once, nulls every activity field and then detaches those nine listeners through the
 * binding's own references.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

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

public class ShopOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; the null check there depends on it.
   */
  private ShopOrderDetailActivity target;

  /**
   * These nine fields hold the clickable views separately from the activity. unbind clears the
   * activity's fields before the listeners, so it still needs these references to reach the views.
   */
  private View view2131297119;

  private View view2131296592;

  private View view2131296489;

  private View view2131297071;

  private View view2131296916;

  private View view2131296879;

  private View view2131296728;

  private View view2131296702;

  private View view2131296880;

  @UiThread
  public ShopOrderDetailActivity_ViewBinding(ShopOrderDetailActivity target) {
    // The decor view is the search root, so every id below must exist in the window's current
    // hierarchy when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderDetailActivity_ViewBinding(final ShopOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field, stored in a
    // binding field, and then given its listener.
    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is missing or the
    // view has the wrong type. A layout change that drops any of these ids makes binding fail
    // here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view2131297119 = view;
    // Repeated taps in quick succession are filtered before doClick. The click still reaches
    // onClick with the tapped view, so onClick must branch on that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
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
    // This view is found untyped first, so the same reference can go both to the listener field
    // and, once cast, to the activity field.
    view = Utils.findRequiredView(source, R.id.shop_name_btn, "field 'shopNameBtn' and method 'onClick'");
    target.shopNameBtn = Utils.castView(view, R.id.shop_name_btn, "field 'shopNameBtn'", TextView.class);
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the RecyclerView itself is bound here; its adapter and layout manager are not set in
    // this class.
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
    target.inputRemark = Utils.findRequiredViewAsType(source, R.id.input_remark, "field 'inputRemark'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.realPayPrice = Utils.findRequiredViewAsType(source, R.id.real_pay_price, "field 'realPayPrice'", TextView.class);
    target.orderSnNumber = Utils.findRequiredViewAsType(source, R.id.order_sn_number, "field 'orderSnNumber'", TextView.class);
    // copyBtn and deliveryCopyBtn below both call the same onClick, so a handler that copies text
    // must check which of the two it received.
    view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copyBtn' and method 'onClick'");
    target.copyBtn = Utils.castView(view, R.id.copy_btn, "field 'copyBtn'", TextView.class);
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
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
    // The layout, not the callPhone text bound just above, carries the listener, so onClick
    // receives this layout as its view.
    view = Utils.findRequiredView(source, R.id.call_phone_layout, "field 'callPhoneLayout' and method 'onClick'");
    target.callPhoneLayout = Utils.castView(view, R.id.call_phone_layout, "field 'callPhoneLayout'", LinearLayout.class);
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.reservationStatus = Utils.findRequiredViewAsType(source, R.id.reservation_status, "field 'reservationStatus'", TextView.class);
    // The online-service row works like the call-phone row: the whole layout is the click target.
    view = Utils.findRequiredView(source, R.id.online_service_layout, "field 'onlineServiceLayout' and method 'onClick'");
    target.onlineServiceLayout = Utils.castView(view, R.id.online_service_layout, "field 'onlineServiceLayout'", LinearLayout.class);
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cancel, pay and overtime buttons all share onClick with the rest. Adding another button
    // needs a lookup, a binding field, a listener here, and matching clears in unbind.
    view = Utils.findRequiredView(source, R.id.order_cancel_btn, "field 'orderCancelBtn' and method 'onClick'");
    target.orderCancelBtn = Utils.castView(view, R.id.order_cancel_btn, "field 'orderCancelBtn'", TextView.class);
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_pay_btn, "field 'orderPayBtn' and method 'onClick'");
    target.orderPayBtn = Utils.castView(view, R.id.order_pay_btn, "field 'orderPayBtn'", TextView.class);
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.unPayTv = Utils.findRequiredViewAsType(source, R.id.un_pay_tv, "field 'unPayTv'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    // Found and cast the same way as copyBtn, with its own binding field so unbind can detach it
    // separately.
    view = Utils.findRequiredView(source, R.id.delivery_copy_btn, "field 'deliveryCopyBtn' and method 'onClick'");
    target.deliveryCopyBtn = Utils.castView(view, R.id.delivery_copy_btn, "field 'deliveryCopyBtn'", TextView.class);
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.deliveryNumber = Utils.findRequiredViewAsType(source, R.id.delivery_number, "field 'deliveryNumber'", TextView.class);
    target.deliveryInfor = Utils.findRequiredViewAsType(source, R.id.delivery_infor, "field 'deliveryInfor'", RelativeLayout.class);
    target.totalPayToast = Utils.findRequiredViewAsType(source, R.id.total_pay_toast, "field 'totalPayToast'", TextView.class);
    // Last clickable view bound; the refund views after it are display-only and get no listener.
    view = Utils.findRequiredView(source, R.id.order_overtime_btn, "field 'orderOvertimeBtn' and method 'onClick'");
    target.orderOvertimeBtn = Utils.castView(view, R.id.order_overtime_btn, "field 'orderOvertimeBtn'", TextView.class);
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.refundMoney = Utils.findRequiredViewAsType(source, R.id.refund_money, "field 'refundMoney'", TextView.class);
    target.refundTime = Utils.findRequiredViewAsType(source, R.id.refund_time, "field 'refundTime'", TextView.class);
    target.refundSuccessLayout = Utils.findRequiredViewAsType(source, R.id.refund_success_layout, "field 'refundSuccessLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderDetailActivity target = this.target;
    // Guards against a double unbind. A constructor that throws part way returns no binding, so
    // unbind never sees a half-filled set of fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set so the activity no longer points at views from the
    // old hierarchy; any field added to the constructor needs a matching line here.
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
    target.orderOvertimeBtn = null;
    target.refundMoney = null;
    target.refundTime = null;
    target.refundSuccessLayout = null;

    // Detaching each listener drops the anonymous class that captured the activity. The detach
    // order differs from the bind order, which is harmless because each view is handled on its
    // own.
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    // All nine listener fields are non-null at this point, because the constructor assigns each
    // one before it can return.
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
  }
}
