/*
 * Wires AuthorityFragment's views and the open-button click to views found under the fragment's
 * inflated layout, and releases them in unbind.
 */
package com.quanoto.xj.quanoto.init.usermanager;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ResizableImageView;

public class AuthorityFragment_ViewBinding implements Unbinder {
  private AuthorityFragment target;

  /**
   * Keeps the open button so unbind can detach its listener.
   */
  private View view7f0907fc;

  @UiThread
  public AuthorityFragment_ViewBinding(final AuthorityFragment target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.authorityText = Utils.findRequiredViewAsType(source, R.id.authority_text, "field 'authorityText'", TextView.class);
    target.authorityImg = Utils.findRequiredViewAsType(source, R.id.authority_img, "field 'authorityImg'", ResizableImageView.class);
    // A single lookup serves both the field and the click listener; castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.open_btn, "field 'openBtn' and method 'onViewClicked'");
    target.openBtn = Utils.castView(view, R.id.open_btn, "field 'openBtn'", Button.class);
    view7f0907fc = view;
    // The debounced listener forwards to the no-argument onViewClicked, so the clicked view is not
    // passed along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorityFragment target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.authorityText = null;
    target.authorityImg = null;
    target.openBtn = null;

    // Detaching the listener stops later clicks from reaching a fragment whose fields are now
    // null.
    view7f0907fc.setOnClickListener(null);
    view7f0907fc = null;
  }
}
