/*
 * Binds the poster screen's views into PostersDetailActivity's fields and sends clicks on the
 * back, share and save buttons to its onClick method, which tells them apart by view id. The three
 * clickable views are also kept here so unbind can remove their listeners. unbind then clears
 * every bound field and may be called only once.
 */
package com.quanoto.xj.quanoto.init.destributiontool;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.BottomWebView;

public class PostersDetailActivity_ViewBinding implements Unbinder {
    private PostersDetailActivity target;

    /**
     * Plain View references to the clickable views, held only so unbind can remove their
     * listeners.
     */
    private View backView;
    private View sharedBtnView;
    private View saveImgBtnView;

    @UiThread
    public PostersDetailActivity_ViewBinding(PostersDetailActivity target) {
        // Searches the window's decor view, so setContentView must be called first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostersDetailActivity_ViewBinding(final PostersDetailActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        // Each clickable view is looked up, stored on the target, remembered for unbind, and given
        // a debouncing listener that forwards the clicked view.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = view;
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shared_btn, "field 'sharedBtn' and method 'onClick'");
        // castView throws IllegalStateException if shared_btn is not a RelativeLayout.
        target.sharedBtn = Utils.castView(view, R.id.shared_btn, "field 'sharedBtn'", RelativeLayout.class);
        sharedBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // line and titleLayout are bound without listeners, so unbind only nulls their fields.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.save_img_btn, "field 'saveImgBtn' and method 'onClick'");
        target.saveImgBtn = Utils.castView(view, R.id.save_img_btn, "field 'saveImgBtn'", TextView.class);
        saveImgBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The lookup fails with IllegalStateException if web_views is missing or is not a
        // BottomWebView.
        target.webViews = Utils.findRequiredViewAsType(source, R.id.web_views, "field 'webViews'", BottomWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostersDetailActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity must not read its bound fields.
        target.title = null;
        target.back = null;
        target.sharedBtn = null;
        target.line = null;
        target.titleLayout = null;
        target.saveImgBtn = null;
        target.webViews = null;

        // Removing the listeners drops the references the anonymous listeners hold to the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
        sharedBtnView.setOnClickListener(null);
        sharedBtnView = null;
        saveImgBtnView.setOnClickListener(null);
        saveImgBtnView = null;
    }
}
