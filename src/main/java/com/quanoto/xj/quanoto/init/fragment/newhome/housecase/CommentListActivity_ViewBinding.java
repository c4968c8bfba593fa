/*
 * Connects CommentListActivity's annotated view fields to views found under a root view, and sends
 * clicks on back and comment_btn to the activity's onClick. The constructor must run after the
 * content view is set. unbind clears every field and listener and can run only once.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.housecase;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  private View backClickView;
  private View commentBtnClickView;

  @UiThread
  public CommentListActivity_ViewBinding(CommentListActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set;
    // onCreate calls ButterKnife.bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // exception names the field.
    target.houseCaseList = Utils.findRequiredViewAsType(source, R.id.house_case_list, "field 'houseCaseList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    backClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_btn, "field 'commentBtn' and method 'onClick'");
    // One lookup serves both the typed field and the click target; castView checks that the view
    // really is a TextView.
    target.commentBtn = Utils.castView(view, R.id.comment_btn, "field 'commentBtn'", TextView.class);
    commentBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseCaseList = null;
    target.refreshLayout = null;
    target.title = null;
    target.back = null;
    target.commentBtn = null;
    target.titleLayout = null;

    // Clearing the listeners stops the views from calling into the activity after the bindings are
    // released.
    backClickView.setOnClickListener(null);
    backClickView = null;
    commentBtnClickView.setOnClickListener(null);
    commentBtnClickView = null;
  }
}
