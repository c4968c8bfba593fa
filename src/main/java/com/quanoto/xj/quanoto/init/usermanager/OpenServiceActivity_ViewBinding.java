/*
 * Connects OpenServiceActivity's bound fields and its onViewClicked handler to the views under a
 * layout root, and undoes that wiring in unbind. The one-argument constructor uses the activity
 * window's decor view as the root. The two-argument constructor looks up each id through
 * ButterKnife's Utils, which fails when a required view is missing or has the wrong type. It keeps
 * the clickable views so that unbind can remove their listeners.
 */
package com.quanoto.xj.quanoto.init.usermanager;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class OpenServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks bindings that are already cleared.
   */
  private OpenServiceActivity target;

  private View centerRelView;

  private View nextBtnView;

  /**
   * back has no field in the activity, so this reference is the only way unbind can reach it to
   * clear its listener.
   */
  private View backView;

  @UiThread
  public OpenServiceActivity_ViewBinding(OpenServiceActivity target) {
    // The decor view covers the whole window, so setContentView must already have run for the ids
    // to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenServiceActivity_ViewBinding(final OpenServiceActivity target, View source) {
    this.target = target;

    View view;
    target.realName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", TextView.class);
    target.certificationType = Utils.findRequiredViewAsType(source, R.id.certification_type, "field 'certificationType'", TextView.class);
    target.sexText = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sexText'", TextView.class);
    target.idCardNum = Utils.findRequiredViewAsType(source, R.id.id_card_num, "field 'idCardNum'", TextView.class);
    target.callPhone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'callPhone'", EditText.class);
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    // The view is needed both as the typed centerRel field and as a click source. The description
    // names both, so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.center_rel, "field 'centerRel' and method 'onViewClicked'");
    target.centerRel = Utils.castView(view, R.id.center_rel, "field 'centerRel'", LinearLayout.class);
    centerRelView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionTv = Utils.findRequiredViewAsType(source, R.id.action_tv, "field 'actionTv'", TextView.class);
    // back is bound only for its click, so no cast or field assignment follows.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    OpenServiceActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so any later call hits the check above.
    this.target = null;

    target.realName = null;
    target.certificationType = null;
    target.sexText = null;
    target.idCardNum = null;
    target.callPhone = null;
    target.centerText = null;
    target.centerRel = null;
    target.nextBtn = null;
    target.actionTv = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    centerRelView.setOnClickListener(null);
    centerRelView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
