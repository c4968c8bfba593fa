/*
 * Connects the three child views of the group row to its annotated fields and clears them again.
 * ButterKnife.bind(this) in the row finds this class by name and calls the one-argument
 * constructor, so the views are searched for inside the row itself.
 */
package com.quanoto.xj.quanoto.init.shop.setting.update.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.recyclerview.MRecyclerView;
import com.quanoto.xj.quanoto.R;

public class ShopSettingClassifiesItemView_ViewBinding implements Unbinder {
  private ShopSettingClassifiesItemView target;

  @UiThread
  public ShopSettingClassifiesItemView_ViewBinding(ShopSettingClassifiesItemView target) {
    this(target, target);
  }

  @UiThread
  public ShopSettingClassifiesItemView_ViewBinding(ShopSettingClassifiesItemView target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws at bind time instead
    // of leaving the field null.
    target.item_list = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'item_list'", MRecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ShopSettingClassifiesItemView target = this.target;
    // unbind may run only once; the target is cleared on the first call, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_list = null;
    target.tv_name = null;
    target.iv_check = null;
  }
}
