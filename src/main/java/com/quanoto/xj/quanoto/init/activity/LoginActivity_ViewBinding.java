/*
 * Connects LoginActivity's layout to its fields and click handler. The two-argument constructor
 * looks up each view under a root view and stores it in the activity's field. For ten clickable
 * views it also installs a debouncing listener that forwards the clicked view to
 * target.onViewClicked, and it keeps those ten views so unbind can remove the listeners. unbind
 * must be called once; afterwards the activity's view fields are null.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CommonCheckBox;

/**
 * Binds LoginActivity's views to its fields and sends their clicks to its handler; unbind undoes both.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats a null value as proof of an earlier call.
   */
  private LoginActivity target;

  /**
   * The clickable views are kept apart from the activity's fields because unbind nulls those
   * fields first and still needs these views to detach the listeners.
   */
  private View loginBackView;
  private View zidongLoginView;
  private View forgetPasswordView;
  private View phoneIconView;
  private View weixinIconView;
  private View userResigestView;
  private View fuwuResigestView;
  private View backView;
  private View loginBtnView;
  private View lookPaddwordImgView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's window. Call it only after setContentView.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, putting the quoted description in
    // the message. castView then throws if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'onViewClicked'");
    target.loginBack = Utils.castView(view, R.id.login_back, "field 'loginBack'", ImageView.class);
    loginBackView = view;
    // All clicks go to one handler, which must tell the views apart by the view it receives. The
    // debouncing listener drops repeated clicks that arrive in quick succession, so a double tap
    // on the login button fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zidongImg, usernameEdit, centerImg, passwordEdit and the three agreement views are bound
    // without listeners; only the views given a DebouncingOnClickListener react to taps here.
    target.zidongImg = Utils.findRequiredViewAsType(source, R.id.zidong_img, "field 'zidongImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zidong_login, "field 'zidongLogin' and method 'onViewClicked'");
    target.zidongLogin = Utils.castView(view, R.id.zidong_login, "field 'zidongLogin'", TextView.class);
    zidongLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onViewClicked'");
    target.forgetPassword = Utils.castView(view, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.usernameEdit = Utils.findRequiredViewAsType(source, R.id.username_edit, "field 'usernameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_icon, "field 'phoneIcon' and method 'onViewClicked'");
    target.phoneIcon = Utils.castView(view, R.id.phone_icon, "field 'phoneIcon'", ImageView.class);
    phoneIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_icon, "field 'weixinIcon' and method 'onViewClicked'");
    target.weixinIcon = Utils.castView(view, R.id.weixin_icon, "field 'weixinIcon'", ImageView.class);
    weixinIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_resigest, "field 'userResigest' and method 'onViewClicked'");
    target.userResigest = Utils.castView(view, R.id.user_resigest, "field 'userResigest'", TextView.class);
    userResigestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuwu_resigest, "field 'fuwuResigest' and method 'onViewClicked'");
    target.fuwuResigest = Utils.castView(view, R.id.fuwu_resigest, "field 'fuwuResigest'", TextView.class);
    fuwuResigestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is stored as a plain View without a cast, so the layout may use any view type
    // for this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerImg = Utils.findRequiredViewAsType(source, R.id.center_img, "field 'centerImg'", ImageView.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_paddword_img, "field 'lookPaddwordImg' and method 'onViewClicked'");
    target.lookPaddwordImg = Utils.castView(view, R.id.look_paddword_img, "field 'lookPaddwordImg'", ImageView.class);
    lookPaddwordImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // check_box must be the app's CommonCheckBox or a subclass; any other type fails the cast
    // here, at bind time.
    target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", CommonCheckBox.class);
    target.tv_user_agreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tv_user_agreement'", TextView.class);
    target.tv_privacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
  }

  /**
   * Must run once, before the views are released; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own target is cleared first, so a second unbind call is rejected even if a
    // later step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the views; code in LoginActivity that
    // reads them after unbind gets null.
    target.loginBack = null;
    target.zidongImg = null;
    target.zidongLogin = null;
    target.forgetPassword = null;
    target.usernameEdit = null;
    target.phoneIcon = null;
    target.weixinIcon = null;
    target.userResigest = null;
    target.fuwuResigest = null;
    target.back = null;
    target.centerImg = null;
    target.passwordEdit = null;
    target.loginBtn = null;
    target.lookPaddwordImg = null;
    target.check_box = null;
    target.tv_user_agreement = null;
    target.tv_privacy = null;

    // Removing each listener breaks the link from the view back to this binding and the activity;
    // the stored view is then released.
    loginBackView.setOnClickListener(null);
    loginBackView = null;
    zidongLoginView.setOnClickListener(null);
    zidongLoginView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    phoneIconView.setOnClickListener(null);
    phoneIconView = null;
    weixinIconView.setOnClickListener(null);
    weixinIconView = null;
    userResigestView.setOnClickListener(null);
    userResigestView = null;
    fuwuResigestView.setOnClickListener(null);
    fuwuResigestView = null;
    backView.setOnClickListener(null);
    backView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    lookPaddwordImgView.setOnClickListener(null);
    lookPaddwordImgView = null;
  }
}
