/*
 * Looks up the brand-zone fragment's views in its inflated layout, stores them in the fragment's
 * fields, and clears those fields again on unbind. The constructor fills every field from the
 * source view, and ButterKnife's lookup helpers throw if an id is missing or the view found has
 * the wrong class. unbind nulls the same fields and drops the target, so each binding can be
 * released only once.
 */
package com.quanoto.xj.quanoto.init.fragment.brandzone;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.XCollapsingToolbarLayout;

public class BrandZoneFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, and null afterwards, which is how a repeated unbind is
   * detected.
   */
  private BrandZoneFragment target;

  @UiThread
  public BrandZoneFragment_ViewBinding(BrandZoneFragment target, View source) {
    this.target = target;

    // topView is bound as a plain View, so no class check is made for it, unlike the typed lookups
    // that follow.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.topIv = Utils.findRequiredViewAsType(source, R.id.top_iv, "field 'topIv'", AppCompatImageView.class);
    target.tbHomeTitle = Utils.findRequiredViewAsType(source, R.id.tb_home_title, "field 'tbHomeTitle'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.brandRecommendList = Utils.findRequiredViewAsType(source, R.id.brand_recommend_list, "field 'brandRecommendList'", RecyclerView.class);
    target.ctlHomeBar = Utils.findRequiredViewAsType(source, R.id.ctl_home_bar, "field 'ctlHomeBar'", XCollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.moveTitle = Utils.findRequiredViewAsType(source, R.id.move_title, "field 'moveTitle'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandZoneFragment target = this.target;
    // A second unbind throws instead of doing nothing, so callers must release each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is forgotten before its fields are nulled, so the cleared state is recorded as
    // soon as the check passes.
    this.target = null;

    target.topView = null;
    target.topIv = null;
    target.tbHomeTitle = null;
    target.title = null;
    target.brandRecommendList = null;
    target.ctlHomeBar = null;
    target.appBar = null;
    target.titleLayout = null;
    target.moveTitle = null;
    target.fragmentContainer = null;
  }
}
