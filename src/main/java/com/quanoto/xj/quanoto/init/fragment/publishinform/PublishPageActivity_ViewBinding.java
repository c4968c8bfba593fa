/*
 * Connects a PublishPageActivity layout to its five button fields and routes every tap to
 * onViewClicked(View). The constructor finds each button by id under a root view, casts it to the
 * declared type and assigns it to the activity. It also attaches a debounced listener to each
 * button and keeps a private reference to it. unbind() nulls the activity's fields and then
 * removes each listener, and it may run only once.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

@SuppressWarnings("ALL")
public class PublishPageActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind() sets it to null, and that null is what blocks a second unbind.
     */
    private PublishPageActivity target;

    /**
     * One reference per button, all five of them, held only so unbind() can remove their
     * listeners.
     */
    private View view7f0909d8;
    private View view7f090a31;
    private View view7f090a34;
    private View view7f090a2e;
    private View view7f09024e;

    @UiThread
    public PublishPageActivity_ViewBinding(PublishPageActivity target) {
        // Binds against the window's decor view, which contains the activity's whole content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishPageActivity_ViewBinding(final PublishPageActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description if scan_pc_btn is missing, or if it is not a TextView when
        // cast.
        view = Utils.findRequiredView(source, R.id.scan_pc_btn, "field 'scanPcBtn' and method 'onViewClicked'");
        target.scanPcBtn = Utils.castView(view, R.id.scan_pc_btn, "field 'scanPcBtn'", TextView.class);
        view7f0909d8 = view;
        // The debouncing listener ignores a second click that arrives before its re-enable
        // runnable runs on the main thread, so a double tap on the scan button asks for the camera
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each listener passes the clicked view, and the activity's switch on its id
                // decides the action.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_img_btn, "field 'sendImgBtn' and method 'onViewClicked'");
        target.sendImgBtn = Utils.castView(view, R.id.send_img_btn, "field 'sendImgBtn'", TextView.class);
        view7f090a31 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_video_btn, "field 'sendVideoBtn' and method 'onViewClicked'");
        target.sendVideoBtn = Utils.castView(view, R.id.send_video_btn, "field 'sendVideoBtn'", TextView.class);
        view7f090a34 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_bid_btn, "field 'sendBidBtn' and method 'onViewClicked'");
        target.sendBidBtn = Utils.castView(view, R.id.send_bid_btn, "field 'sendBidBtn'", TextView.class);
        view7f090a2e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Close is bound as an ImageView; changing its widget type in the layout makes castView
        // throw.
        view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
        target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageView.class);
        view7f09024e = view;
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
        PublishPageActivity target = this.target;
        // Calling unbind() twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scanPcBtn = null;
        target.sendImgBtn = null;
        target.sendVideoBtn = null;
        target.sendBidBtn = null;
        target.closeBtn = null;

        // Listeners are cleared after the fields, so the views no longer refer to the activity
        // through the anonymous listeners.
        view7f0909d8.setOnClickListener(null);
        view7f0909d8 = null;
        view7f090a31.setOnClickListener(null);
        view7f090a31 = null;
        view7f090a34.setOnClickListener(null);
        view7f090a34 = null;
        view7f090a2e.setOnClickListener(null);
        view7f090a2e = null;
        view7f09024e.setOnClickListener(null);
        view7f09024e = null;
    }
}
