/*
 * Fills in the fragment's two @BindView fields from the inflated layout and clears them again. The
 * constructor looks up each id in the source view and checks its type. unbind nulls both fields
 * and drops the target.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BeautifulDecoratorFragment_ViewBinding implements Unbinder {
  private BeautifulDecoratorFragment target;

  @UiThread
  public BeautifulDecoratorFragment_ViewBinding(BeautifulDecoratorFragment target, View source) {
    this.target = target;

    target.latestDevelopmentsRecycleview = Utils.findRequiredViewAsType(source, R.id.latest_developments_recycleview, "field 'latestDevelopmentsRecycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautifulDecoratorFragment target = this.target;
    // Because the target reference is dropped on the first call, a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.latestDevelopmentsRecycleview = null;
    target.refreshLayout = null;
  }
}
