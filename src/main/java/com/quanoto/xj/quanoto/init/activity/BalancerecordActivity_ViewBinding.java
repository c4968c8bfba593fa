/*
 * ButterKnife view binder for BalancerecordActivity. The constructor finds the title, list and
 * refresh layout by id and sets them on the activity. It attaches debouncing click listeners to
 * back and line, both of which call onViewClicked. unbind nulls the activity fields, detaches the
 * two listeners it kept, and throws if the bindings were already cleared.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.ScrollListview;
import com.quanoto.xj.quanoto.init.view.refresh.PushCardLayout;

public class BalancerecordActivity_ViewBinding implements Unbinder {
  private BalancerecordActivity target;

  private View backView;

  private View lineView;

  @UiThread
  public BalancerecordActivity_ViewBinding(BalancerecordActivity target) {
    // Uses the window's decor view as the search root, so any id in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalancerecordActivity_ViewBinding(final BalancerecordActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line gets a click listener here because it is listed in the activity's @OnClick ids.
    view = Utils.findRequiredView(source, R.id.line, "field 'line' and method 'onViewClicked'");
    target.line = view;
    lineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A typed lookup throws if the view is absent or is not a ScrollListview, so the activity
    // never sees a wrong-typed field.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ScrollListview.class);
    target.pushLayout = Utils.findRequiredViewAsType(source, R.id.push_layout, "field 'pushLayout'", PushCardLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalancerecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first so any repeat call hits the guard above.
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.listview = null;
    target.pushLayout = null;

    // Only back and line had listeners attached, so only they need detaching.
    backView.setOnClickListener(null);
    backView = null;
    lineView.setOnClickListener(null);
    lineView = null;
  }
}
