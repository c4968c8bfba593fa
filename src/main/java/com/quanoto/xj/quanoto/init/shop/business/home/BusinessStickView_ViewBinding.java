/*
 * Generated ButterKnife binder that fills the four tab TextViews of BusinessStickView from a
 * source view and clears them again on unbind.
 */
package com.quanoto.xj.quanoto.init.shop.business.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class BusinessStickView_ViewBinding implements Unbinder {
  private BusinessStickView target;

  @UiThread
  public BusinessStickView_ViewBinding(BusinessStickView target) {
    // Binding a view to itself makes the view its own search root for the ids.
    this(target, target);
  }

  @UiThread
  public BusinessStickView_ViewBinding(BusinessStickView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, naming the
    // field in the message.
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessStickView target = this.target;
    // A second unbind fails because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all = null;
    target.city = null;
    target.sort = null;
    target.map = null;
  }
}
