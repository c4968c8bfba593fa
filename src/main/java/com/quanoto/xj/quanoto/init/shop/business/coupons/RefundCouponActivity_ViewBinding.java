/*
 * Finds the refund screen's views under a root view and assigns them to RefundCouponActivity's
 * fields. Clicks on the back and apply views are routed to the activity's onClick. All lookups
 * happen once in the constructor, and a required id missing from the inflated layout fails there.
 * The two clickable views are also held here, so unbind can remove their listeners after clearing
 * the activity's fields. unbind may succeed only once.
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

public class RefundCouponActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private RefundCouponActivity target;

    /**
     * Views that were given click listeners, kept so that unbind can detach them.
     */
    private View view7f0900db;
    private View view7f0900a0;

    /**
     * Uses the window's decor view as the root, so the content view must already be set.
     */
    @UiThread
    public RefundCouponActivity_ViewBinding(RefundCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundCouponActivity_ViewBinding(final RefundCouponActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // back is View-typed, so the looked-up view is stored without a cast.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = view;
        view7f0900db = view;
        // The debouncing listener forwards to onClick, which switches on the view id to choose
        // between back and apply.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvReaches = Utils.findRequiredViewAsType(source, R.id.tv_reaches, "field 'tvReaches'", TextView.class);
        target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
        target.couponList = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'couponList'", RecyclerView.class);
        target.refundMoney = Utils.findRequiredViewAsType(source, R.id.refund_money, "field 'refundMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.apply_bt, "field 'applyBt' and method 'onClick'");
        // apply_bt must be a TextView, otherwise castView fails.
        target.applyBt = Utils.castView(view, R.id.apply_bt, "field 'applyBt'", TextView.class);
        view7f0900a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.applyTime = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'applyTime'", TextView.class);
        target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
        target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
        target.serialNumber = Utils.findRequiredViewAsType(source, R.id.serial_number, "field 'serialNumber'", TextView.class);
        target.refundEndLayout = Utils.findRequiredViewAsType(source, R.id.refund_end_layout, "field 'refundEndLayout'", LinearLayout.class);
        target.refundLoading = Utils.findRequiredViewAsType(source, R.id.refund_loading, "field 'refundLoading'", LinearLayout.class);
        target.refundAbleLayout = Utils.findRequiredViewAsType(source, R.id.refund_able_layout, "field 'refundAbleLayout'", LinearLayout.class);
        target.refundStatus = Utils.findRequiredViewAsType(source, R.id.refund_status, "field 'refundStatus'", TextView.class);
        target.refundMoneys = Utils.findRequiredViewAsType(source, R.id.refund_moneys, "field 'refundMoneys'", TextView.class);
        target.refundLabelTv = Utils.findRequiredViewAsType(source, R.id.refund_label_tv, "field 'refundLabelTv'", TextView.class);
    }

    /**
     * Throws IllegalStateException if called again after the bindings were cleared. Nulling
     * this.target first makes any repeat call fail.
     */
    @Override
    @CallSuper
    public void unbind() {
        RefundCouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.line = null;
        target.tvMoney = null;
        target.tvReaches = null;
        target.tvBusinessName = null;
        target.couponList = null;
        target.refundMoney = null;
        target.applyBt = null;
        target.applyTime = null;
        target.payType = null;
        target.endTime = null;
        target.serialNumber = null;
        target.refundEndLayout = null;
        target.refundLoading = null;
        target.refundAbleLayout = null;
        target.refundStatus = null;
        target.refundMoneys = null;
        target.refundLabelTv = null;

        // Removing the listeners drops each anonymous listener's captured reference to the
        // activity.
        view7f0900db.setOnClickListener(null);
        view7f0900db = null;
        view7f0900a0.setOnClickListener(null);
        view7f0900a0 = null;
    }
}
