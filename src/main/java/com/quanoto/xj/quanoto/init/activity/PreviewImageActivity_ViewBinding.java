/*
 * Binds three views of PreviewImageActivity from a root view into its fields and clears them again
 * on unbind. The one-argument constructor uses the activity's window decor view as that root, so
 * it can only run after the content view is set. Each lookup fails with an exception naming the
 * field when its id is absent or its type differs.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.slider.DotIndicator;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.DragFrameLayout;
import com.quanoto.xj.quanoto.init.view.MultiTouchViewPager;

public class PreviewImageActivity_ViewBinding implements Unbinder {
    private PreviewImageActivity target;
    @UiThread
    public PreviewImageActivity_ViewBinding(PreviewImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewImageActivity_ViewBinding(PreviewImageActivity target, View source) {
        this.target = target;
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", MultiTouchViewPager.class);
        target.lay_drag = Utils.findRequiredViewAsType(source, R.id.lay_drag, "field 'lay_drag'", DragFrameLayout.class);
        target.dot_indicator = Utils.findRequiredViewAsType(source, R.id.dot_indicator, "field 'dot_indicator'", DotIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target first makes a second unbind call throw instead of nulling the
        // fields twice.
        PreviewImageActivity target=this.target;
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.view_pager = null;
        target.lay_drag = null;
        target.dot_indicator = null;
    }
}
