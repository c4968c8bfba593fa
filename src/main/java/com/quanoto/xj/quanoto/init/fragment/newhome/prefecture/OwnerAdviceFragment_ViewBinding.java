/*
 * Binds an owner-advice fragment's banner image, list and refresh layout from its inflated view,
 * and clears those fields again on unbind.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.prefecture;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OwnerAdviceFragment_ViewBinding implements Unbinder {
  private OwnerAdviceFragment target;

  @UiThread
  public OwnerAdviceFragment_ViewBinding(OwnerAdviceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.promoteList = Utils.findRequiredViewAsType(source, R.id.promote_list, "field 'promoteList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerAdviceFragment target = this.target;
    // The first unbind nulls target, so a second unbind is rejected here instead of being silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.promoteList = null;
    target.refreshLayout = null;
  }
}
