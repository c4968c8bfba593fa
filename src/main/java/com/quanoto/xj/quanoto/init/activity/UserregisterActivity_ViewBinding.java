/*
 * Connects UserregisterActivity's view fields to the widgets in its layout and sends every tap on
 * the clickable ones to target.onViewClicked. The constructor looks up each id under a root view
 * and casts it to the field's declared widget type. It stores the result on the target, and for
 * clickable views it also keeps the View privately so unbind can later remove the listener. unbind
 * is meant to run once after construction: it nulls every target field, detaches each listener and
 * throws if called again.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class UserregisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private UserregisterActivity target;

  /**
   * Each of these fields keeps a view that was given a click listener, so unbind can still reach
   * it after the target's own fields have been cleared.
   */
  private View backBtnView;
  private View yzmNumView;
  private View yzmSView;
  private View lookPaddwordImgView;
  private View tongyiImgView;
  private View tongyiTextView;
  private View toLoginView;
  private View zhuceXieyiView;
  private View zhuceView;
  private View fuwuZhuceView;
  private View shejishiRelView;
  private View gongzhangRelView;
  private View jianliRelView;
  private View checkArgView;

  @UiThread
  public UserregisterActivity_ViewBinding(UserregisterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserregisterActivity_ViewBinding(final UserregisterActivity target, View source) {
    this.target = target;

    View view;
    // back_btn is the first of the clickable views; their setup always follows the same find,
    // assign, remember and listen steps.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // The field is a plain View, so no cast is needed here, unlike the typed clickable fields
    // further down.
    target.backBtn = view;
    backBtnView = view;
    // The debouncing listener filters repeated taps that arrive close together. Its anonymous
    // class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Non-clickable views use findRequiredViewAsType, which finds and casts in one step. They get
    // no listener and no saved View.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.yzmText = Utils.findRequiredViewAsType(source, R.id.yzm_text, "field 'yzmText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yzm_num, "field 'yzmNum' and method 'onViewClicked'");
    // castView checks the found view against TextView. If the layout's widget type changes, this
    // field's type must change too, or binding throws.
    target.yzmNum = Utils.castView(view, R.id.yzm_num, "field 'yzmNum'", TextView.class);
    yzmNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yzm_s, "field 'yzmS' and method 'onViewClicked'");
    target.yzmS = Utils.castView(view, R.id.yzm_s, "field 'yzmS'", TextView.class);
    yzmSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The layout containers and edit fields here are only read or changed by the activity, so they
    // are bound without listeners.
    target.yzmRel = Utils.findRequiredViewAsType(source, R.id.yzm_rel, "field 'yzmRel'", RelativeLayout.class);
    target.yzmEdit = Utils.findRequiredViewAsType(source, R.id.yzm_edit, "field 'yzmEdit'", EditText.class);
    target.szmmText = Utils.findRequiredViewAsType(source, R.id.szmm_text, "field 'szmmText'", TextView.class);
    // The id and field name are spelled lookPaddword here; the resource id and the activity field
    // must match this spelling exactly.
    view = Utils.findRequiredView(source, R.id.look_paddword_img, "field 'lookPaddwordImg' and method 'onViewClicked'");
    target.lookPaddwordImg = Utils.castView(view, R.id.look_paddword_img, "field 'lookPaddwordImg'", ImageView.class);
    lookPaddwordImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.szmmRel = Utils.findRequiredViewAsType(source, R.id.szmm_rel, "field 'szmmRel'", RelativeLayout.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tongyi_img, "field 'tongyiImg' and method 'onViewClicked'");
    target.tongyiImg = Utils.castView(view, R.id.tongyi_img, "field 'tongyiImg'", ImageView.class);
    tongyiImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongyi_text, "field 'tongyiText' and method 'onViewClicked'");
    target.tongyiText = Utils.castView(view, R.id.tongyi_text, "field 'tongyiText'", TextView.class);
    tongyiTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_login, "field 'toLogin' and method 'onViewClicked'");
    target.toLogin = Utils.castView(view, R.id.to_login, "field 'toLogin'", TextView.class);
    toLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuce_xieyi, "field 'zhuceXieyi' and method 'onViewClicked'");
    target.zhuceXieyi = Utils.castView(view, R.id.zhuce_xieyi, "field 'zhuceXieyi'", TextView.class);
    zhuceXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuce, "field 'zhuce' and method 'onViewClicked'");
    // This view is cast to Button rather than TextView, so the layout must declare a Button or a
    // subclass of it for this id.
    target.zhuce = Utils.castView(view, R.id.zhuce, "field 'zhuce'", Button.class);
    zhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuwu_zhuce, "field 'fuwuZhuce' and method 'onViewClicked'");
    target.fuwuZhuce = Utils.castView(view, R.id.fuwu_zhuce, "field 'fuwuZhuce'", Button.class);
    fuwuZhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // centerLin is bound only as a field, between clickable views, so it has no entry in unbind's
    // listener cleanup.
    target.centerLin = Utils.findRequiredViewAsType(source, R.id.center_lin, "field 'centerLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shejishi_rel, "field 'shejishiRel' and method 'onViewClicked'");
    target.shejishiRel = Utils.castView(view, R.id.shejishi_rel, "field 'shejishiRel'", RelativeLayout.class);
    shejishiRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongzhang_rel, "field 'gongzhangRel' and method 'onViewClicked'");
    target.gongzhangRel = Utils.castView(view, R.id.gongzhang_rel, "field 'gongzhangRel'", RelativeLayout.class);
    gongzhangRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jianli_rel, "field 'jianliRel' and method 'onViewClicked'");
    target.jianliRel = Utils.castView(view, R.id.jianli_rel, "field 'jianliRel'", RelativeLayout.class);
    jianliRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three checkbox images are field-only; any click handling for them is not wired here.
    target.checkboxSjs = Utils.findRequiredViewAsType(source, R.id.checkbox_sjs, "field 'checkboxSjs'", ImageView.class);
    target.checkboxGz = Utils.findRequiredViewAsType(source, R.id.checkbox_gz, "field 'checkboxGz'", ImageView.class);
    target.checkboxJl = Utils.findRequiredViewAsType(source, R.id.checkbox_jl, "field 'checkboxJl'", ImageView.class);
    target.checkRel = Utils.findRequiredViewAsType(source, R.id.check_rel, "field 'checkRel'", RelativeLayout.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
    // Like backBtn, checkArg is kept as a plain View and needs no cast.
    view = Utils.findRequiredView(source, R.id.check_arg, "field 'checkArg' and method 'onViewClicked'");
    target.checkArg = view;
    checkArgView = view;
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
    // Copies target into a local first, so the field can be nulled before the clearing work runs.
    UserregisterActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing, which exposes double-unbind bugs
    // in the caller's lifecycle code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views after unbinding; these
    // names must match the constructor's assignments one for one.
    target.backBtn = null;
    target.title = null;
    target.phoneText = null;
    target.yzmText = null;
    target.yzmNum = null;
    target.yzmS = null;
    target.yzmRel = null;
    target.yzmEdit = null;
    target.szmmText = null;
    target.lookPaddwordImg = null;
    target.szmmRel = null;
    target.passwordEdit = null;
    target.tongyiImg = null;
    target.tongyiText = null;
    target.toLogin = null;
    target.zhuceXieyi = null;
    target.zhuce = null;
    target.fuwuZhuce = null;
    target.centerLin = null;
    target.shejishiRel = null;
    target.gongzhangRel = null;
    target.jianliRel = null;
    target.checkboxSjs = null;
    target.checkboxGz = null;
    target.checkboxJl = null;
    target.checkRel = null;
    target.phoneNum = null;
    target.checkArg = null;

    // Removing each listener breaks the chain from view to listener to activity. Without this, a
    // view that outlives the binding would keep the activity reachable.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    yzmNumView.setOnClickListener(null);
    yzmNumView = null;
    yzmSView.setOnClickListener(null);
    yzmSView = null;
    lookPaddwordImgView.setOnClickListener(null);
    lookPaddwordImgView = null;
    tongyiImgView.setOnClickListener(null);
    tongyiImgView = null;
    tongyiTextView.setOnClickListener(null);
    tongyiTextView = null;
    toLoginView.setOnClickListener(null);
    toLoginView = null;
    zhuceXieyiView.setOnClickListener(null);
    zhuceXieyiView = null;
    zhuceView.setOnClickListener(null);
    zhuceView = null;
    fuwuZhuceView.setOnClickListener(null);
    fuwuZhuceView = null;
    shejishiRelView.setOnClickListener(null);
    shejishiRelView = null;
    gongzhangRelView.setOnClickListener(null);
    gongzhangRelView = null;
    jianliRelView.setOnClickListener(null);
    jianliRelView = null;
    checkArgView.setOnClickListener(null);
    checkArgView = null;
  }
}
