/*
 * Connects PublishComplaintActivity's fields and click handling to its views, following
 * ButterKnife's binding pattern. The constructor looks up each required view, assigns the
 * activity's fields, and sets debouncing click listeners on four views that all forward to
 * target.onClick. unbind reverses this by nulling the fields and removing the listeners, and a
 * second call throws IllegalStateException.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ninegrid.UploadMultiImageView;

public class PublishComplaintActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, after which null marks the bindings as cleared.
     */
    private PublishComplaintActivity target;

    /**
     * The clicked views are kept so unbind can detach their listeners.
     */
    private View tvSubmitClickView;
    private View titleClickView;
    private View backClickView;
    private View tvBackClickView;

    @UiThread
    public PublishComplaintActivity_ViewBinding(PublishComplaintActivity target) {
        // Binding from the decor view lets the lookups reach every view in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishComplaintActivity_ViewBinding(final PublishComplaintActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the given description when the id is missing or the
        // view has another type.
        target.tvComplaintNameValue = Utils.findRequiredViewAsType(source, R.id.tv_complaint_name_value, "field 'tvComplaintNameValue'", TextView.class);
        target.etComplaintContent = Utils.findRequiredViewAsType(source, R.id.et_complaint_content, "field 'etComplaintContent'", EditText.class);
        target.uploadMultiImageView = Utils.findRequiredViewAsType(source, R.id.uploadMultiImageView, "field 'uploadMultiImageView'", UploadMultiImageView.class);
        // tv_submit is both a field and a click target, so it is found once and then cast, while
        // title, back and tv_back get listeners only.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitClickView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
        // main-thread post, which limits double taps on submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title, "method 'onClick'");
        titleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
        tvBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishComplaintActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComplaintNameValue = null;
        target.etComplaintContent = null;
        target.uploadMultiImageView = null;
        target.tvSubmit = null;

        // Removing the listeners drops the views' references to the activity held through the
        // forwarding listeners.
        tvSubmitClickView.setOnClickListener(null);
        tvSubmitClickView = null;
        titleClickView.setOnClickListener(null);
        titleClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        tvBackClickView.setOnClickListener(null);
        tvBackClickView = null;
    }
}
