/*
 * Connects StrategyTypeActivity's list and share button fields to views found by id and sends
 * share clicks to the activity's onClick. unbind clears the fields and removes the listener.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.strategy;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class StrategyTypeActivity_ViewBinding implements Unbinder {
  private StrategyTypeActivity target;

  /**
   * Kept so unbind can remove the click listener from the share button.
   */
  private View view7f090a77;

  @UiThread
  public StrategyTypeActivity_ViewBinding(StrategyTypeActivity target) {
    // Without an explicit source view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategyTypeActivity_ViewBinding(final StrategyTypeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the type does not match, and the message
    // names the field.
    target.labelList = Utils.findRequiredViewAsType(source, R.id.label_list, "field 'labelList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shared_btn, "field 'sharedBtn' and method 'onClick'");
    target.sharedBtn = Utils.castView(view, R.id.shared_btn, "field 'sharedBtn'", RelativeLayout.class);
    view7f090a77 = view;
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
    StrategyTypeActivity target = this.target;
    // A second unbind call fails here because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelList = null;
    target.sharedBtn = null;

    // Removing the listener drops the button's reference to the activity.
    view7f090a77.setOnClickListener(null);
    view7f090a77 = null;
  }
}
