/*
 * Fills IntokaolaFragment5's listview and pushLayout from an inflated view, and nulls them again
 * on unbind.
 */
package com.quanoto.xj.quanoto.init.fragment.gointokaola;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.refresh.PushCardLayout;

public class IntokaolaFragment5_ViewBinding implements Unbinder {
  private IntokaolaFragment5 target;

  @UiThread
  public IntokaolaFragment5_ViewBinding(IntokaolaFragment5 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the view or names a view of another type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.pushLayout = Utils.findRequiredViewAsType(source, R.id.push_layout, "field 'pushLayout'", PushCardLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntokaolaFragment5 target = this.target;
    // target is cleared before the fields, so unbind works once and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.pushLayout = null;
  }
}
