/*
 * Binds MineDecorateActivity's fields from a root view and routes back-button taps through a
 * DebouncingOnClickListener to onViewClicked; unbind reverses all of it. The one-argument
 * constructor uses the window's decor view as the root, so the layout must already be set. Each
 * instance can be unbound once: a second call finds target null and throws IllegalStateException.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MineDecorateActivity_ViewBinding implements Unbinder {
  private MineDecorateActivity target;

  /**
   * Holds the back view so that unbind can still remove its listener after the target's fields
   * have been cleared.
   */
  private View view2131296475;

  @UiThread
  public MineDecorateActivity_ViewBinding(MineDecorateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineDecorateActivity_ViewBinding(final MineDecorateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or is of the wrong type; the quoted text names
    // the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDecorateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.title = null;
    target.back = null;
    target.titleLayout = null;
    target.tabLayout = null;
    target.lines = null;
    target.viewPager = null;

    view2131296475.setOnClickListener(null);
    view2131296475 = null;
  }
}
