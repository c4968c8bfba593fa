/*
 * Assigns the view's two recycler lists by id from a source view, which is the view itself by
 * default, and sets them to null on unbind.
 */
package com.quanoto.xj.quanoto.init.shop.business.classifies;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.recyclerview.MRecyclerView;
import com.quanoto.xj.quanoto.R;

public class ClassifiesView_ViewBinding implements Unbinder {
  private ClassifiesView target;

  @UiThread
  public ClassifiesView_ViewBinding(ClassifiesView target) {
    this(target, target);
  }

  @UiThread
  public ClassifiesView_ViewBinding(ClassifiesView target, View source) {
    this.target = target;

    // Throws, naming the field, if the source has no view with that id or the view found is not an
    // MRecyclerView.
    target.classifies_all = Utils.findRequiredViewAsType(source, R.id.classifies_all, "field 'classifies_all'", MRecyclerView.class);
    target.classifies_child = Utils.findRequiredViewAsType(source, R.id.classifies_child, "field 'classifies_child'", MRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifiesView target = this.target;
    // A second unbind throws because the target reference is dropped first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifies_all = null;
    target.classifies_child = null;
  }
}
