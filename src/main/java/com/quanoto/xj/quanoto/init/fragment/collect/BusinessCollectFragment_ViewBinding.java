/*
 * Binds the saved-shop fragment's list and refresh layout from its inflated view, and nulls both
 * on unbind.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessCollectFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as released.
   */
  private BusinessCollectFragment target;

  @UiThread
  public BusinessCollectFragment_ViewBinding(BusinessCollectFragment target, View source) {
    this.target = target;

    target.recommendList = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommendList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCollectFragment target = this.target;
    // A repeated unbind throws, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendList = null;
    target.refreshLayout = null;
  }
}
