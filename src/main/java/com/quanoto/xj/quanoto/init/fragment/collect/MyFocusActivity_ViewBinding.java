/*
 * Assigns MyFocusActivity's title, back, line, tab strip and pager fields from views under a root
 * view, which is the decor view by default. Clicks on the back view are routed to the activity's
 * onClick. The back view is also held in its own field, so unbind can detach the listener after
 * the activity's fields are nulled. Each required lookup fails with an error naming the field if
 * the view is absent or of the wrong type.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyFocusActivity_ViewBinding implements Unbinder {
    private MyFocusActivity target;

    private View backView;

    @UiThread
    public MyFocusActivity_ViewBinding(MyFocusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFocusActivity_ViewBinding(final MyFocusActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = view;
        backView = view;
        // The debouncing listener ignores clicks that come in quick succession, so rapid taps on
        // back reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFocusActivity target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.line = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listener stops the anonymous class, which captures the activity, from
        // staying reachable through the view after unbind.
        backView.setOnClickListener(null);
        backView = null;
    }
}
