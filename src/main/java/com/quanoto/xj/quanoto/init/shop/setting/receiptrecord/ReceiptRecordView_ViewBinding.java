/*
 * Connects a ReceiptRecordView to its six child views and releases them again. The constructor
 * looks up each required id and assigns the matching field. For title_search it also stores the
 * view and attaches a click listener that calls onClickSearch. unbind clears the fields and then
 * detaches that listener through the stored view; a second call throws.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ReceiptRecordView_ViewBinding implements Unbinder {

    private ReceiptRecordView target;

    private View view7f090b8f;

    @UiThread
    public ReceiptRecordView_ViewBinding(ReceiptRecordView target) {
        // The view itself is the search root, so ids are looked up among the children it inflated
        // in init.
        this(target, target);
    }

    @UiThread
    public ReceiptRecordView_ViewBinding(final ReceiptRecordView target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type makes the lookup throw an IllegalStateException
        // that names the quoted field.
        target.title_time = Utils.findRequiredViewAsType(source, R.id.title_time, "field 'title_time'", TextView.class);
        target.not_data = Utils.findRequiredViewAsType(source, R.id.not_data, "field 'not_data'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_search, "field 'title_search' and method 'onClickSearch'");
        target.title_search = Utils.castView(view, R.id.title_search, "field 'title_search'", TextView.class);
        // Kept only so unbind can remove the listener after target.title_search has been nulled.
        view7f090b8f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSearch();
            }
        });
        target.lay_content = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'lay_content'", LinearLayout.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceiptRecordView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind fail at the null check above.
        this.target = null;

        target.title_time = null;
        target.not_data = null;
        target.title_search = null;
        target.lay_content = null;
        target.tv_count = null;
        target.tv_sum = null;

        view7f090b8f.setOnClickListener(null);
        view7f090b8f = null;
    }
}
