/*
 * ButterKnife binding that assigns the activity's required MapView from the layout and clears it
 * on unbind.
 */
package com.quanoto.xj.quanoto.init.shop.business.map;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.quanoto.xj.quanoto.R;

public class BusinessMapActivity_ViewBinding implements Unbinder {
    private BusinessMapActivity target;

    @UiThread
    public BusinessMapActivity_ViewBinding(BusinessMapActivity target) {
        // Without an explicit source, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessMapActivity_ViewBinding(BusinessMapActivity target, View source) {
        this.target = target;

        // Fails with an exception naming the field if R.id.map is missing or is not a MapView.
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessMapActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.map = null;
    }
}
