/*
 * Binds the views of a search screen's layout into fields of SearchServiceActivity and routes
 * clicks on eight of those views to its single onViewClicked handler. The constructor looks up
 * each view by resource id in a root view and assigns it to the activity's field. For clickable
 * views it also keeps its own reference and attaches a debounced listener. unbind reverses this:
 * it clears each field on the activity, then detaches each listener and drops the kept references,
 * so it must run after construction and only once.
 */
package com.quanoto.xj.quanoto.init.fragment.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchServiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SearchServiceActivity target;

  /**
   * References to the clicked views, kept so unbind can remove their listeners, even for a view
   * like back that has no field on the activity.
   */
  private View searchBtnViewRef;
  private View forenameTvViewRef;
  private View designerTvViewRef;
  private View choosePlaceBtnViewRef;
  private View choosePtypeBtnViewRef;
  private View chooseRelViewRef;
  private View selectLayoutViewRef;
  private View backViewRef;

  /**
   * Uses the activity window's decor view as the search root, so the layout must already be set on
   * the activity when this runs.
   */
  @UiThread
  public SearchServiceActivity_ViewBinding(SearchServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchServiceActivity_ViewBinding(final SearchServiceActivity target, View source) {
    this.target = target;

    View view;
    target.payAmountEdit = Utils.findRequiredViewAsType(source, R.id.pay_amount_edit, "field 'payAmountEdit'", EditText.class);
    // Views that are both a field and a click target are fetched once as a plain View and then
    // cast for the field, so the same object gets the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnViewRef = view;
    // DebouncingOnClickListener collapses rapid repeated clicks so they reach onViewClicked once;
    // the clicked view is passed through so the handler can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forename_tv, "field 'forenameTv' and method 'onViewClicked'");
    target.forenameTv = Utils.castView(view, R.id.forename_tv, "field 'forenameTv'", TextView.class);
    forenameTvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.designer_tv, "field 'designerTv' and method 'onViewClicked'");
    target.designerTv = Utils.castView(view, R.id.designer_tv, "field 'designerTv'", TextView.class);
    designerTvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.placeText = Utils.findRequiredViewAsType(source, R.id.place_text, "field 'placeText'", TextView.class);
    target.placeImg = Utils.findRequiredViewAsType(source, R.id.place_img, "field 'placeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choose_place_btn, "field 'choosePlaceBtn' and method 'onViewClicked'");
    target.choosePlaceBtn = Utils.castView(view, R.id.choose_place_btn, "field 'choosePlaceBtn'", LinearLayout.class);
    choosePlaceBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptypeText = Utils.findRequiredViewAsType(source, R.id.ptype_text, "field 'ptypeText'", TextView.class);
    target.ptypeImg = Utils.findRequiredViewAsType(source, R.id.ptype_img, "field 'ptypeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choose_ptype_btn, "field 'choosePtypeBtn' and method 'onViewClicked'");
    target.choosePtypeBtn = Utils.castView(view, R.id.choose_ptype_btn, "field 'choosePtypeBtn'", LinearLayout.class);
    choosePtypeBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.screenLayout = Utils.findRequiredViewAsType(source, R.id.screen_layout, "field 'screenLayout'", LinearLayout.class);
    target.serviceList = Utils.findRequiredViewAsType(source, R.id.service_list, "field 'serviceList'", RecyclerView.class);
    target.screenList = Utils.findRequiredViewAsType(source, R.id.screen_list, "field 'screenList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.choose_rel, "field 'chooseRel' and method 'onViewClicked'");
    target.chooseRel = Utils.castView(view, R.id.choose_rel, "field 'chooseRel'", RelativeLayout.class);
    chooseRelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressLeftList = Utils.findRequiredViewAsType(source, R.id.address_left_list, "field 'addressLeftList'", ListView.class);
    target.addressRightList = Utils.findRequiredViewAsType(source, R.id.address_right_list, "field 'addressRightList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.select_layout, "field 'selectLayout' and method 'onViewClicked'");
    target.selectLayout = Utils.castView(view, R.id.select_layout, "field 'selectLayout'", LinearLayout.class);
    selectLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // back is looked up only for its click listener; no activity field receives it, so backViewRef
    // is its only trace to clear in unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchServiceActivity target = this.target;
    // Reading target into a local lets the field be cleared before the work below, so a repeated
    // call fails here instead of touching the already-null view references further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payAmountEdit = null;
    target.searchBtn = null;
    target.forenameTv = null;
    target.designerTv = null;
    target.placeText = null;
    target.placeImg = null;
    target.choosePlaceBtn = null;
    target.ptypeText = null;
    target.ptypeImg = null;
    target.choosePtypeBtn = null;
    target.screenLayout = null;
    target.serviceList = null;
    target.screenList = null;
    target.chooseRel = null;
    target.addressLeftList = null;
    target.addressRightList = null;
    target.selectLayout = null;
    target.refreshLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listener objects that capture the activity.
    searchBtnViewRef.setOnClickListener(null);
    searchBtnViewRef = null;
    forenameTvViewRef.setOnClickListener(null);
    forenameTvViewRef = null;
    designerTvViewRef.setOnClickListener(null);
    designerTvViewRef = null;
    choosePlaceBtnViewRef.setOnClickListener(null);
    choosePlaceBtnViewRef = null;
    choosePtypeBtnViewRef.setOnClickListener(null);
    choosePtypeBtnViewRef = null;
    chooseRelViewRef.setOnClickListener(null);
    chooseRelViewRef = null;
    selectLayoutViewRef.setOnClickListener(null);
    selectLayoutViewRef = null;
    backViewRef.setOnClickListener(null);
    backViewRef = null;
  }
}
