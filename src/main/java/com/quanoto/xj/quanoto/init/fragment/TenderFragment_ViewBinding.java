/*
 * Binds TenderFragment's views to the fields in its layout and routes taps on the share button to
 * onViewClicked. The constructor does the lookups, and unbind clears them and the listener. A
 * second unbind call throws.
 */
package com.quanoto.xj.quanoto.init.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quanoto.xj.quanoto.R;

public class TenderFragment_ViewBinding implements Unbinder {
  private TenderFragment target;

  private View sharedBtnClickedView;

  @UiThread
  public TenderFragment_ViewBinding(final TenderFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // back and line are bound as plain views with no type check or click handler.
    target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.shared_btn, "field 'sharedBtn' and method 'onViewClicked'");
    target.sharedBtn = Utils.castView(view, R.id.shared_btn, "field 'sharedBtn'", RelativeLayout.class);
    sharedBtnClickedView = view;
    // Debounced so that rapid repeat taps do not each open a share dialog.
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
    TenderFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.sharedBtn = null;

    // Removing the listener drops its reference to the fragment after unbind.
    sharedBtnClickedView.setOnClickListener(null);
    sharedBtnClickedView = null;
  }
}
