/*
 * Sets PersonalCommentFragment's refreshLayout and commentList fields from an inflated view tree,
 * and clears them again on unbind.
 */
package com.quanoto.xj.quanoto.init.personcenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalCommentFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, which sets it to null to mark the bindings
   * as cleared.
   */
  private PersonalCommentFragment target;

  @UiThread
  public PersonalCommentFragment_ViewBinding(PersonalCommentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is missing from the layout or the view found has
    // the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCommentFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.commentList = null;
  }
}
