/*
 * Connects CouponHistoryFragment's two view fields to the views in its inflated layout, and clears
 * them again later. The fragment's ButterKnife.bind call in onCreateView reaches this constructor.
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type. unbind nulls
 * both fields and works only once, because a second call finds target null and throws.
 */
package com.quanoto.xj.quanoto.init.coupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponHistoryFragment_ViewBinding implements Unbinder {
    private CouponHistoryFragment target;

    @UiThread
    public CouponHistoryFragment_ViewBinding(CouponHistoryFragment target, View source) {
        this.target = target;

        target.couponList = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'couponList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponHistoryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.couponList = null;
        target.refreshLayout = null;
    }
}
