/*
 * ButterKnife-style binder that attaches a BusinessCommentStickListView to its child views. The
 * constructor looks up the comment count label and the recycler list, and routes taps on the
 * "more" view to onClickMore through a debouncing listener. unbind() reverses this and may be
 * called only once.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment.shoplist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.recyclerview.MRecyclerView;
import com.quanoto.xj.quanoto.R;

/**
 * Holds the target and the clickable "more" view so that unbind() can detach exactly what the
 * constructor attached.
 */
public class BusinessCommentStickListView_ViewBinding implements Unbinder {
  private BusinessCommentStickListView target;

  private View moreView;

  @UiThread
  public BusinessCommentStickListView_ViewBinding(BusinessCommentStickListView target) {
    // With no separate source view, the custom view itself is the root that is searched for its
    // children.
    this(target, target);
  }

  @UiThread
  public BusinessCommentStickListView_ViewBinding(final BusinessCommentStickListView target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView* throws if the id is missing in the layout or has the wrong type, so a
    // layout change shows up at bind time rather than as a later null.
    target.comment_count = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'comment_count'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", MRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.more, "method 'onClickMore'");
    moreView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps calls onClickMore
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCommentStickListView target = this.target;
    // A second unbind() call reaches this check after target was nulled and fails loudly instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment_count = null;
    target.list = null;

    // The listener is removed because it captures target, and would otherwise keep the view alive
    // after unbinding.
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
