/*
 * Binds the fragment's list and refresh layout from the inflated view into its fields and clears
 * them on unbind. It sets no click listeners.
 */
package com.quanoto.xj.quanoto.init.destributiontool;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DistributionFragment_ViewBinding implements Unbinder {
    private DistributionFragment target;

    @UiThread
    public DistributionFragment_ViewBinding(DistributionFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if either id is missing or its view has another type.
        target.shopOrderList = Utils.findRequiredViewAsType(source, R.id.shop_order_list, "field 'shopOrderList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DistributionFragment target = this.target;
        // Clearing target first means a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopOrderList = null;
        target.refreshLayout = null;
    }
}
