/*
 * Wires the tender screen's views into OwnerTenderActivity's fields and sends taps on the back
 * view and the create view to its single onViewClicked handler. The one-argument constructor
 * searches the window's decor view, and the two-argument constructor does the id lookups. The two
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after it has nulled the activity's fields. Build it on the UI thread once the layout is set, and
 * call unbind only once.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class OwnerTenderActivity_ViewBinding implements Unbinder {
  private OwnerTenderActivity target;

  /**
   * Holds the back view for unbind, because target.back has already been set to null by the time
   * its listener is removed.
   */
  private View view7f0900db;

  private View view7f090b96;

  @UiThread
  public OwnerTenderActivity_ViewBinding(OwnerTenderActivity target) {
    // Lookups start from the decor view, so the content view must already be set or every required
    // view will be missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerTenderActivity_ViewBinding(final OwnerTenderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view7f0900db = view;
    // The debouncing listener ignores repeat taps until the main thread re-enables it, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MViewPager.class);
    view = Utils.findRequiredView(source, R.id.to_create_zb, "field 'toCreateZb' and method 'onViewClicked'");
    // castView checks that the view is an ImageView and throws with this description otherwise;
    // the uncast view is kept for the listener.
    target.toCreateZb = Utils.castView(view, R.id.to_create_zb, "field 'toCreateZb'", ImageView.class);
    view7f090b96 = view;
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
    OwnerTenderActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.toCreateZb = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090b96.setOnClickListener(null);
    view7f090b96 = null;
  }
}
