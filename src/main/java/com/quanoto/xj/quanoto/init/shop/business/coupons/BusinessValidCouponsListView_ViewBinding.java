/*
 * Binds list and select_des of BusinessValidCouponsListView and routes clicks on the select_ok
 * view to onClickSelectOk. unbind clears the fields, detaches that click listener and may be
 * called only once.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.coupons.list.BusinessCouponsList;

public class BusinessValidCouponsListView_ViewBinding implements Unbinder {
    private BusinessValidCouponsListView target;

    /**
     * Holds the select_ok view so that unbind can remove its click listener.
     */
    private View view2131298849;

    @UiThread
    public BusinessValidCouponsListView_ViewBinding(BusinessValidCouponsListView target) {
        this(target, target);
    }

    @UiThread
    public BusinessValidCouponsListView_ViewBinding(final BusinessValidCouponsListView target, View source) {
        this.target = target;

        View view;
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", BusinessCouponsList.class);
        target.select_des = Utils.findRequiredViewAsType(source, R.id.select_des, "field 'select_des'", TextView.class);
        view = Utils.findRequiredView(source, R.id.select_ok, "method 'onClickSelectOk'");
        view2131298849 = view;
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before it
        // re-enables itself, so a fast double tap does not confirm twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSelectOk();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessValidCouponsListView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
        target.select_des = null;

        // Detaching the listener releases the anonymous listener's captured reference to target.
        view2131298849.setOnClickListener(null);
        view2131298849 = null;
    }
}
