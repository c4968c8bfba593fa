/*
 * Finds the article list and refresh layout by id, assigns them into the fragment, and nulls both
 * on unbind. The fragment's request callbacks use refreshLayout's null value to skip results that
 * arrive after the view is gone.
 */
package com.quanoto.xj.quanoto.init.fragment.gointokaola;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DecoratePointFragment_ViewBinding implements Unbinder {
  private DecoratePointFragment target;

  @UiThread
  public DecoratePointFragment_ViewBinding(DecoratePointFragment target, View source) {
    this.target = target;

    target.decorateList = Utils.findRequiredViewAsType(source, R.id.decorate_list, "field 'decorateList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecoratePointFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.decorateList = null;
    target.refreshLayout = null;
  }
}
