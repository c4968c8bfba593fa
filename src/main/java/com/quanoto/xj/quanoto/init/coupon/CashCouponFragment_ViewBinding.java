/*
 * Connects CashCouponFragment's annotated view fields to the views in its layout and sends clicks
 * on new_git_bag_layout to the fragment's onClick. The constructor looks up each view by id and
 * casts it, throwing when a required view is missing. unbind clears those fields and the listener,
 * and it may run only once per binding.
 */
package com.quanoto.xj.quanoto.init.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashCouponFragment_ViewBinding implements Unbinder {
  private CashCouponFragment target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View view7f09078d;

  @UiThread
  public CashCouponFragment_ViewBinding(final CashCouponFragment target, View source) {
    this.target = target;

    View view;
    target.notUsedList = Utils.findRequiredViewAsType(source, R.id.not_used_list, "field 'notUsedList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.allCatalog = Utils.findRequiredViewAsType(source, R.id.all_catalog, "field 'allCatalog'", TextView.class);
    target.cityNames = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityNames'", TextView.class);
    target.newGitBagName = Utils.findRequiredViewAsType(source, R.id.new_git_bag_name, "field 'newGitBagName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_git_bag_layout, "field 'newGitBagLayout' and method 'onClick'");
    target.newGitBagLayout = Utils.castView(view, R.id.new_git_bag_layout, "field 'newGitBagLayout'", LinearLayout.class);
    view7f09078d = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a double tap
    // opens the history screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layou, "field 'titleLayout'", LinearLayout.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashCouponFragment target = this.target;
    // A second unbind finds target null and throws, so the fragment must call unbind exactly once
    // for each bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notUsedList = null;
    target.refreshLayout = null;
    target.allCatalog = null;
    target.cityNames = null;
    target.newGitBagName = null;
    target.newGitBagLayout = null;
    target.titleLayout = null;
    target.llCity = null;

    view7f09078d.setOnClickListener(null);
    view7f09078d = null;
  }
}
