/*
 * Binds the title, back button and WebView of PrivacyshoeActivity and routes clicks on the first
 * two to its onViewClicked. The clickable views are also kept in their own fields, so unbind can
 * remove their listeners after the activity's fields have been cleared.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class PrivacyshoeActivity_ViewBinding implements Unbinder {
    private PrivacyshoeActivity target;
    private View backBtnView;
    private View titleView;
    @UiThread
    public PrivacyshoeActivity_ViewBinding(PrivacyshoeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyshoeActivity_ViewBinding(PrivacyshoeActivity target, View source) {
        this.target = target;
        View titleSource = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
        // The view is looked up once as a plain View for the listener and only then cast, so a
        // wrong type fails with the field name in the message.
        target.title = Utils.castView(titleSource, R.id.title, "field 'title'", TextView.class);
        titleView = titleSource;
        // The debouncing listener ignores another tap that arrives before the previous one has
        // been handled.
        titleSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View backBtnSource = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = backBtnSource;
        backBtnView = backBtnSource;
        backBtnSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyshoeActivity target = this.target;
        if (target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.title = null;
        target.backBtn = null;
        target.webView = null;
        // Removing the listeners matters because each anonymous listener holds the activity
        // through the captured target.
        titleView.setOnClickListener(null);
        titleView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
