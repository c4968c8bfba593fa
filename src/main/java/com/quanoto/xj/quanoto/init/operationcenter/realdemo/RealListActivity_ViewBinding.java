/*
 * Connects RealListActivity's annotated fields to views in its layout and routes back-button
 * clicks to onViewClicked through a debouncing listener. unbind reverses this and may run only
 * once per binding.
 */
package com.quanoto.xj.quanoto.init.operationcenter.realdemo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RealListActivity_ViewBinding implements Unbinder {
    private RealListActivity target;

    private View view7f0900db;

    @UiThread
    public RealListActivity_ViewBinding(RealListActivity target) {
        // Searches the window's decor view, so it must run after setContentView, as onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealListActivity_ViewBinding(final RealListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks the view; the description string names the field and method
        // in that error.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = view;
        // Kept so unbind can detach the click listener later.
        view7f0900db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.realList = Utils.findRequiredViewAsType(source, R.id.real_list, "field 'realList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RealListActivity target = this.target;
        // Clearing target first makes a second unbind fail with this exception instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.back = null;
        target.realList = null;
        target.refreshLayout = null;

        view7f0900db.setOnClickListener(null);
        view7f0900db = null;
    }
}
