/*
 * Assigns the activity's classifies view and count label by id. A click on the left icon becomes
 * onClickLeft through a debouncing listener that drops rapid repeat clicks. unbind nulls the
 * fields, removes the click listener, and throws if it is called a second time.
 */
package com.quanoto.xj.quanoto.init.shop.setting.update.category;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ShopSettingCategoryActivity_ViewBinding implements Unbinder {
  private ShopSettingCategoryActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View ivLeft;

  @UiThread
  public ShopSettingCategoryActivity_ViewBinding(ShopSettingCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSettingCategoryActivity_ViewBinding(final ShopSettingCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.v_classifies = Utils.findRequiredViewAsType(source, R.id.v_classifies, "field 'v_classifies'", ShopSettingClassifiesView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", TextView.class);
    // The description names the method, so a missing view reports which handler could not be
    // bound.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClickLeft'");
    ivLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLeft(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSettingCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_classifies = null;
    target.iv_right = null;

    ivLeft.setOnClickListener(null);
    ivLeft = null;
  }
}
