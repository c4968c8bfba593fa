/*
 * Assigns the activity's list and refresh layout fields from views found by id, and nulls them on
 * unbind. The one-argument constructor looks inside the window's decor view. A missing view, or
 * one of another type, raises an exception that names the field. unbind clears the target before
 * the fields, so calling it twice throws IllegalStateException.
 */
package com.quanoto.xj.quanoto.init.fragment.myfoot;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFootActivity_ViewBinding implements Unbinder {
  private MyFootActivity target;

  @UiThread
  public MyFootActivity_ViewBinding(MyFootActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFootActivity_ViewBinding(MyFootActivity target, View source) {
    this.target = target;

    target.footList = Utils.findRequiredViewAsType(source, R.id.foot_list, "field 'footList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFootActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footList = null;
    target.refreshLayout = null;
  }
}
