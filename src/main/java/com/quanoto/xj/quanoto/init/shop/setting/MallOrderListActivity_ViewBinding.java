/*
 * Binds MallOrderListActivity's view fields to views found by id under a source view, and wires
 * the back and refund buttons to the activity's onClick. The one-argument constructor uses the
 * window's decor view as the source. unbind clears the fields and listeners, and it throws if it
 * is called a second time.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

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

public class MallOrderListActivity_ViewBinding implements Unbinder {
  private MallOrderListActivity target;

  /**
   * Holds the back view so that unbind can remove its click listener.
   */
  private View view2131296475;

  /**
   * Holds the refund button so that unbind can remove its click listener.
   */
  private View view2131298649;

  @UiThread
  public MallOrderListActivity_ViewBinding(MallOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallOrderListActivity_ViewBinding(final MallOrderListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent from the source or the
    // view has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view2131296475 = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MViewPager.class);
    view = Utils.findRequiredView(source, R.id.refund_order_btn, "field 'refundOrderBtn' and method 'onClick'");
    target.refundOrderBtn = Utils.castView(view, R.id.refund_order_btn, "field 'refundOrderBtn'", RelativeLayout.class);
    view2131298649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallOrderListActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.titleLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.refundOrderBtn = null;

    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131298649.setOnClickListener(null);
    view2131298649 = null;
  }
}
