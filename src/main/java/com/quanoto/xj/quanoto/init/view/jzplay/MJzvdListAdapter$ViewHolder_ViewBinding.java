/*
 * Connects a MJzvdListAdapter.ViewHolder to its three child views by id, then clears them on
 * unbind. The constructor looks up each view under source and casts it, failing with the quoted
 * field name if the view is missing. unbind nulls the fields and throws if it is called a second
 * time.
 */
package com.quanoto.xj.quanoto.init.view.jzplay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class MJzvdListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MJzvdListAdapter.ViewHolder target;

  @UiThread
  public MJzvdListAdapter$ViewHolder_ViewBinding(MJzvdListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.jz_video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jz_video'", MyJzvdStd.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.look_num = Utils.findRequiredViewAsType(source, R.id.look_num, "field 'look_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MJzvdListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled only after the check, so a second unbind reaches the throw.
    this.target = null;

    target.jz_video = null;
    target.title = null;
    target.look_num = null;
  }
}
