/*
 * Binds CityView's list field to the CityList with id list, and clears it on unbind. The
 * one-argument constructor searches the CityView itself, so view_city has to be inflated into it
 * first. A second unbind throws IllegalStateException.
 */
package com.quanoto.xj.quanoto.init.shop.business.city;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class CityView_ViewBinding implements Unbinder {
  private CityView target;

  @UiThread
  public CityView_ViewBinding(CityView target) {
    this(target, target);
  }

  @UiThread
  public CityView_ViewBinding(CityView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view there is not a CityList.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", CityList.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
