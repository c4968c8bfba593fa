/*
 * Connects a ReceiptDetailActivity to the views of its layout and releases them again. The
 * constructor looks up each required view by resource id and assigns it to the matching activity
 * field. For six clickable views it also keeps the view in a private field and attaches a listener
 * that forwards the click to the activity's onViewClicked. unbind reverses this: it clears every
 * activity field, then detaches the six listeners through the kept views. Binding must happen
 * after the activity's content is in place, because the lookups run against the view tree as it is
 * at that moment, and unbind succeeds only once.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;

/**
 * Keeps the bound activity so unbind can reach it, plus one private field per click-wired view;
 * those fields are the only way unbind can remove the listeners once the activity fields are null.
 */
public class ReceiptDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; unbind uses null here to detect a second call.
	 */
	private ReceiptDetailActivity target;

	/**
	 * The view found at call_phone_layout, kept only so unbind can detach its click listener; the
	 * five View fields below follow the same pattern for their own clickable views.
	 */
	private View view7f090177;

	private View view7f0907f9;

	private View view7f0902ac;

	private View view7f090b97;

	private View view7f090a38;

	private View view7f0900a5;

	/**
	 * Uses the window's decor view as the search root, so any id inside the activity's window,
	 * including the content view, can be found.
	 */
	@UiThread
	public ReceiptDetailActivity_ViewBinding(ReceiptDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Runs the lookups in the order written; if one fails, the fields and listeners set before it
	 * stay in place on the activity.
	 */
	@UiThread
	public ReceiptDetailActivity_ViewBinding(final ReceiptDetailActivity target, View source) {
		this.target = target;

		// Reused for each clickable view: it holds the untyped lookup result so the same instance
		// can be cast into a field and also kept for unbind.
		View view;
		// findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
		// id is absent from source or the view has another type, so the layout must contain every
		// id bound here.
		target.timeState = Utils.findRequiredViewAsType(source, R.id.time_state, "field 'timeState'", TextView.class);
		target.closingTime = Utils.findRequiredViewAsType(source, R.id.closing_time, "field 'closingTime'", TextView.class);
		// Looked up untyped because the raw view must also be stored in view7f090177; castView
		// then checks that it is a LinearLayout before it reaches the field.
		view = Utils.findRequiredView(source, R.id.call_phone_layout, "field 'callPhoneLayout' and method 'onViewClicked'");
		target.callPhoneLayout = Utils.castView(view, R.id.call_phone_layout, "field 'callPhoneLayout'", LinearLayout.class);
		view7f090177 = view;
		// DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
		// thread after the first one, so a quick double tap yields a single onViewClicked call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// All six click-wired views route to this one activity method, so the activity has
				// to tell them apart by the view it receives.
				target.onViewClicked(p0);
			}
		});
		// line and line1 are bound with the untyped lookup, so no type check applies and any view
		// class at these ids is accepted.
		target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
		target.reservationStatus = Utils.findRequiredViewAsType(source, R.id.reservation_status, "field 'reservationStatus'", TextView.class);
		view = Utils.findRequiredView(source, R.id.online_service_layout, "field 'onlineServiceLayout' and method 'onViewClicked'");
		target.onlineServiceLayout = Utils.castView(view, R.id.online_service_layout, "field 'onlineServiceLayout'", LinearLayout.class);
		view7f0907f9 = view;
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
		view7f0902ac = view;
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
		target.callPhone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'callPhone'", TextView.class);
		target.routineDiscountLayout = Utils.findRequiredViewAsType(source, R.id.routine_discount_layout, "field 'routineDiscountLayout'", LinearLayout.class);
		target.routineLayout = Utils.findRequiredViewAsType(source, R.id.routine_layout, "field 'routineLayout'", RelativeLayout.class);
		target.specialDiscountLayout = Utils.findRequiredViewAsType(source, R.id.special_discount_layout, "field 'specialDiscountLayout'", LinearLayout.class);
		target.totalDistanceLayout = Utils.findRequiredViewAsType(source, R.id.total_distance_layout, "field 'totalDistanceLayout'", LinearLayout.class);
		target.fullMoneyLabel = Utils.findRequiredViewAsType(source, R.id.full_money_label, "field 'fullMoneyLabel'", TextView.class);
		target.couponNumber = Utils.findRequiredViewAsType(source, R.id.coupon_number, "field 'couponNumber'", TextView.class);
		target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", LinearLayout.class);
		target.evaluateStatus = Utils.findRequiredViewAsType(source, R.id.evaluate_status, "field 'evaluateStatus'", TextView.class);
		// toEvaluate, serialNumber and applyRefundStatus below are wired the same way as
		// callPhoneLayout: looked up untyped, cast to TextView, stored for unbind, and given a
		// listener that forwards to onViewClicked.
		view = Utils.findRequiredView(source, R.id.to_evaluate, "field 'toEvaluate' and method 'onViewClicked'");
		target.toEvaluate = Utils.castView(view, R.id.to_evaluate, "field 'toEvaluate'", TextView.class);
		view7f090b97 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.flowNumber = Utils.findRequiredViewAsType(source, R.id.flow_number, "field 'flowNumber'", TextView.class);
		target.couponDistanceMoney = Utils.findRequiredViewAsType(source, R.id.coupon_distance_money, "field 'couponDistanceMoney'", TextView.class);
		target.couponDistanceLayout = Utils.findRequiredViewAsType(source, R.id.coupon_distance_layout, "field 'couponDistanceLayout'", LinearLayout.class);
		target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
		// The only field here whose type comes from outside the Android framework; castView-style
		// checking means the layout must hold a RoundedImageView at buy_person_img.
		target.buyPersonImg = Utils.findRequiredViewAsType(source, R.id.buy_person_img, "field 'buyPersonImg'", RoundedImageView.class);
		target.buyPersonName = Utils.findRequiredViewAsType(source, R.id.buy_person_name, "field 'buyPersonName'", TextView.class);
		target.orderStatusToast = Utils.findRequiredViewAsType(source, R.id.order_status_toast, "field 'orderStatusToast'", TextView.class);
		target.evaluateLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_layout, "field 'evaluateLayout'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.serial_number, "field 'serialNumber' and method 'onViewClicked'");
		target.serialNumber = Utils.castView(view, R.id.serial_number, "field 'serialNumber'", TextView.class);
		view7f090a38 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.productCouponToast = Utils.findRequiredViewAsType(source, R.id.product_coupon_toast, "field 'productCouponToast'", TextView.class);
		target.productCouponMoney = Utils.findRequiredViewAsType(source, R.id.product_coupon_money, "field 'productCouponMoney'", TextView.class);
		target.productCouponLayout = Utils.findRequiredViewAsType(source, R.id.product_coupon_layout, "field 'productCouponLayout'", LinearLayout.class);
		target.specialCouponToast = Utils.findRequiredViewAsType(source, R.id.special_coupon_toast, "field 'specialCouponToast'", TextView.class);
		target.specialCouponMoney = Utils.findRequiredViewAsType(source, R.id.special_coupon_money, "field 'specialCouponMoney'", TextView.class);
		target.specialCouponLayout = Utils.findRequiredViewAsType(source, R.id.special_coupon_layout, "field 'specialCouponLayout'", LinearLayout.class);
		target.serialNumberLayout = Utils.findRequiredViewAsType(source, R.id.serial_number_layout, "field 'serialNumberLayout'", LinearLayout.class);
		target.applyRefundMoney = Utils.findRequiredViewAsType(source, R.id.apply_refund_money, "field 'applyRefundMoney'", TextView.class);
		view = Utils.findRequiredView(source, R.id.apply_refund_status, "field 'applyRefundStatus' and method 'onViewClicked'");
		target.applyRefundStatus = Utils.castView(view, R.id.apply_refund_status, "field 'applyRefundStatus'", TextView.class);
		view7f0900a5 = view;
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
		target.tvDiscountName = Utils.findRequiredViewAsType(source, R.id.tv_discount_name, "field 'tvDiscountName'", TextView.class);
		// view_divider is bound as a plain View like line and line1, so any view class at that id
		// is accepted.
		target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
	}

	/**
	 * Must be called at most once per binding; it leaves the activity's view fields null, so
	 * activity code that runs afterwards cannot use them.
	 */
	@Override
	@CallSuper
	public void unbind() {
		// Reading target and then clearing it means a second call finds null and throws, instead
		// of nulling fields that are already cleared.
		ReceiptDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling each field drops the activity's references into the view tree; the order here
		// mirrors the constructor but nothing depends on it.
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
		target.callPhone = null;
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
		target.orderStatus = null;
		target.buyPersonImg = null;
		target.buyPersonName = null;
		target.orderStatusToast = null;
		target.evaluateLayout = null;
		target.serialNumber = null;
		target.productCouponToast = null;
		target.productCouponMoney = null;
		target.productCouponLayout = null;
		target.specialCouponToast = null;
		target.specialCouponMoney = null;
		target.specialCouponLayout = null;
		target.serialNumberLayout = null;
		target.applyRefundMoney = null;
		target.applyRefundStatus = null;
		target.applyRefundLayout = null;
		target.refundMoney = null;
		target.refundTime = null;
		target.refundSuccessLayout = null;
		target.tvDiscountName = null;
		target.view_divider = null;

		// Listeners are removed through the kept views, because the activity fields are already
		// null at this point; each anonymous listener captured target, so leaving it attached
		// would keep the activity reachable from the view.
		view7f090177.setOnClickListener(null);
		view7f090177 = null;
		view7f0907f9.setOnClickListener(null);
		view7f0907f9 = null;
		view7f0902ac.setOnClickListener(null);
		view7f0902ac = null;
		view7f090b97.setOnClickListener(null);
		view7f090b97 = null;
		view7f090a38.setOnClickListener(null);
		view7f090a38 = null;
		view7f0900a5.setOnClickListener(null);
		view7f0900a5 = null;
	}
}
