/*
 * Connects IntokaolaFragment1's listview field to the MRecyclerView with id listview in the source
 * view, and clears that field on unbind. A second unbind throws IllegalStateException because the
 * target reference was already nulled.
 */
package com.quanoto.xj.quanoto.init.fragment.gointokaola;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.recyclerview.MRecyclerView;
import com.quanoto.xj.quanoto.R;

/**
 * Binds IntokaolaFragment1's views.
 */
public class IntokaolaFragment1_ViewBinding implements Unbinder {
  private IntokaolaFragment1 target;

  @UiThread
  public IntokaolaFragment1_ViewBinding(IntokaolaFragment1 target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntokaolaFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so a repeat call hits the check above.
    this.target = null;

    target.listview = null;
  }
}
