/*
 * Binds the views of ServiceRegisterActivity's layout to its fields and routes clicks on the back
 * view and the re-login button to its onClick; unbind undoes both. The constructor looks up each
 * view by id under the source root and fails with a message naming the field if one is missing. It
 * keeps the two clickable views so their listeners can be removed later.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ServiceRegisterActivity_ViewBinding implements Unbinder {
  private ServiceRegisterActivity target;

  private View view7f0900db;

  private View view7f090915;

  @UiThread
  public ServiceRegisterActivity_ViewBinding(ServiceRegisterActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceRegisterActivity_ViewBinding(final ServiceRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view7f0900db = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap triggers the
    // logout path once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.toastTv = Utils.findRequiredViewAsType(source, R.id.toast_tv, "field 'toastTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_login_btn, "field 'reLoginBtn' and method 'onClick'");
    // castView checks that the view found is a TextView, while the listener is attached to the raw
    // view kept in view7f090915.
    target.reLoginBtn = Utils.castView(view, R.id.re_login_btn, "field 'reLoginBtn'", TextView.class);
    view7f090915 = view;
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
    ServiceRegisterActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.toastTv = null;
    target.reLoginBtn = null;

    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090915.setOnClickListener(null);
    view7f090915 = null;
  }
}
