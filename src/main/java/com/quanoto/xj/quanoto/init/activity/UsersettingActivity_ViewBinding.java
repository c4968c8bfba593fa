/*
 * Finds the settings screen's views under a root view with ButterKnife helpers, stores them in the
 * activity's fields and routes clicks on eleven of them to the activity's single onViewClicked
 * handler. The constructor must run after the activity's layout is set, because each lookup is
 * required and fails if its id is missing or the view has the wrong class. unbind is the closing
 * call: it clears every field the constructor filled and detaches each listener, and it may run
 * only once per binding.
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

public class UsersettingActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private UsersettingActivity target;

  /**
   * Each view given a click listener is also kept in one of these fields, including one that has
   * no activity field, so that unbind can remove the listener later.
   */
  private View view7f0900b4;

  private View view7f090422;

  private View view7f0902dc;

  private View view7f0902d4;

  private View view7f0902b7;

  private View view7f0902b2;

  private View view7f0901d3;

  private View view7f090094;

  private View view7f090144;

  private View view7f0902d8;

  private View view7f090095;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window
   * rather than in one subtree.
   */
  @UiThread
  public UsersettingActivity_ViewBinding(UsersettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsersettingActivity_ViewBinding(final UsersettingActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The back view is stored without a cast, so the activity field takes it as a plain View.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view7f0900b4 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted on the main thread
    // runs, so a quick double tap calls onViewClicked once. The handler receives the clicked view
    // and has to tell the targets apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zlsz_rel, "field 'zlszRel' and method 'onViewClicked'");
    // The view is fetched untyped first and then cast, so the same reference can also receive the
    // listener below; castView fails if the layout holds a different class.
    target.zlszRel = Utils.castView(view, R.id.zlsz_rel, "field 'zlszRel'", RelativeLayout.class);
    view7f0902dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaq_rel, "field 'zhaqRel' and method 'onViewClicked'");
    target.zhaqRel = Utils.castView(view, R.id.zhaq_rel, "field 'zhaqRel'", RelativeLayout.class);
    view7f0902d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mmxg_rel, "field 'mmxgRel' and method 'onViewClicked'");
    target.mmxgRel = Utils.castView(view, R.id.mmxg_rel, "field 'mmxgRel'", RelativeLayout.class);
    view7f0902b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.glzh_rel, "field 'glzhRel' and method 'onViewClicked'");
    target.glzhRel = Utils.castView(view, R.id.glzh_rel, "field 'glzhRel'", RelativeLayout.class);
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ljkl_rel, "field 'ljklRel' and method 'onViewClicked'");
    target.ljklRel = Utils.castView(view, R.id.ljkl_rel, "field 'ljklRel'", RelativeLayout.class);
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up in one call and get no held copy.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.log_out, "field 'logOut' and method 'onViewClicked'");
    target.logOut = Utils.castView(view, R.id.log_out, "field 'logOut'", TextView.class);
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordAnquan = Utils.findRequiredViewAsType(source, R.id.password_anquan, "field 'passwordAnquan'", TextView.class);
    target.mmxgLine = Utils.findRequiredView(source, R.id.mmxg_line, "field 'mmxgLine'");
    target.versionText = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'versionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bg_lin, "field 'bgLin' and method 'onViewClicked'");
    target.bgLin = Utils.castView(view, R.id.bg_lin, "field 'bgLin'", LinearLayout.class);
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zlszText = Utils.findRequiredViewAsType(source, R.id.zlsz_text, "field 'zlszText'", TextView.class);
    target.smrzText = Utils.findRequiredViewAsType(source, R.id.smrz_text, "field 'smrzText'", TextView.class);
    target.smrzRel = Utils.findRequiredViewAsType(source, R.id.smrz_rel, "field 'smrzRel'", RelativeLayout.class);
    target.mmxgLine0 = Utils.findRequiredView(source, R.id.mmxg_line_0, "field 'mmxgLine0'");
    target.userTypeSetting = Utils.findRequiredViewAsType(source, R.id.user_type_setting, "field 'userTypeSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_log_out, "field 'accountLogOut' and method 'onViewClicked'");
    target.accountLogOut = Utils.castView(view, R.id.account_log_out, "field 'accountLogOut'", RelativeLayout.class);
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_back_rel, "field 'feedBackRel' and method 'onViewClicked'");
    target.feedBackRel = Utils.castView(view, R.id.feed_back_rel, "field 'feedBackRel'", RelativeLayout.class);
    view7f0902d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound to the click handler only, with no activity field, so the held reference
    // is the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.dsf_sdk, "method 'onViewClicked'");
    view7f090422 = view;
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
    UsersettingActivity target = this.target;
    // A second call throws, since the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is cleared, so the activity no longer points at the old views after unbinding.
    target.title = null;
    target.back = null;
    target.zlszRel = null;
    target.zhaqRel = null;
    target.mmxgRel = null;
    target.glzhRel = null;
    target.ljklRel = null;
    target.line = null;
    target.logOut = null;
    target.passwordAnquan = null;
    target.mmxgLine = null;
    target.versionText = null;
    target.bgLin = null;
    target.zlszText = null;
    target.smrzText = null;
    target.smrzRel = null;
    target.mmxgLine0 = null;
    target.userTypeSetting = null;
    target.accountLogOut = null;
    target.feedBackRel = null;

    // Removing each listener drops the target captured by the anonymous classes, so the views stop
    // holding the activity; each held field is then nulled.
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f0902dc.setOnClickListener(null);
    view7f0902dc = null;
    view7f0902d4.setOnClickListener(null);
    view7f0902d4 = null;
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
    view7f0902d8.setOnClickListener(null);
    view7f0902d8 = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
    view7f090422.setOnClickListener(null);
    view7f090422 = null;
  }
}
