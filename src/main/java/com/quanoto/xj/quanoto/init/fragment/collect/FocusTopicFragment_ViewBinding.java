/*
 * Binds the fragment's list and refresh layout by id when ButterKnife.bind runs, and clears them
 * on unbind. The target is kept only between these two calls.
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

public class FocusTopicFragment_ViewBinding implements Unbinder {
  private FocusTopicFragment target;

  @UiThread
  public FocusTopicFragment_ViewBinding(FocusTopicFragment target, View source) {
    this.target = target;

    // Fails if the layout has no view with this id or the view is of another type.
    target.recommendList = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommendList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusTopicFragment target = this.target;
    // A second unbind throws, because the target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendList = null;
    target.refreshLayout = null;
  }
}
