/*
 * Binds a BusinessCommentStickView's comment count text, recycler list and "more" view from a
 * source view, and releases them again. The constructors look up each required view by id, assign
 * them to the target's fields, and route debounced clicks on the "more" view to
 * target.onClickMore. Call unbind only once per binding: it nulls the fields, detaches the click
 * listener, and throws on a second call.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.recyclerview.MRecyclerView;
import com.quanoto.xj.quanoto.R;

public class BusinessCommentStickView_ViewBinding implements Unbinder {
    private BusinessCommentStickView target;
    private View viewMore;

    @UiThread
    public BusinessCommentStickView_ViewBinding(BusinessCommentStickView target) {
        // Uses the target as its own source view, so the ids are looked up inside the target's own
        // hierarchy.
        this(target, target);
    }

    @UiThread
    public BusinessCommentStickView_ViewBinding(final BusinessCommentStickView target, View source) {
        this.target = target;
        target.comment_count = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'comment_count'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", MRecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.more, "method 'onClickMore'");
        // Kept only so unbind can remove the click listener from this view.
        this.viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMore();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessCommentStickView target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.comment_count = null;
        target.list = null;
        this.viewMore.setOnClickListener(null);
        this.viewMore = null;
    }
}
