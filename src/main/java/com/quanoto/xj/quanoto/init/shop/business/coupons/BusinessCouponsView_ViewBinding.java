/*
 * Assigns the six @BindView fields of BusinessCouponsView from the view's own children after
 * inflation, and sets them back to null in unbind, which may run only once.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class BusinessCouponsView_ViewBinding implements Unbinder {
    private BusinessCouponsView target;

    @UiThread
    public BusinessCouponsView_ViewBinding(BusinessCouponsView target) {
        // The view itself is the search root, matching the layout that init inflates into it.
        this(target, target);
    }

    @UiThread
    public BusinessCouponsView_ViewBinding(BusinessCouponsView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the stated class, naming
        // the field in the message.
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
        target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", ImageView.class);
        target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessCouponsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so a repeated call hits the check above instead
        // of touching the view.
        this.target = null;

        target.tv_money = null;
        target.tv_des = null;
        target.condition = null;
        target.time = null;
        target.check_box = null;
        target.iv_status = null;
    }
}
