/*
 * Connects the back, tab_layout, view_pager and to_create_zb views to ServiceTenderActivity's
 * fields. It routes both clickable views to the single onViewClicked(View), which tells them apart
 * by id. unbind clears every field and removes both listeners. It must be called only once,
 * because a second call throws IllegalStateException.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ServiceTenderActivity_ViewBinding implements Unbinder {
    private ServiceTenderActivity target;

    /**
     * Both clickable views are kept here because unbind needs them after the activity's fields are
     * cleared.
     */
    private View view2131296317;
    private View view2131297042;

    @UiThread
    public ServiceTenderActivity_ViewBinding(ServiceTenderActivity target) {
        // Uses the window's decor view as the search root, so every id in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceTenderActivity_ViewBinding(final ServiceTenderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = view;
        view2131296317= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so onViewClicked can switch on its id; the to_create_zb
                // listener below does the same.
                target.onViewClicked(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MViewPager.class);
        // The ImageView is fetched as a plain View first, so the same reference gets both the cast
        // field and the listener.
        view = Utils.findRequiredView(source, R.id.to_create_zb, "field 'toCreateZb' and method 'onViewClicked'");
        target.toCreateZb = Utils.castView(view, R.id.to_create_zb, "field 'toCreateZb'", ImageView.class);
        view2131297042= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceTenderActivity target = this.target;
        // A null target means unbind already ran, so the repeat call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.toCreateZb = null;

        // Listeners are detached before the references are dropped so the views stop calling into
        // the activity.
        view2131296317.setOnClickListener(null);
        view2131296317 = null;
        view2131297042.setOnClickListener(null);
        view2131297042 = null;
    }
}
