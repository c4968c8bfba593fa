/*
 * Looks up the order-coupon screen's views by id under a root view and stores each one in the
 * matching field of an OrderCouponActivity. Five of those views are also wired to the activity's
 * single onViewClicked handler. The constructor does every lookup at once, so every id must exist
 * in the layout already inflated under the root. A missing id, or a view of the wrong class, fails
 * at construction. The five clickable views are also kept in this object's own fields, so unbind
 * can later detach their listeners after clearing the activity's view fields; unbind may succeed
 * only once.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class OrderCouponActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private OrderCouponActivity target;

    /**
     * The five fields below keep the views that were given click listeners, in the order they are
     * bound. This lets unbind clear exactly those listeners without looking them up again.
     */
    private View view7f090177;
    private View view7f0907f9;
    private View view7f090a98;
    private View view7f090203;
    private View view7f09095b;

    /**
     * Searches from the activity window's decor view, so it must be called after setContentView
     * has inflated the layout.
     */
    @UiThread
    public OrderCouponActivity_ViewBinding(OrderCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view. Fields are assigned and listeners attached in layout order, and
     * each required lookup throws if its id is missing under source.
     */
    @UiThread
    public OrderCouponActivity_ViewBinding(final OrderCouponActivity target, View source) {
        this.target = target;

        View view;
        target.timeState = Utils.findRequiredViewAsType(source, R.id.time_state, "field 'timeState'", TextView.class);
        target.closingTime = Utils.findRequiredViewAsType(source, R.id.closing_time, "field 'closingTime'", TextView.class);
        // Looked up untyped first, so the same View can be cast into the LinearLayout field and
        // also stored for unbind. The cast step fails if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.call_phone_layout, "field 'callPhoneLayout' and method 'onViewClicked'");
        target.callPhoneLayout = Utils.castView(view, R.id.call_phone_layout, "field 'callPhoneLayout'", LinearLayout.class);
        view7f090177 = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled. Every clickable view here forwards to target.onViewClicked, which
        // must tell the views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a plain View with no type check, because the field is View-typed.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.reservationStatus = Utils.findRequiredViewAsType(source, R.id.reservation_status, "field 'reservationStatus'", TextView.class);
        // Same pattern as the call-phone layout: the view goes into a typed field, is stored for
        // unbind and gets the shared click handler.
        view = Utils.findRequiredView(source, R.id.online_service_layout, "field 'onlineServiceLayout' and method 'onViewClicked'");
        target.onlineServiceLayout = Utils.castView(view, R.id.online_service_layout, "field 'onlineServiceLayout'", LinearLayout.class);
        view7f0907f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.callPhone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'callPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shop_layout, "field 'shopLayout' and method 'onViewClicked'");
        target.shopLayout = Utils.castView(view, R.id.shop_layout, "field 'shopLayout'", LinearLayout.class);
        view7f090a98 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvReaches = Utils.findRequiredViewAsType(source, R.id.tv_reaches, "field 'tvReaches'", TextView.class);
        target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
        target.couponType = Utils.findRequiredViewAsType(source, R.id.coupon_type, "field 'couponType'", TextView.class);
        target.couponList = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'couponList'", RecyclerView.class);
        target.buyTime = Utils.findRequiredViewAsType(source, R.id.buy_time, "field 'buyTime'", TextView.class);
        target.overTime = Utils.findRequiredViewAsType(source, R.id.over_time, "field 'overTime'", TextView.class);
        target.orderSn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSn'", TextView.class);
        target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
        // checkDetail and refundStatus are TextViews that also act as click targets. They
        // therefore follow the lookup, cast and store pattern rather than a single
        // findRequiredViewAsType call.
        view = Utils.findRequiredView(source, R.id.check_detail, "field 'checkDetail' and method 'onViewClicked'");
        target.checkDetail = Utils.castView(view, R.id.check_detail, "field 'checkDetail'", TextView.class);
        view7f090203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unitPrice'", TextView.class);
        target.buyNumber = Utils.findRequiredViewAsType(source, R.id.buy_number, "field 'buyNumber'", TextView.class);
        target.flowNumber = Utils.findRequiredViewAsType(source, R.id.flow_number, "field 'flowNumber'", TextView.class);
        target.payAble = Utils.findRequiredViewAsType(source, R.id.pay_able, "field 'payAble'", TextView.class);
        target.moneyPaid = Utils.findRequiredViewAsType(source, R.id.money_paid, "field 'moneyPaid'", TextView.class);
        view = Utils.findRequiredView(source, R.id.refund_status, "field 'refundStatus' and method 'onViewClicked'");
        target.refundStatus = Utils.castView(view, R.id.refund_status, "field 'refundStatus'", TextView.class);
        view7f09095b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refundLayout = Utils.findRequiredViewAsType(source, R.id.refund_layout, "field 'refundLayout'", LinearLayout.class);
        target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    }

    /**
     * Throws IllegalStateException if the bindings were already cleared. Because this.target is
     * nulled first, any later call fails fast.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderCouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields lets the activity release its views after unbinding; any
        // later access to them yields null.
        target.timeState = null;
        target.closingTime = null;
        target.callPhoneLayout = null;
        target.line = null;
        target.reservationStatus = null;
        target.onlineServiceLayout = null;
        target.shopName = null;
        target.callPhone = null;
        target.shopLayout = null;
        target.tvMoney = null;
        target.tvReaches = null;
        target.tvBusinessName = null;
        target.couponType = null;
        target.couponList = null;
        target.buyTime = null;
        target.overTime = null;
        target.orderSn = null;
        target.payType = null;
        target.checkDetail = null;
        target.unitPrice = null;
        target.buyNumber = null;
        target.flowNumber = null;
        target.payAble = null;
        target.moneyPaid = null;
        target.refundStatus = null;
        target.refundLayout = null;
        target.orderType = null;

        // Each anonymous listener captures target, so removing it from the view breaks that
        // reference. The stored view field is then nulled as well.
        view7f090177.setOnClickListener(null);
        view7f090177 = null;
        view7f0907f9.setOnClickListener(null);
        view7f0907f9 = null;
        view7f090a98.setOnClickListener(null);
        view7f090a98 = null;
        view7f090203.setOnClickListener(null);
        view7f090203 = null;
        view7f09095b.setOnClickListener(null);
        view7f09095b = null;
    }
}
