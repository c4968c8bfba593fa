/*
 * Wires the complaint-success activity's title and back views to its onClick through debounced
 * listeners, and stores no view fields. unbind detaches both listeners and forgets the target. A
 * second call throws.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ComplaintSuccessActivity_ViewBinding implements Unbinder {
  private ComplaintSuccessActivity target;

  private View view7f090b86;

  private View view7f0900db;

  @UiThread
  public ComplaintSuccessActivity_ViewBinding(ComplaintSuccessActivity target) {
    // The views are searched from the window's decor view, so the binding must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintSuccessActivity_ViewBinding(final ComplaintSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup is required, so the layout must contain R.id.title or binding throws.
    view = Utils.findRequiredView(source, R.id.title, "method 'onClick'");
    view7f090b86 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900db = view;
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
    ComplaintSuccessActivity target = this.target;
    // The check prevents removing the listeners twice, because both view fields are null after the
    // first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090b86.setOnClickListener(null);
    view7f090b86 = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
  }
}
