/*
 * Connects CenterListActivity's view fields to the views in its layout and sends clicks on four
 * views to onViewClicked. unbind reverses this by clearing the fields and removing the listeners.
 */
package com.quanoto.xj.quanoto.init.operationcenter;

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
import com.quanoto.xj.quanoto.utils.CustomCircleIndicatorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.banner.Banner;

public class CenterListActivity_ViewBinding implements Unbinder {
  private CenterListActivity target;

  /**
   * The clickable views are kept here only so that unbind can detach their listeners later.
   */
  private View view7ca0;

  private View view02c7;

  private View view31b6;

  private View view5e10;

  @UiThread
  public CenterListActivity_ViewBinding(CenterListActivity target) {
    // Binds against the window's decor view, so it looks up views across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterListActivity_ViewBinding(final CenterListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so a layout change
    // shows up at bind time instead of as a later null.
    target.centerList = Utils.findRequiredViewAsType(source, R.id.center_list, "field 'centerList'", RecyclerView.class);
    target.companyAd = Utils.findRequiredViewAsType(source, R.id.company_ad, "field 'companyAd'", ImageView.class);
    target.clAdBanner = Utils.findRequiredViewAsType(source, R.id.cl_ad_banner, "field 'clAdBanner'", RelativeLayout.class);
    target.adBanner = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'adBanner'", Banner.class);
    target.adIndicatorView = Utils.findRequiredViewAsType(source, R.id.ad_indicator_view, "field 'adIndicatorView'", CustomCircleIndicatorView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // select_layout is both a field and a click target, so it is looked up once and then cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.select_layout, "field 'selectLayout' and method 'onViewClicked'");
    target.selectLayout = Utils.castView(view, R.id.select_layout, "field 'selectLayout'", LinearLayout.class);
    view7ca0 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap does not toggle the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressLeftList = Utils.findRequiredViewAsType(source, R.id.address_left_list, "field 'addressLeftList'", ListView.class);
    target.addressRightList = Utils.findRequiredViewAsType(source, R.id.address_right_list, "field 'addressRightList'", ListView.class);
    target.placeImg = Utils.findRequiredViewAsType(source, R.id.place_img, "field 'placeImg'", ImageView.class);
    target.placeText = Utils.findRequiredViewAsType(source, R.id.place_text, "field 'placeText'", TextView.class);
    target.payAmountEdit = Utils.findRequiredViewAsType(source, R.id.pay_amount_edit, "field 'payAmountEdit'", EditText.class);
    // title, back_btn and choose_place_btn are click targets only and have no fields in the
    // activity.
    view = Utils.findRequiredView(source, R.id.title, "method 'onViewClicked'");
    view02c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    view31b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_place_btn, "method 'onViewClicked'");
    view5e10 = view;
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
    CenterListActivity target = this.target;
    // Setting target to null makes a second call to unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerList = null;
    target.companyAd = null;
    target.clAdBanner = null;
    target.adBanner = null;
    target.adIndicatorView = null;
    target.refreshLayout = null;
    target.selectLayout = null;
    target.addressLeftList = null;
    target.addressRightList = null;
    target.placeImg = null;
    target.placeText = null;
    target.payAmountEdit = null;

    // Removing the listeners lets the views stop holding the anonymous listeners, which refer back
    // to the activity.
    view7ca0.setOnClickListener(null);
    view7ca0 = null;
    view02c7.setOnClickListener(null);
    view02c7 = null;
    view31b6.setOnClickListener(null);
    view31b6 = null;
    view5e10.setOnClickListener(null);
    view5e10 = null;
  }
}
