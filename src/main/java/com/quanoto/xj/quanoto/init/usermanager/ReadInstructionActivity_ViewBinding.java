/*
 * Connects ReadInstructionActivity's agree button, web view, bottom layout and title to its
 * fields, and sends clicks on the agree button and the back view to onViewClicked. The constructor
 * resolves every view from the given root. unbind nulls the fields and removes both listeners, and
 * it throws if called a second time.
 */
package com.quanoto.xj.quanoto.init.usermanager;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

/**
 * <创建描述> 须知页面 </>
 */
public class ReadInstructionActivity_ViewBinding implements Unbinder {
  private ReadInstructionActivity target;

  private View agreeNextView;
  private View backView;

  @UiThread
  public ReadInstructionActivity_ViewBinding(ReadInstructionActivity target) {
    // Searches from the decor view, so setContentView must have run first; the activity binds
    // right after calling it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadInstructionActivity_ViewBinding(final ReadInstructionActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves as both the agreeNext field and the click source; a view of another type
    // makes castView throw.
    view = Utils.findRequiredView(source, R.id.agree_next, "field 'agreeNext' and method 'onViewClicked'");
    target.agreeNext = Utils.castView(view, R.id.agree_next, "field 'agreeNext'", TextView.class);
    agreeNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.webViews = Utils.findRequiredViewAsType(source, R.id.web_views, "field 'webViews'", WebView.class);
    target.buttomLayout = Utils.findRequiredViewAsType(source, R.id.buttom_layout, "field 'buttomLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Back is looked up only to receive clicks and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadInstructionActivity target = this.target;
    // The target is cleared below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreeNext = null;
    target.webViews = null;
    target.buttomLayout = null;
    target.title = null;

    // Removing the listeners keeps later taps from reaching the released activity.
    agreeNextView.setOnClickListener(null);
    agreeNextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
