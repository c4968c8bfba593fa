/*
 * Finds the slider and the four card layouts inside a BusinessRecommendView, stores them on its
 * fields, and clears them again in unbind.
 */
package com.quanoto.xj.quanoto.init.shop.business.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.slider.Slider;
import com.quanoto.xj.quanoto.R;

public class BusinessRecommendView_ViewBinding implements Unbinder {
  private BusinessRecommendView target;

  @UiThread
  public BusinessRecommendView_ViewBinding(BusinessRecommendView target) {
    // The view is both the target and the root of the search, so its layout must be inflated
    // before this runs.
    this(target, target);
  }

  @UiThread
  public BusinessRecommendView_ViewBinding(BusinessRecommendView target, View source) {
    this.target = target;

    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
    target.num_0 = Utils.findRequiredViewAsType(source, R.id.num_0, "field 'num_0'", LinearLayout.class);
    target.num_1 = Utils.findRequiredViewAsType(source, R.id.num_1, "field 'num_1'", LinearLayout.class);
    target.num_2 = Utils.findRequiredViewAsType(source, R.id.num_2, "field 'num_2'", LinearLayout.class);
    target.num_3 = Utils.findRequiredViewAsType(source, R.id.num_3, "field 'num_3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessRecommendView target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.num_0 = null;
    target.num_1 = null;
    target.num_2 = null;
    target.num_3 = null;
  }
}
