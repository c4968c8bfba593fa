/*
 * Connects GetCouponListActivity to its layout. The constructor finds the back button, pager,
 * title strip and refresh layout under a root view, stores them in the activity's fields and sends
 * back clicks to onViewClicked. unbind undoes all of this.
 */
package com.quanoto.xj.quanoto.init.coupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GetCouponListActivity_ViewBinding implements Unbinder {
  private GetCouponListActivity target;

  private View view7f0900db;

  @UiThread
  public GetCouponListActivity_ViewBinding(GetCouponListActivity target) {
    // When no root is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCouponListActivity_ViewBinding(final GetCouponListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view7f0900db = view;
    // The debouncing listener makes rapid double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCouponListActivity target = this.target;
    // A second unbind fails at once, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.viewPager = null;
    target.magicIndicator = null;
    target.refreshLayout = null;

    // The back view is kept only so its listener can be removed here.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
  }
}
