/*
 * Assigns MyCollectedActivity's tab strip and pager fields from views found under a root view,
 * which is the window's decor view by default, so the layout must already be set. Each lookup
 * fails with an error naming the field if the id is missing or has the wrong type.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyCollectedActivity_ViewBinding implements Unbinder {
    private MyCollectedActivity target;

    @UiThread
    public MyCollectedActivity_ViewBinding(MyCollectedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCollectedActivity_ViewBinding(MyCollectedActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectedActivity target = this.target;
        // A second call throws, because the first call nulls target before clearing the view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
