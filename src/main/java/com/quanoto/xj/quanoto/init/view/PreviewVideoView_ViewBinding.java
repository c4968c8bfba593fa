/*
 * Assigns the jzVideo field of PreviewVideoView from the view with id jz_video under a source
 * view; the one-argument constructor takes the target itself as that source. unbind clears the
 * field and throws IllegalStateException if it is called again.
 */
package com.quanoto.xj.quanoto.init.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.jzplay.MyJzvdStd2;

public class PreviewVideoView_ViewBinding implements Unbinder {
  private PreviewVideoView target;

  @UiThread
  public PreviewVideoView_ViewBinding(PreviewVideoView target) {
    this(target, target);
  }

  @UiThread
  public PreviewVideoView_ViewBinding(PreviewVideoView target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when jz_video is missing or is not a
    // MyJzvdStd2.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyJzvdStd2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewVideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check.
    this.target = null;

    target.jzVideo = null;
  }
}
