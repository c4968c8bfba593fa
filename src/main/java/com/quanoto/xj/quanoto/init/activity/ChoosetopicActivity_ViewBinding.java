/*
 * Connects ChoosetopicActivity's annotated fields to views found under a given root and routes
 * clicks on the back and line views to the activity's onViewClicked. The constructor must run
 * before the activity touches those fields. unbind reverses it exactly once, clearing every field
 * and detaching both click listeners.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ChoosetopicActivity_ViewBinding implements Unbinder {
  private ChoosetopicActivity target;

  /**
   * Holds the back view so unbind can remove its listener after the target's field has been
   * cleared; the next field does the same for the line view.
   */
  private View view7f0900db;

  private View view7f090687;

  @UiThread
  public ChoosetopicActivity_ViewBinding(ChoosetopicActivity target) {
    // With no root given, views are looked up in the whole window, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosetopicActivity_ViewBinding(final ChoosetopicActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view7f0900db = view;
    // The library's debouncing listener suppresses rapid repeated clicks before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line, "field 'line' and method 'onViewClicked'");
    target.line = view;
    view7f090687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeList = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'typeList'", ListView.class);
    target.initList = Utils.findRequiredViewAsType(source, R.id.init_list, "field 'initList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosetopicActivity target = this.target;
    // A second call throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.typeList = null;
    target.initList = null;

    // The listeners are removed through the held views because the target's own fields were nulled
    // just above.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090687.setOnClickListener(null);
    view7f090687 = null;
  }
}
