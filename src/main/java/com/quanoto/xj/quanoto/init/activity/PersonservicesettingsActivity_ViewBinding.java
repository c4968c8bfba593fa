/*
 * Looks up each required view of PersonservicesettingsActivity in a root view and stores it in the
 * activity's fields. For twelve of those views it also installs a click listener that forwards to
 * the activity's single onViewClicked handler, which tells them apart by view. The title, line,
 * text labels and bgLin are only stored. Feed_back_rel, dsf_sdk and account_log_out get a listener
 * but no field. The binding keeps its own reference to every clickable view, so unbind can detach
 * the listeners after clearing the activity's fields; unbind works once and only after
 * construction.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

/**
 * Binds PersonservicesettingsActivity's views to its fields and sends their clicks to its handler; unbind undoes both.
 */
public class PersonservicesettingsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Unbind sets it to null and uses that null as its already-unbound check.
   */
  private PersonservicesettingsActivity target;

  /**
   * References to each clickable view, held so unbind can clear their listeners, including for
   * views the activity has no field for.
   */
  private View backView;
  private View zlszRelView;
  private View mmxgRelView;
  private View ljklRelView;
  private View smrzRelView;
  private View glzhRelView;
  private View zhaqRelView;
  private View versionTextView;
  private View logOutView;
  private View feedBackRelView;
  private View dsfSdkView;
  private View accountLogOutView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public PersonservicesettingsActivity_ViewBinding(PersonservicesettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each find call throws if the id is missing from source. The quoted text names the field and
   * method for that error message.
   */
  @UiThread
  public PersonservicesettingsActivity_ViewBinding(final PersonservicesettingsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    backView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zlsz_rel, "field 'zlszRel' and method 'onViewClicked'");
    // findRequiredView returns a plain View. castView checks that it is a RelativeLayout and
    // throws, naming the field, if the layout holds another type.
    target.zlszRel = Utils.castView(view, R.id.zlsz_rel, "field 'zlszRel'", RelativeLayout.class);
    zlszRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a plain View, so no cast or type check is done.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.mmxg_rel, "field 'mmxgRel' and method 'onViewClicked'");
    target.mmxgRel = Utils.castView(view, R.id.mmxg_rel, "field 'mmxgRel'", RelativeLayout.class);
    mmxgRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ljkl_rel, "field 'ljklRel' and method 'onViewClicked'");
    target.ljklRel = Utils.castView(view, R.id.ljkl_rel, "field 'ljklRel'", RelativeLayout.class);
    ljklRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smrz_rel, "field 'smrzRel' and method 'onViewClicked'");
    target.smrzRel = Utils.castView(view, R.id.smrz_rel, "field 'smrzRel'", RelativeLayout.class);
    smrzRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.glzh_rel, "field 'glzhRel' and method 'onViewClicked'");
    target.glzhRel = Utils.castView(view, R.id.glzh_rel, "field 'glzhRel'", RelativeLayout.class);
    glzhRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaq_rel, "field 'zhaqRel' and method 'onViewClicked'");
    target.zhaqRel = Utils.castView(view, R.id.zhaq_rel, "field 'zhaqRel'", RelativeLayout.class);
    zhaqRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zlszText = Utils.findRequiredViewAsType(source, R.id.zlsz_text, "field 'zlszText'", TextView.class);
    target.mmxgLine = Utils.findRequiredView(source, R.id.mmxg_line, "field 'mmxgLine'");
    target.passwordAnquan = Utils.findRequiredViewAsType(source, R.id.password_anquan, "field 'passwordAnquan'", TextView.class);
    target.mmxgLine0 = Utils.findRequiredView(source, R.id.mmxg_line_0, "field 'mmxgLine0'");
    target.smrzText = Utils.findRequiredViewAsType(source, R.id.smrz_text, "field 'smrzText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.version_text, "field 'versionText' and method 'onViewClicked'");
    target.versionText = Utils.castView(view, R.id.version_text, "field 'versionText'", TextView.class);
    versionTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out, "field 'logOut' and method 'onViewClicked'");
    target.logOut = Utils.castView(view, R.id.log_out, "field 'logOut'", TextView.class);
    logOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userTypeSetting = Utils.findRequiredViewAsType(source, R.id.user_type_setting, "field 'userTypeSetting'", TextView.class);
    target.bgLin = Utils.findRequiredViewAsType(source, R.id.bg_lin, "field 'bgLin'", LinearLayout.class);
    // Only the click is bound here. The view goes into the binding's own field and not into the
    // activity.
    view = Utils.findRequiredView(source, R.id.feed_back_rel, "method 'onViewClicked'");
    feedBackRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dsf_sdk, "method 'onViewClicked'");
    dsfSdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_log_out, "method 'onViewClicked'");
    accountLogOutView = view;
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
    PersonservicesettingsActivity target = this.target;
    // A second call throws instead of doing nothing, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree.
    target.back = null;
    target.title = null;
    target.zlszRel = null;
    target.line = null;
    target.mmxgRel = null;
    target.ljklRel = null;
    target.smrzRel = null;
    target.glzhRel = null;
    target.zhaqRel = null;
    target.zlszText = null;
    target.mmxgLine = null;
    target.passwordAnquan = null;
    target.mmxgLine0 = null;
    target.smrzText = null;
    target.versionText = null;
    target.logOut = null;
    target.userTypeSetting = null;
    target.bgLin = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    zlszRelView.setOnClickListener(null);
    zlszRelView = null;
    mmxgRelView.setOnClickListener(null);
    mmxgRelView = null;
    ljklRelView.setOnClickListener(null);
    ljklRelView = null;
    smrzRelView.setOnClickListener(null);
    smrzRelView = null;
    glzhRelView.setOnClickListener(null);
    glzhRelView = null;
    zhaqRelView.setOnClickListener(null);
    zhaqRelView = null;
    versionTextView.setOnClickListener(null);
    versionTextView = null;
    logOutView.setOnClickListener(null);
    logOutView = null;
    feedBackRelView.setOnClickListener(null);
    feedBackRelView = null;
    dsfSdkView.setOnClickListener(null);
    dsfSdkView = null;
    accountLogOutView.setOnClickListener(null);
    accountLogOutView = null;
  }
}
