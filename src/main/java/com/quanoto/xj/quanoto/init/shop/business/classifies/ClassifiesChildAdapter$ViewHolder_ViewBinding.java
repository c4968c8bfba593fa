/*
 * Fills the name label and image view of a subcategory cell holder from its inflated cell, and
 * clears them on unbind, which throws if called a second time.
 */
package com.quanoto.xj.quanoto.init.shop.business.classifies;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ResizableImageView;

public class ClassifiesChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifiesChildAdapter.ViewHolder target;

  @UiThread
  public ClassifiesChildAdapter$ViewHolder_ViewBinding(ClassifiesChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the cell layout has no view with that id or the
    // view is not of the requested type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.img_view = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'img_view'", ResizableImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifiesChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.img_view = null;
  }
}
