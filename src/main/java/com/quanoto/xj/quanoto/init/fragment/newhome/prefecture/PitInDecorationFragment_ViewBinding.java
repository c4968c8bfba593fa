/*
 * Binds the pit list fragment's recycler view and refresh layout from its inflated view, and nulls
 * both on unbind.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.prefecture;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PitInDecorationFragment_ViewBinding implements Unbinder {
  private PitInDecorationFragment target;

  @UiThread
  public PitInDecorationFragment_ViewBinding(PitInDecorationFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has another type.
    target.promoteList = Utils.findRequiredViewAsType(source, R.id.promote_list, "field 'promoteList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PitInDecorationFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promoteList = null;
    target.refreshLayout = null;
  }
}
