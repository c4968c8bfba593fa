/*
 * Wires a SortView to its layout. The constructor looks up both sort labels in source, stores them
 * in the view's fields and routes their clicks to onClickSort through debouncing listeners. unbind
 * reverses this once, and a second call throws IllegalStateException.
 */
package com.quanoto.xj.quanoto.init.shop.business.sort;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class SortView_ViewBinding implements Unbinder {
  private SortView target;

  /**
   * Kept so unbind can detach the click listener from the distance label; view7f090ad6 does the
   * same for the score label.
   */
  private View view7f090ad5;

  private View view7f090ad6;

  @UiThread
  public SortView_ViewBinding(SortView target) {
    // With no separate root given, lookups search the SortView itself.
    this(target, target);
  }

  @UiThread
  public SortView_ViewBinding(final SortView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the message string names the field and the method for that
    // error.
    view = Utils.findRequiredView(source, R.id.sort_distance, "field 'sort_distance' and method 'onClickSort'");
    target.sort_distance = Utils.castView(view, R.id.sort_distance, "field 'sort_distance'", TextView.class);
    view7f090ad5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSort(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_score, "field 'sort_score' and method 'onClickSort'");
    target.sort_score = Utils.castView(view, R.id.sort_score, "field 'sort_score'", TextView.class);
    view7f090ad6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSort(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SortView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.sort_distance = null;
    target.sort_score = null;

    view7f090ad5.setOnClickListener(null);
    view7f090ad5 = null;
    view7f090ad6.setOnClickListener(null);
    view7f090ad6 = null;
  }
}
