/*
 * Connects SendTenderActivity's fields and its click handler to the views in its layout. The
 * constructor finds the title, back button and share button under a root view and stores them in
 * the activity's fields. Clicks on both buttons go to onViewClicked. unbind undoes all of this
 * once.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class SendTenderActivity_ViewBinding implements Unbinder {
  private SendTenderActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners after the activity's own
   * fields are cleared.
   */
  private View backBtnView;
  private View sharedBtnView;

  @UiThread
  public SendTenderActivity_ViewBinding(SendTenderActivity target) {
    // Searching from the window's decor view finds any view in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendTenderActivity_ViewBinding(final SendTenderActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is absent or the view has the wrong type, so a layout
    // change fails at bind time rather than on first use.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = view;
    backBtnView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shared_btn, "field 'sharedBtn' and method 'onViewClicked'");
    target.sharedBtn = Utils.castView(view, R.id.shared_btn, "field 'sharedBtn'", RelativeLayout.class);
    sharedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendTenderActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.sharedBtn = null;

    // Removing the listeners ensures the views no longer call back into the released activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    sharedBtnView.setOnClickListener(null);
    sharedBtnView = null;
  }
}
