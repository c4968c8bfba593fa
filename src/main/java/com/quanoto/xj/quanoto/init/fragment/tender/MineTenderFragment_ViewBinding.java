/*
 * Assigns MineTenderFragment's view fields from the inflated layout by id, sends taps on
 * to_seed_zb to onViewClicked, and clears all of it on unbind.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineTenderFragment_ViewBinding implements Unbinder {
  private MineTenderFragment target;

  private View toSeedZbView;

  @UiThread
  public MineTenderFragment_ViewBinding(MineTenderFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at this point, so layout errors surface when
    // the fragment binds.
    target.tenderList = Utils.findRequiredViewAsType(source, R.id.tender_list, "field 'tenderList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noZbImg = Utils.findRequiredViewAsType(source, R.id.no_zb_img, "field 'noZbImg'", ImageView.class);
    target.noZbText = Utils.findRequiredViewAsType(source, R.id.no_zb_text, "field 'noZbText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.to_seed_zb, "field 'toSeedZb' and method 'onViewClicked'");
    target.toSeedZb = Utils.castView(view, R.id.to_seed_zb, "field 'toSeedZb'", TextView.class);
    // Held only so unbind can detach the listener.
    toSeedZbView = view;
    // Rapid repeat taps are dropped until the main thread re-enables clicks, so one double tap
    // starts one SendTenderActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.noZbRel = Utils.findRequiredViewAsType(source, R.id.no_zb_rel, "field 'noZbRel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTenderFragment target = this.target;
    // Because target is nulled next, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tenderList = null;
    target.refreshLayout = null;
    target.noZbImg = null;
    target.noZbText = null;
    target.toSeedZb = null;
    target.noZbRel = null;

    // Detached so the view no longer holds the fragment through the listener.
    toSeedZbView.setOnClickListener(null);
    toSeedZbView = null;
  }
}
