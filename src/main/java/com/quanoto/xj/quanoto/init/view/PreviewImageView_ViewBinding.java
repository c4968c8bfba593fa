/*
 * Connects the imageview, tip and progress fields of PreviewImageView to views found by id under a
 * source view, and unbind clears them again. The one-argument constructor uses the target itself
 * as the source. unbind may run only once; a second call throws IllegalStateException.
 */
package com.quanoto.xj.quanoto.init.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.quanoto.xj.quanoto.R;

public class PreviewImageView_ViewBinding implements Unbinder {
  private PreviewImageView target;

  @UiThread
  public PreviewImageView_ViewBinding(PreviewImageView target) {
    this(target, target);
  }

  @UiThread
  public PreviewImageView_ViewBinding(PreviewImageView target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing or the view has
    // another type.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", SubsamplingScaleImageView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated unbind fails at the null check above.
    this.target = null;

    target.imageview = null;
    target.tip = null;
    target.progress = null;
  }
}
