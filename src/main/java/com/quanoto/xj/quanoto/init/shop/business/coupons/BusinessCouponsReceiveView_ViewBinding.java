/*
 * Connects the @BindView fields of BusinessCouponsReceiveView to the views of its inflated layout
 * and clears them again. The two-argument constructor looks up each id under source and assigns
 * the typed view. unbind nulls every field and may be called only once.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class BusinessCouponsReceiveView_ViewBinding implements Unbinder {
    private BusinessCouponsReceiveView target;

    @UiThread
    public BusinessCouponsReceiveView_ViewBinding(BusinessCouponsReceiveView target) {
        // The view is its own source, so ids are searched among the children that init inflated
        // into it.
        this(target, target);
    }

    @UiThread
    public BusinessCouponsReceiveView_ViewBinding(BusinessCouponsReceiveView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in the message, if the id is missing or
        // the view has another type, so the layout and the fields must stay in step.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
        target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
        target.use_count = Utils.findRequiredViewAsType(source, R.id.use_count, "field 'use_count'", TextView.class);
        target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
        target.buyMoney = Utils.findRequiredViewAsType(source, R.id.buy_money, "field 'buyMoney'", TextView.class);
        target.buyIcon = Utils.findRequiredViewAsType(source, R.id.buy_icon, "field 'buyIcon'", TextView.class);
        target.buyLayout = Utils.findRequiredViewAsType(source, R.id.buy_layout, "field 'buyLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessCouponsReceiveView target = this.target;
        // A second unbind throws IllegalStateException because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_des = null;
        target.tv_receive = null;
        target.use_count = null;
        target.lines = null;
        target.buyMoney = null;
        target.buyIcon = null;
        target.buyLayout = null;
    }
}
