/*
 * Connects the news detail activity to its layout. Each bound field is looked up by id under a
 * root view, and the back and share views get click listeners that call onViewClicked. Unbinding
 * nulls those fields and removes both listeners; it may run once, and a second call throws.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.RichEditor;
import com.quanoto.xj.quanoto.init.view.jzplay.MyJzvdStd;

public class BeautifulDecoratorNewsDetailActivity_ViewBinding implements Unbinder {
  private BeautifulDecoratorNewsDetailActivity target;

  /**
   * The two views that carry listeners are kept so unbind can detach those listeners after the
   * target's fields are cleared.
   */
  private View view7f0900db;

  private View view7f090e5c;

  @UiThread
  public BeautifulDecoratorNewsDetailActivity_ViewBinding(
      BeautifulDecoratorNewsDetailActivity target) {
    // The activity's decor view is the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeautifulDecoratorNewsDetailActivity_ViewBinding(
      final BeautifulDecoratorNewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A required lookup fails with the quoted description when its id is missing, so the layout
    // must contain every view bound here.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view7f0900db = view;
    // A debouncing listener drops a click that follows another too closely, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.webViews = Utils.findRequiredViewAsType(source, R.id.web_views, "field 'webViews'", RichEditor.class);
    target.myJzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'myJzvdStd'", MyJzvdStd.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The share view has no field; it is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.view_share, "method 'onViewClicked'");
    view7f090e5c = view;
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
    BeautifulDecoratorNewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.webViews = null;
    target.myJzvdStd = null;
    target.rlVideo = null;
    target.tvMainTitle = null;
    target.tvTime = null;

    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090e5c.setOnClickListener(null);
    view7f090e5c = null;
  }
}
