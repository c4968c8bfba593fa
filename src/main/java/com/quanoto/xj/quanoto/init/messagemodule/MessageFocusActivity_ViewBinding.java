/*
 * Finds the focus list and refresh layout in a view tree and assigns them to
 * MessageFocusActivity's fields, then clears those fields on unbind. Lookups are required, so a
 * layout lacking either id fails when binding.
 */
package com.quanoto.xj.quanoto.init.messagemodule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFocusActivity_ViewBinding implements Unbinder {
  private MessageFocusActivity target;

  @UiThread
  public MessageFocusActivity_ViewBinding(MessageFocusActivity target) {
    // With no view given, the search covers the activity's decor view, which holds the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageFocusActivity_ViewBinding(MessageFocusActivity target, View source) {
    this.target = target;

    target.focusList = Utils.findRequiredViewAsType(source, R.id.focus_list, "field 'focusList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFocusActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.focusList = null;
    target.refreshLayout = null;
  }
}
