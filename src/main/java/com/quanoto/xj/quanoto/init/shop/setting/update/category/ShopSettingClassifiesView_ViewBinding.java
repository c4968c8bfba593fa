/*
 * Connects the two lists of the picker view to its annotated fields and clears them again.
 * ButterKnife.bind(this) in the view finds this class by name and uses the one-argument
 * constructor, so both lists are searched for inside the view itself.
 */
package com.quanoto.xj.quanoto.init.shop.setting.update.category;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.recyclerview.MRecyclerView;
import com.quanoto.xj.quanoto.R;

public class ShopSettingClassifiesView_ViewBinding implements Unbinder {
  private ShopSettingClassifiesView target;

  @UiThread
  public ShopSettingClassifiesView_ViewBinding(ShopSettingClassifiesView target) {
    this(target, target);
  }

  @UiThread
  public ShopSettingClassifiesView_ViewBinding(ShopSettingClassifiesView target, View source) {
    this.target = target;

    // Required lookups: a missing id or another view type throws at bind time instead of leaving a
    // list null.
    target.classifies_all = Utils.findRequiredViewAsType(source, R.id.classifies_all, "field 'classifies_all'", MRecyclerView.class);
    target.classifies_child = Utils.findRequiredViewAsType(source, R.id.classifies_child, "field 'classifies_child'", MRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ShopSettingClassifiesView target = this.target;
    // A second unbind throws here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifies_all = null;
    target.classifies_child = null;
  }
}
