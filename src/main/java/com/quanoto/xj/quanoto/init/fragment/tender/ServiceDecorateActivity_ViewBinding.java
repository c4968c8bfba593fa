/*
 * Wires ServiceDecorateActivity's views into its fields and routes taps on the back view and the
 * create view to its onViewClicked switch, which tells them apart by id. It adds the title, title
 * bar and divider views to the same lookups that the owner screen uses. The two clickable views
 * are also kept in this object's fields, so unbind can detach their listeners after it clears the
 * activity's references. Construct it on the UI thread after the layout is set.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

import android.view.View;
import android.widget.ImageView;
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

public class ServiceDecorateActivity_ViewBinding implements Unbinder {
  private ServiceDecorateActivity target;

  /**
   * Holds the back view until unbind removes its listener, which happens after target.back is
   * cleared.
   */
  private View view7f0900db;

  private View view7f090b96;

  @UiThread
  public ServiceDecorateActivity_ViewBinding(ServiceDecorateActivity target) {
    // The decor view is the search root, so this works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDecorateActivity_ViewBinding(final ServiceDecorateActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view7f0900db = view;
    // Debounced, so rapid repeat taps on back reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MViewPager.class);
    view = Utils.findRequiredView(source, R.id.to_create_zb, "field 'toCreateZb' and method 'onViewClicked'");
    // Checked cast to ImageView; the raw view is kept separately so its listener can be cleared
    // later.
    target.toCreateZb = Utils.castView(view, R.id.to_create_zb, "field 'toCreateZb'", ImageView.class);
    view7f090b96 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound for the activity's use and get no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDecorateActivity target = this.target;
    // Guards against a second unbind after the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.toCreateZb = null;
    target.title = null;
    target.titleLayout = null;
    target.lines = null;

    // Clearing the listeners releases the captured activity from the views that outlive it.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090b96.setOnClickListener(null);
    view7f090b96 = null;
  }
}
