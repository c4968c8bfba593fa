/*
 * Binds the message-editing screen's views into the activity's fields and sends taps on back, line
 * and commit to its onViewClicked method. The constructor looks up each view under source, casting
 * where the field has a type, and installs a debounced listener on the three clickable views,
 * keeping them in private fields. unbind nulls all eight target fields, detaches those listeners
 * and throws if called again.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

/**
 * Holds the views and click handlers bound by ButterKnife.bind(this) in onCreate.
 */
public class UpdatamsgActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses the null check to reject a second call.
   */
  private UpdatamsgActivity target;

  /**
   * These three fields exist only so unbind can detach the listeners it installed.
   */
  private View viewback;

  private View viewline;

  private View viewcommit;

  /**
   * Searches the whole window's decor view, so the content view must already be set.
   */
  @UiThread
  public UpdatamsgActivity_ViewBinding(UpdatamsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws IllegalStateException naming the field, so a
   * layout mismatch fails here at bind time.
   */
  @UiThread
  public UpdatamsgActivity_ViewBinding(final UpdatamsgActivity target, View source) {
    this.target = target;

    View view;
    // title is display only here and gets no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // line is clickable on this screen and kept as an untyped View.
    view = Utils.findRequiredView(source, R.id.line, "field 'line' and method 'onViewClicked'");
    target.line = view;
    viewline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.zijianText = Utils.findRequiredViewAsType(source, R.id.zijian_text, "field 'zijianText'", TextView.class);
    // updataZijianText is the editable field, cast to EditText; zijianText and textNum are plain
    // TextViews.
    target.updataZijianText = Utils.findRequiredViewAsType(source, R.id.updata_zijian_text, "field 'updataZijianText'", EditText.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    viewback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    viewcommit = view;
    // All three listeners call the same handler, which must branch on the view id. Rapid repeat
    // taps are debounced.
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
    // target is cleared before any other step, so a repeat unbind hits the check and throws.
    UpdatamsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.line = null;
    target.timeText = null;
    target.zijianText = null;
    target.updataZijianText = null;
    target.textNum = null;
    target.back = null;
    target.commit = null;

    // Detaching each listener drops its reference to the activity.
    viewback.setOnClickListener(null);
    viewback = null;
    viewline.setOnClickListener(null);
    viewline = null;
    viewcommit.setOnClickListener(null);
    viewcommit = null;
  }
}
