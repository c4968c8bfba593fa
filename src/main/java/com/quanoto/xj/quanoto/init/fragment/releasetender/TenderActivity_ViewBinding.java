/*
 * Assigns TenderActivity's annotated fields to views from its layout and routes clicks on the back
 * and send buttons to TenderActivity.onClick. The one-argument constructor searches the window's
 * decor view, and the two-argument one accepts any root view. unbind reverses all of it and may
 * run only once per binding.
 */
package com.quanoto.xj.quanoto.init.fragment.releasetender;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class TenderActivity_ViewBinding implements Unbinder {
  private TenderActivity target;

  /**
   * The click views are kept in their own fields so unbind can still detach their listeners after
   * it has nulled the target's fields.
   */
  private View backBtnView;

  private View sendBtnView;

  @UiThread
  public TenderActivity_ViewBinding(TenderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenderActivity_ViewBinding(final TenderActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description string names the field and the method in the error ButterKnife raises when
    // this required id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = view;
    backBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing a click to doClick, and
    // both buttons share one onClick that switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onClick'");
    // castView checks the type here because the same view was looked up untyped to serve as the
    // click source.
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", TextView.class);
    sendBtnView = view;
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
    TenderActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.fragmentContainer = null;
    target.sendBtn = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
