/*
 * Connects ServiceDetailHeadView's annotated fields to the views with their IDs under a source
 * view and wires the follow button's click to onViewClicked. Every lookup is required:
 * ButterKnife's Utils helpers throw, citing the given field description, if an ID is missing or
 * has the wrong type. unbind clears each field and the button listener, and a second call throws
 * because the target reference is already gone.
 */
package com.quanoto.xj.quanoto.init.fragment.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.common.widget.ExpandableTextView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleImageView;

public class ServiceDetailHeadView_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private ServiceDetailHeadView target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View guangzhuView;

  /**
   * Uses the target itself as the root to search, matching the bind(this, this) call in the view's
   * constructor.
   */
  @UiThread
  public ServiceDetailHeadView_ViewBinding(ServiceDetailHeadView target) {
    this(target, target);
  }

  @UiThread
  public ServiceDetailHeadView_ViewBinding(final ServiceDetailHeadView target, View source) {
    this.target = target;

    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.service_type = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'service_type'", TextView.class);
    target.shiming_text = Utils.findRequiredViewAsType(source, R.id.shiming_text, "field 'shiming_text'", TextView.class);
    target.rezhu_text = Utils.findRequiredViewAsType(source, R.id.rezhu_text, "field 'rezhu_text'", TextView.class);
    target.baoxian_text = Utils.findRequiredViewAsType(source, R.id.baoxian_text, "field 'baoxian_text'", TextView.class);
    target.zypf_text = Utils.findRequiredViewAsType(source, R.id.zypf_text, "field 'zypf_text'", TextView.class);
    target.fwpf_text = Utils.findRequiredViewAsType(source, R.id.fwpf_text, "field 'fwpf_text'", TextView.class);
    target.service_jy_text = Utils.findRequiredViewAsType(source, R.id.service_jy_text, "field 'service_jy_text'", TextView.class);
    target.wcxm_text = Utils.findRequiredViewAsType(source, R.id.wcxm_text, "field 'wcxm_text'", TextView.class);
    target.expand_text_view = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expand_text_view'", ExpandableTextView.class);
    target.is_vip = Utils.findRequiredViewAsType(source, R.id.is_vip, "field 'is_vip'", ImageView.class);
    target.zypfTv = Utils.findRequiredViewAsType(source, R.id.zypf_tv, "field 'zypfTv'", TextView.class);
    target.fwpfTv = Utils.findRequiredViewAsType(source, R.id.fwpf_tv, "field 'fwpfTv'", TextView.class);
    target.addressCity = Utils.findRequiredViewAsType(source, R.id.address_city, "field 'addressCity'", TextView.class);
    target.addressArea = Utils.findRequiredViewAsType(source, R.id.address_area, "field 'addressArea'", TextView.class);
    // The button is looked up as a plain View first so the same object can take the listener, then
    // cast for the typed field.
    view = Utils.findRequiredView(source, R.id.guangzhu_btn, "field 'guangzhuBtn' and method 'onViewClicked'");
    target.guangzhuBtn = Utils.castView(view, R.id.guangzhu_btn, "field 'guangzhuBtn'", TextView.class);
    guangzhuView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has
    // finished posting, so a double tap does not send two follow requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View, so no type check is made.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", TextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
    target.zypfLayout = Utils.findRequiredViewAsType(source, R.id.zypf_layout, "field 'zypfLayout'", LinearLayout.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", RelativeLayout.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.addressDetailLayout = Utils.findRequiredViewAsType(source, R.id.address_detail_layout, "field 'addressDetailLayout'", LinearLayout.class);
    target.addressLine = Utils.findRequiredViewAsType(source, R.id.address_line, "field 'addressLine'", TextView.class);
    target.areaLine = Utils.findRequiredViewAsType(source, R.id.area_line, "field 'areaLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailHeadView target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops this object's references to the inflated views.
    target.header = null;
    target.name = null;
    target.service_type = null;
    target.shiming_text = null;
    target.rezhu_text = null;
    target.baoxian_text = null;
    target.zypf_text = null;
    target.fwpf_text = null;
    target.service_jy_text = null;
    target.wcxm_text = null;
    target.expand_text_view = null;
    target.is_vip = null;
    target.zypfTv = null;
    target.fwpfTv = null;
    target.addressCity = null;
    target.addressArea = null;
    target.guangzhuBtn = null;
    target.line = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.addressLayout = null;
    target.zypfLayout = null;
    target.nameLayout = null;
    target.addressTv = null;
    target.addressDetailLayout = null;
    target.addressLine = null;
    target.areaLine = null;

    // Removing the listener ends the link from the button back to the target's click handler.
    guangzhuView.setOnClickListener(null);
    guangzhuView = null;
  }
}
