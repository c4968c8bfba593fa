/*
 * Finds the list and refresh layout in a view tree and assigns them to MessageEvaluationActivity's
 * fields, then clears those fields on unbind. Lookups are required, so a layout missing either id
 * fails at bind time rather than later.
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

public class MessageEvaluationActivity_ViewBinding implements Unbinder {
  private MessageEvaluationActivity target;

  @UiThread
  public MessageEvaluationActivity_ViewBinding(MessageEvaluationActivity target) {
    // With no view given, the search covers the activity's decor view, which holds the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageEvaluationActivity_ViewBinding(MessageEvaluationActivity target, View source) {
    this.target = target;

    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageEvaluationActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerList = null;
    target.refreshLayout = null;
  }
}
