/*
 * Binds SecondsKillActivity's view fields and its back click handler, then undoes both. The
 * one-argument constructor searches from the window's decor view. Each lookup throws if the view
 * is missing or has the wrong type. The back view gets a debouncing listener that calls onClick,
 * and that view is kept so unbind can detach the listener.
 */
package com.quanoto.xj.quanoto.init.shopmall.secondskill;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;

public class SecondsKillActivity_ViewBinding implements Unbinder {
  private SecondsKillActivity target;

  /**
   * Kept separately because unbind sets target.back to null before it removes the listener.
   */
  private View viewBack;

  @UiThread
  public SecondsKillActivity_ViewBinding(SecondsKillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondsKillActivity_ViewBinding(final SecondsKillActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    viewBack = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself after
    // the previous one, so a fast double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MViewPager.class);
    target.pushBtn = Utils.findRequiredViewAsType(source, R.id.push_btn, "field 'pushBtn'", RadioButton.class);
    target.beTheButton = Utils.findRequiredViewAsType(source, R.id.be_the_button, "field 'beTheButton'", RadioButton.class);
    target.tabRadioGroup = Utils.findRequiredViewAsType(source, R.id.tab_radio_group, "field 'tabRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondsKillActivity target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.titleLayout = null;
    target.viewPager = null;
    target.pushBtn = null;
    target.beTheButton = null;
    target.tabRadioGroup = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
