/*
 * Binds the tab_layout and view_pager fields of BusinessCouponsSelectActivity to views in its
 * window and nulls them on unbind.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class BusinessCouponsSelectActivity_ViewBinding implements Unbinder {
    private BusinessCouponsSelectActivity target;

    @UiThread
    public BusinessCouponsSelectActivity_ViewBinding(BusinessCouponsSelectActivity target) {
        // The search starts from the window's decor view, so ButterKnife.bind must follow
        // setContentView, as it does in onCreate; otherwise findRequiredViewAsType fails on the
        // missing ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessCouponsSelectActivity_ViewBinding(BusinessCouponsSelectActivity target, View source) {
        this.target = target;

        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SmartTabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", MViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessCouponsSelectActivity target = this.target;
        // Unbinding twice throws because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_layout = null;
        target.view_pager = null;
    }
}
