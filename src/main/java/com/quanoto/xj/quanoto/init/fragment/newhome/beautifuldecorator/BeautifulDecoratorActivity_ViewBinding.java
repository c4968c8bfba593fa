/*
 * Connects BeautifulDecoratorActivity's annotated fields and click handler to views in a layout,
 * and undoes that on unbind. The constructor looks up each required view by id and casts it. It
 * then gives the back and back_layout views debounced listeners that both call target.onClick, and
 * keeps those two views in fields so unbind can detach the listeners later. unbind clears the
 * target reference first, so a second call throws.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.XCollapsingToolbarLayout;
import com.quanoto.xj.quanoto.utils.CustomCircleIndicatorView;
import com.to.aboomy.banner.Banner;

public class BeautifulDecoratorActivity_ViewBinding implements Unbinder {
  private BeautifulDecoratorActivity target;

  private View view2131296475;

  private View view2131296482;

  @UiThread
  public BeautifulDecoratorActivity_ViewBinding(BeautifulDecoratorActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does by calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeautifulDecoratorActivity_ViewBinding(final BeautifulDecoratorActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", CustomCircleIndicatorView.class);
    target.ctlHomeBar = Utils.findRequiredViewAsType(source, R.id.ctl_home_bar, "field 'ctlHomeBar'", XCollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", ConstraintLayout.class);
    target.clMoveLay = Utils.findRequiredViewAsType(source, R.id.cl_moveLay, "field 'clMoveLay'", ConstraintLayout.class);
    target.tbHomeTitle = Utils.findRequiredViewAsType(source, R.id.tb_home_title, "field 'tbHomeTitle'", Toolbar.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296475 = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has just handled,
    // so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautifulDecoratorActivity target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBanner = null;
    target.banner = null;
    target.indicatorView = null;
    target.ctlHomeBar = null;
    target.appBar = null;
    target.titleLayout = null;
    target.clMoveLay = null;
    target.tbHomeTitle = null;
    target.fragmentContainer = null;

    // Removing the listeners drops their references to target, which is why these views were kept
    // in fields.
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
  }
}
