/*
 * Wires AuthorityDetailActivity's view fields and back-button click to views found by id, and
 * clears them again in unbind.
 */
package com.quanoto.xj.quanoto.init.usermanager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;

public class AuthorityDetailActivity_ViewBinding implements Unbinder {
  private AuthorityDetailActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f0900db;

  @UiThread
  public AuthorityDetailActivity_ViewBinding(AuthorityDetailActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorityDetailActivity_ViewBinding(final AuthorityDetailActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if the layout lacks this id, so a missing view fails at bind time
    // instead of later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view7f0900db = view;
    // A debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorityDetailActivity target = this.target;
    // A second unbind throws, so the bindings can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.title = null;

    // Removing the listener drops the click path's reference to the activity.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
  }
}
