/*
 * Binds CouponListHistoryActivity's back view, title, pager and indicator, and sends clicks on
 * back and title to its onViewClicked. Unlike the CouponListActivity binding, the title is both a
 * field and a click target. Lookups throw if an id is missing or the view has the wrong type.
 * unbind nulls all four fields, removes the two click listeners held in backView and titleView,
 * and throws if it is called again.
 */
package com.quanoto.xj.quanoto.init.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponListHistoryActivity_ViewBinding implements Unbinder {
  private CouponListHistoryActivity target;

  private View titleView;

  private View backView;

  @UiThread
  public CouponListHistoryActivity_ViewBinding(CouponListHistoryActivity target) {
    // The decor view is the root under which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponListHistoryActivity_ViewBinding(final CouponListHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    // castView checks that the view found by id is a TextView, and throws otherwise.
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListHistoryActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.back = null;
    target.title = null;
    target.viewPager = null;
    target.magicIndicator = null;

    backView.setOnClickListener(null);
    backView = null;
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
