/*
 * Connects the fragment's views to its fields and click handler. The constructor looks up the
 * required views in the inflated layout and fills title, tab_layout and view_pager. It also sends
 * clicks on add_topic and shared_btn to onViewClicked. unbind undoes all of this and may run only
 * once.
 */
package com.quanoto.xj.quanoto.init.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class TopicrecinrecFragment_ViewBinding implements Unbinder {
  private TopicrecinrecFragment target;

  /**
   * Kept so unbind can detach the add_topic click listener. The field after it does the same for
   * shared_btn.
   */
  private View view7f09006c;

  private View view7f090a77;

  @UiThread
  public TopicrecinrecFragment_ViewBinding(final TopicrecinrecFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SmartTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", MViewPager.class);
    view = Utils.findRequiredView(source, R.id.add_topic, "method 'onViewClicked'");
    view7f09006c = view;
    // Clicks pass through the library's debouncing listener, which filters rapid repeat clicks,
    // before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shared_btn, "method 'onViewClicked'");
    view7f090a77 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicrecinrecFragment target = this.target;
    // The target is cleared on the first call, so a second unbind fails here rather than nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tab_layout = null;
    target.view_pager = null;

    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
    view7f090a77.setOnClickListener(null);
    view7f090a77 = null;
  }
}
