/*
 * Connects MatchDescriptionActivity to its layout. It finds the required WebView for the
 * activity's webViews field and attaches debounced click listeners on view_cancel and view_share
 * that forward to the activity's onClick. Those two views are kept here only so that unbind(),
 * which may run once, can clear webViews and detach their listeners.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class MatchDescriptionActivity_ViewBinding implements Unbinder {
  private MatchDescriptionActivity target;

  private View viewCancelView;

  private View viewShareView;

  @UiThread
  public MatchDescriptionActivity_ViewBinding(MatchDescriptionActivity target) {
    // The decor view is used as the root so the web view and both buttons can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchDescriptionActivity_ViewBinding(final MatchDescriptionActivity target, View source) {
    this.target = target;

    View view;
    // Lookup fails with the quoted description if web_views is missing or is not a WebView.
    target.webViews = Utils.findRequiredViewAsType(source, R.id.web_views, "field 'webViews'", WebView.class);
    view = Utils.findRequiredView(source, R.id.view_cancel, "method 'onClick'");
    viewCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_share, "method 'onClick'");
    viewShareView = view;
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
    MatchDescriptionActivity target = this.target;
    // A repeated unbind() throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViews = null;

    // Both listeners capture target, so removing them drops the views' path back to the activity.
    viewCancelView.setOnClickListener(null);
    viewCancelView = null;
    viewShareView.setOnClickListener(null);
    viewShareView = null;
  }
}
