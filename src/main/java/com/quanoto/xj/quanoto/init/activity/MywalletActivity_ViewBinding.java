/*
 * Connects MywalletActivity's annotated fields to views found by id in a given root view, casting
 * each one to its field type. Eight of them, the title, back button, withdraw button and five
 * rows, also get a debouncing click listener that forwards to the activity's onViewClicked. Those
 * eight views are kept in their own fields so that unbind can detach the listeners later. unbind
 * clears every activity field and listener and may be called only once. Views without a click
 * handler are looked up and cast in a single step and are not kept.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MywalletActivity_ViewBinding implements Unbinder {
  private MywalletActivity target;

  /**
   * Views kept only so unbind can remove their listeners. The activity's own fields are cleared
   * separately, because the activity could reassign them.
   */
  private View titleClickView;

  private View backClickView;

  private View tixianBtnClickView;

  private View zdjlRelClickView;

  private View yejlRelClickView;

  private View txzhRelClickView;

  private View cjwtRelClickView;

  private View bfjRelClickView;

  @UiThread
  public MywalletActivity_ViewBinding(MywalletActivity target) {
    // Uses the activity's decor view as the root, so the content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MywalletActivity_ViewBinding(final MywalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error. castView then checks that the view really is a TextView.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleClickView = view;
    // The listener captures target, so each click calls onViewClicked with the tapped view. The id
    // switch there depends on that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider fields are plain View, so no cast is needed, and without a click handler the
    // view is not kept.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.tixian_btn, "field 'tixianBtn' and method 'onViewClicked'");
    target.tixianBtn = Utils.castView(view, R.id.tixian_btn, "field 'tixianBtn'", TextView.class);
    tixianBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zdjl_rel, "field 'zdjlRel' and method 'onViewClicked'");
    target.zdjlRel = Utils.castView(view, R.id.zdjl_rel, "field 'zdjlRel'", RelativeLayout.class);
    zdjlRelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yejl_rel, "field 'yejlRel' and method 'onViewClicked'");
    target.yejlRel = Utils.castView(view, R.id.yejl_rel, "field 'yejlRel'", RelativeLayout.class);
    yejlRelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txzh_rel, "field 'txzhRel' and method 'onViewClicked'");
    target.txzhRel = Utils.castView(view, R.id.txzh_rel, "field 'txzhRel'", RelativeLayout.class);
    txzhRelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cjwt_rel, "field 'cjwtRel' and method 'onViewClicked'");
    target.cjwtRel = Utils.castView(view, R.id.cjwt_rel, "field 'cjwtRel'", RelativeLayout.class);
    cjwtRelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. These display-only
    // views get no listener.
    target.yeMoney = Utils.findRequiredViewAsType(source, R.id.ye_money, "field 'yeMoney'", TextView.class);
    target.zdjlText = Utils.findRequiredViewAsType(source, R.id.zdjl_text, "field 'zdjlText'", TextView.class);
    target.yejlText = Utils.findRequiredViewAsType(source, R.id.yejl_text, "field 'yejlText'", TextView.class);
    target.txzhText = Utils.findRequiredViewAsType(source, R.id.txzh_text, "field 'txzhText'", TextView.class);
    target.wdzText = Utils.findRequiredViewAsType(source, R.id.wdz_text, "field 'wdzText'", TextView.class);
    target.bfjText = Utils.findRequiredViewAsType(source, R.id.bfj_text, "field 'bfjText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bfj_rel, "field 'bfjRel' and method 'onViewClicked'");
    target.bfjRel = Utils.castView(view, R.id.bfj_rel, "field 'bfjRel'", RelativeLayout.class);
    bfjRelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bfjLine = Utils.findRequiredView(source, R.id.bfj_line, "field 'bfjLine'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MywalletActivity target = this.target;
    // target is cleared before anything else, so a second unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.tixianBtn = null;
    target.zdjlRel = null;
    target.yejlRel = null;
    target.txzhRel = null;
    target.cjwtRel = null;
    target.yeMoney = null;
    target.zdjlText = null;
    target.yejlText = null;
    target.txzhText = null;
    target.wdzText = null;
    target.bfjText = null;
    target.bfjRel = null;
    target.bfjLine = null;
    target.refreshLayout = null;

    // Removing each listener drops the anonymous listener, which holds the activity, so a view
    // that outlives the binding no longer references the activity.
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    tixianBtnClickView.setOnClickListener(null);
    tixianBtnClickView = null;
    zdjlRelClickView.setOnClickListener(null);
    zdjlRelClickView = null;
    yejlRelClickView.setOnClickListener(null);
    yejlRelClickView = null;
    txzhRelClickView.setOnClickListener(null);
    txzhRelClickView = null;
    cjwtRelClickView.setOnClickListener(null);
    cjwtRelClickView = null;
    bfjRelClickView.setOnClickListener(null);
    bfjRelClickView = null;
  }
}
