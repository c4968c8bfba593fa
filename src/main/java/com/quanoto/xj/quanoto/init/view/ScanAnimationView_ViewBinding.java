/*
 * A ButterKnife binder that fills ScanAnimationView's four view fields from a source view and
 * clears them again on unbind. ScanAnimationView calls ButterKnife.bind(this), which uses this
 * binder with the view as both target and source.
 */
package com.quanoto.xj.quanoto.init.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ScanAnimationView_ViewBinding implements Unbinder {
  private ScanAnimationView target;

  @UiThread
  public ScanAnimationView_ViewBinding(ScanAnimationView target) {
    this(target, target);
  }

  @UiThread
  public ScanAnimationView_ViewBinding(ScanAnimationView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type. The
    // message string names the field that failed.
    target.scan_bg = Utils.findRequiredViewAsType(source, R.id.scan_bg, "field 'scan_bg'", ImageView.class);
    target.scan_select_bg = Utils.findRequiredViewAsType(source, R.id.scan_select_bg, "field 'scan_select_bg'", ImageView.class);
    target.scan_text = Utils.findRequiredViewAsType(source, R.id.scan_text, "field 'scan_text'", TextView.class);
    target.lay_bg = Utils.findRequiredViewAsType(source, R.id.lay_bg, "field 'lay_bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanAnimationView target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind fails fast instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scan_bg = null;
    target.scan_select_bg = null;
    target.scan_text = null;
    target.lay_bg = null;
  }
}
