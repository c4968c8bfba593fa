/*
 * Binds MessageDetailActivity's six view fields by id and routes taps on the back view to its
 * onClick through a DebouncingOnClickListener. unbind undoes both, and it may run only once. Every
 * lookup is required, so a missing id or a wrong view type throws while the activity binds. unbind
 * clears all the fields and removes the click listener.
 */
package com.quanoto.xj.quanoto.init.messagemodule;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
    private MessageDetailActivity target;

    /**
     * Keeps the back view so unbind can still remove its listener after target.back has been
     * nulled.
     */
    private View view7f0900db;

    @UiThread
    public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
        // With no explicit root, lookups start from the window's decor view, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // One lookup serves both the back field and the click binding, and the description names
        // both so a failure message points at either use.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = view;
        view7f0900db = view;
        // The debouncing listener drops rapid repeat taps, so a double tap on back reaches
        // onClick, and thus finish, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
        target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_Layout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDetailActivity target = this.target;
        // target is nulled on the first call, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.line = null;
        target.messageTitle = null;
        target.messageTime = null;
        target.frameLayout = null;

        // The listener is removed through the saved view last, so the back view no longer holds
        // the listener that calls into the activity.
        view7f0900db.setOnClickListener(null);
        view7f0900db = null;
    }
}
