/*
 * Fills the activity's refresh layout and list fields by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. findRequiredViewAsType throws an
 * exception naming the field when a view is missing or of another type. unbind nulls the target
 * first, so a second call throws IllegalStateException.
 */
package com.quanoto.xj.quanoto.init.fragment.minepage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyKeeperActivity_ViewBinding implements Unbinder {
  private MyKeeperActivity target;

  @UiThread
  public MyKeeperActivity_ViewBinding(MyKeeperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyKeeperActivity_ViewBinding(MyKeeperActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.keeperList = Utils.findRequiredViewAsType(source, R.id.keeper_list, "field 'keeperList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyKeeperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.keeperList = null;
  }
}
