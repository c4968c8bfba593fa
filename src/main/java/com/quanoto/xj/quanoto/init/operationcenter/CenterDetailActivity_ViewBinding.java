/*
 * Binds the views of the centre detail screen to fields of a CenterDetailActivity and hooks nine
 * of them to the activity's single click handler. The constructor looks up every view under a root
 * view and casts it where a field has a narrower type. It also keeps each clickable view in its
 * own field so that its listener can be removed later. unbind reverses all of this: it clears
 * every activity field, detaches the nine listeners and drops the held views, and it may run only
 * once per instance.
 */
package com.quanoto.xj.quanoto.init.operationcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.CustomCircleIndicatorView;
import com.quanoto.xj.quanoto.utils.CustomIndicatorView;
import com.quanoto.xj.quanoto.utils.customlist.ExpandableLinearLayout;
import com.to.aboomy.banner.Banner;

/**
 * Implements Unbinder so the activity can hold this object and call unbind when its views should
 * be released.
 */
public class CenterDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and set to null by unbind, which uses null to
   * detect a second call.
   */
  private CenterDetailActivity target;

  /**
   * This field and the eight below each hold a view that gets a click listener in the constructor;
   * they are kept only so unbind can remove that listener and let go of the view.
   */
  private View view2131230880;

  private View view2131231520;

  private View view2131231128;

  private View view2131230890;

  private View view2131230779;

  private View view2131230784;

  private View view2131230778;

  private View view2131231243;

  private View view2131231353;

  /**
   * Uses the activity window's decor view as the search root, so every id below has to be in the
   * activity's content by the time this runs, normally after setContentView.
   */
  @UiThread
  public CenterDetailActivity_ViewBinding(CenterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterDetailActivity_ViewBinding(final CenterDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that includes the given field and method text when the
    // id is absent, so a layout that drops this view fails here rather than later through a null
    // field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // back is kept as a plain View, so no type check is made for it.
    target.back = view;
    view2131230880 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run again
    // after the last handled one; onViewClicked receives the clicked view, which is all it gets to
    // tell the nine sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shared_btn, "field 'sharedBtn' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws, using the field text, if
    // the layout supplies another type.
    target.sharedBtn = Utils.castView(view, R.id.shared_btn, "field 'sharedBtn'", RelativeLayout.class);
    view2131231520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step, with the same failure rules as the two
    // calls above; these views are bound for reading and updating only and get no listener.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", CustomIndicatorView.class);
    target.reLayout = Utils.findRequiredViewAsType(source, R.id.re_layout, "field 'reLayout'", RelativeLayout.class);
    target.centerName = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centerName'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    target.centerAddress = Utils.findRequiredViewAsType(source, R.id.center_address, "field 'centerAddress'", TextView.class);
    target.centerPhone = Utils.findRequiredViewAsType(source, R.id.center_phone, "field 'centerPhone'", TextView.class);
    target.realCaseList = Utils.findRequiredViewAsType(source, R.id.real_case_list, "field 'realCaseList'", RecyclerView.class);
    target.recommendForemanList = Utils.findRequiredViewAsType(source, R.id.recommend_foreman_list, "field 'recommendForemanList'", RecyclerView.class);
    target.recommendDesignerList = Utils.findRequiredViewAsType(source, R.id.recommend_designer_list, "field 'recommendDesignerList'", RecyclerView.class);
    target.ownerEvaluationList = Utils.findRequiredViewAsType(source, R.id.owner_evaluation_list, "field 'ownerEvaluationList'", RecyclerView.class);
    target.realLayout = Utils.findRequiredViewAsType(source, R.id.real_layout, "field 'realLayout'", LinearLayout.class);
    target.recommendForemanLayout = Utils.findRequiredViewAsType(source, R.id.recommend_foreman_layout, "field 'recommendForemanLayout'", LinearLayout.class);
    target.recommendDesignerLayout = Utils.findRequiredViewAsType(source, R.id.recommend_designer_layout, "field 'recommendDesignerLayout'", LinearLayout.class);
    target.evaluationLayout = Utils.findRequiredViewAsType(source, R.id.evaluation_layout, "field 'evaluationLayout'", LinearLayout.class);
    target.scrollManager = Utils.findRequiredViewAsType(source, R.id.scroll_manager, "field 'scrollManager'", NestedScrollView.class);
    target.businessBanner = Utils.findRequiredViewAsType(source, R.id.business_banner, "field 'businessBanner'", Banner.class);
    target.businessIndicatorView = Utils.findRequiredViewAsType(source, R.id.business_indicator_view, "field 'businessIndicatorView'", CustomIndicatorView.class);
    target.businessLayout = Utils.findRequiredViewAsType(source, R.id.business_layout, "field 'businessLayout'", LinearLayout.class);
    target.advert1 = Utils.findRequiredViewAsType(source, R.id.advert_1, "field 'advert1'", RoundedImageView.class);
    // line1View, like line further down, is bound as a plain View with no type check.
    target.line1View = Utils.findRequiredView(source, R.id.line1_view, "field 'line1View'");
    target.bottomAd = Utils.findRequiredViewAsType(source, R.id.bottom_ad, "field 'bottomAd'", RoundedImageView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", RelativeLayout.class);
    // From here the find, cast, keep and listen steps repeat for each remaining clickable view,
    // each routed to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout' and method 'onViewClicked'");
    target.phoneLayout = Utils.castView(view, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
    view2131231128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_case_more, "field 'realCaseMore' and method 'onViewClicked'");
    target.realCaseMore = Utils.castView(view, R.id.real_case_more, "field 'realCaseMore'", ImageView.class);
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_foreman_more, "field 'recommendForemanMore' and method 'onViewClicked'");
    target.recommendForemanMore = Utils.castView(view, R.id.recommend_foreman_more, "field 'recommendForemanMore'", ImageView.class);
    view2131230779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_designer_more, "field 'realDesignerMore' and method 'onViewClicked'");
    target.realDesignerMore = Utils.castView(view, R.id.real_designer_more, "field 'realDesignerMore'", ImageView.class);
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluation_more, "field 'evaluationMore' and method 'onViewClicked'");
    target.evaluationMore = Utils.castView(view, R.id.evaluation_more, "field 'evaluationMore'", ImageView.class);
    view2131230778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consultation_layout, "field 'consultationLayout' and method 'onViewClicked'");
    target.consultationLayout = Utils.castView(view, R.id.consultation_layout, "field 'consultationLayout'", LinearLayout.class);
    view2131231243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reservationStatus = Utils.findRequiredViewAsType(source, R.id.reservation_status, "field 'reservationStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.online_service_layout, "field 'onlineServiceLayout' and method 'onViewClicked'");
    target.onlineServiceLayout = Utils.castView(view, R.id.online_service_layout, "field 'onlineServiceLayout'", LinearLayout.class);
    view2131231353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are bound without listeners; adIndicatorView is typed as
    // CustomCircleIndicatorView, while the other two indicators use CustomIndicatorView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ellProduct = Utils.findRequiredViewAsType(source, R.id.ell_product, "field 'ellProduct'", ExpandableLinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.clAdBanner = Utils.findRequiredViewAsType(source, R.id.cl_ad_banner, "field 'clAdBanner'", RelativeLayout.class);
    target.adBanner = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'adBanner'", Banner.class);
    target.adIndicatorView = Utils.findRequiredViewAsType(source, R.id.ad_indicator_view, "field 'adIndicatorView'", CustomCircleIndicatorView.class);
  }

  /**
   * Releases references in both directions, so that neither the activity's fields nor this object
   * keep the bound views reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    CenterDetailActivity target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field work, so a repeat call is rejected even if a later step
    // here failed.
    this.target = null;

    // Every field assigned in the constructor is nulled here; a new binding needs its own line
    // here, or the activity keeps the old view after unbind.
    target.back = null;
    target.sharedBtn = null;
    target.banner = null;
    target.indicatorView = null;
    target.reLayout = null;
    target.centerName = null;
    target.distanceTv = null;
    target.centerAddress = null;
    target.centerPhone = null;
    target.realCaseList = null;
    target.recommendForemanList = null;
    target.recommendDesignerList = null;
    target.ownerEvaluationList = null;
    target.realLayout = null;
    target.recommendForemanLayout = null;
    target.recommendDesignerLayout = null;
    target.evaluationLayout = null;
    target.scrollManager = null;
    target.businessBanner = null;
    target.businessIndicatorView = null;
    target.businessLayout = null;
    target.advert1 = null;
    target.line1View = null;
    target.bottomAd = null;
    target.addressLayout = null;
    target.phoneLayout = null;
    target.realCaseMore = null;
    target.recommendForemanMore = null;
    target.realDesignerMore = null;
    target.evaluationMore = null;
    target.consultationLayout = null;
    target.reservationStatus = null;
    target.onlineServiceLayout = null;
    target.title = null;
    target.line = null;
    target.ellProduct = null;
    target.tvTip = null;
    target.ivArrow = null;
    target.rlBottom = null;
    target.clAdBanner = null;
    target.adBanner = null;
    target.adIndicatorView = null;

    // Each anonymous listener captures the final target parameter, so removing it breaks the
    // view's path back to the activity; the field is then nulled so this object lets go of the
    // view too.
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131231520.setOnClickListener(null);
    view2131231520 = null;
    view2131231128.setOnClickListener(null);
    view2131231128 = null;
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230778.setOnClickListener(null);
    view2131230778 = null;
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    view2131231353.setOnClickListener(null);
    view2131231353 = null;
  }
}
