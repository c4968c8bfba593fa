/*
 * Connects OwnerHomeActivity's annotated fields and its click handler to views found under a root
 * view. The constructor looks up each required view, stores it on the activity, and attaches
 * debounced listeners that all forward to the activity's single onClick. unbind undoes this once:
 * it clears the activity's fields and detaches the four listeners kept here.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ReSizeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OwnerHomeActivity_ViewBinding implements Unbinder {
    private OwnerHomeActivity target;

    /**
     * The four clickable views are kept so unbind can remove their listeners. The activity has no
     * field for cl_share, so this is its only reference.
     */
    private View viewTitle;
    private View viewBack;
    private View viewPublish;
    private View viewClShare;

    @UiThread
    public OwnerHomeActivity_ViewBinding(OwnerHomeActivity target) {
        // When given only the activity, lookups start from its window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OwnerHomeActivity_ViewBinding(final OwnerHomeActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw, quoting the description, if the id is absent or the view has
        // another type.
        target.promoteList = Utils.findRequiredViewAsType(source, R.id.promote_list, "field 'promoteList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The title is found as a plain View first, so one reference can take both the listener
        // and the cast field value.
        view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onClick'");
        target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
        viewTitle = view;
        // The debouncing listener ignores a second tap that lands before the first has been
        // handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = view;
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onClick'");
        target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
        viewPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.focusAd = Utils.findRequiredViewAsType(source, R.id.focus_ad, "field 'focusAd'", ReSizeImageView.class);
        // cl_share has only a method binding, so the view is found but never assigned to the
        // activity.
        view = Utils.findRequiredView(source, R.id.cl_share, "method 'onClick'");
        viewClShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OwnerHomeActivity target = this.target;
        // The target is cleared first, so a second unbind call fails here instead of repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.promoteList = null;
        target.refreshLayout = null;
        target.title = null;
        target.back = null;
        target.publish = null;
        target.focusAd = null;

        // Removing the listeners drops the views' references back to the activity held by the
        // anonymous click classes.
        viewTitle.setOnClickListener(null);
        viewTitle = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewPublish.setOnClickListener(null);
        viewPublish = null;
        viewClShare.setOnClickListener(null);
        viewClShare = null;
    }
}
