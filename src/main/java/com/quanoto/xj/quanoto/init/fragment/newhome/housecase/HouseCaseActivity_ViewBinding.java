/*
 * Connects HouseCaseActivity's list and refresh-layout fields to their views by id, and clears
 * them on unbind. The one-argument constructor looks them up in the window's decor view. unbind
 * may run once: a second call throws because target is already null.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.housecase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseCaseActivity_ViewBinding implements Unbinder {
  private HouseCaseActivity target;

  @UiThread
  public HouseCaseActivity_ViewBinding(HouseCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCaseActivity_ViewBinding(HouseCaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the quoted field if the id is missing or the
    // view has another type.
    target.houseCaseList = Utils.findRequiredViewAsType(source, R.id.house_case_list, "field 'houseCaseList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseCaseList = null;
    target.refreshLayout = null;
  }
}
