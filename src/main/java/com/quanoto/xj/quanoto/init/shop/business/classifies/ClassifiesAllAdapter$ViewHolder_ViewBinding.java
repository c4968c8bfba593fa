/*
 * Fills the three view fields of a top-level category row holder from its inflated row, and clears
 * them again when unbind is called.
 */
package com.quanoto.xj.quanoto.init.shop.business.classifies;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ClassifiesAllAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifiesAllAdapter.ViewHolder target;

  @UiThread
  public ClassifiesAllAdapter$ViewHolder_ViewBinding(ClassifiesAllAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout has no view with that id or, for the
    // typed lookups, if the view found is of another type.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.lay_main = Utils.findRequiredViewAsType(source, R.id.lay_main, "field 'lay_main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifiesAllAdapter.ViewHolder target = this.target;
    // A second unbind throws because the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.name = null;
    target.lay_main = null;
  }
}
