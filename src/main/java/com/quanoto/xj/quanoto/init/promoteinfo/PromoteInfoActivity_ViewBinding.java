/*
 * Binds the tab strip, pager and title of a PromoteInfoActivity to its fields and routes clicks on
 * the back view to onViewClicked. unbind clears those fields and detaches the click listener
 * again.
 */
package com.quanoto.xj.quanoto.init.promoteinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quanoto.xj.quanoto.R;

public class PromoteInfoActivity_ViewBinding implements Unbinder {
  private PromoteInfoActivity target;

  private View view7f0900db;

  @UiThread
  public PromoteInfoActivity_ViewBinding(PromoteInfoActivity target) {
    // The one-argument form looks up views from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoteInfoActivity_ViewBinding(final PromoteInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the view is absent or of another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The back view is kept in a field so unbind can remove its listener later.
    view7f0900db = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoteInfoActivity target = this.target;
    // target is cleared by the first call, so a second unbind throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.title = null;

    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
  }
}
