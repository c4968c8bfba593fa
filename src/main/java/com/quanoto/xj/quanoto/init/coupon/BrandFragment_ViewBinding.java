/*
 * Connects BrandFragment's annotated fields and click handler to views in the inflated layout, and
 * undoes that connection on request. The constructor looks up each view by id, assigns it to the
 * fragment, and wires the receive bar's clicks to onViewClicked. unbind reverses every step and
 * may run only once.
 */
package com.quanoto.xj.quanoto.init.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandFragment_ViewBinding implements Unbinder {
  private BrandFragment target;

  /**
   * Holds the receive-bar view so unbind can detach its click listener.
   */
  private View view7f090928;

  @UiThread
  public BrandFragment_ViewBinding(final BrandFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the quoted description names the field in the error.
    target.couponList = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'couponList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.receive_layout, "field 'receiveLayout' and method 'onViewClicked'");
    target.receiveLayout = Utils.castView(view, R.id.receive_layout, "field 'receiveLayout'", LinearLayout.class);
    view7f090928 = view;
    // The debouncing listener drops repeated clicks that arrive before the first one is handled,
    // and forwards the rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.receiveBtn = Utils.findRequiredViewAsType(source, R.id.receive_btn, "field 'receiveBtn'", TextView.class);
    target.newNumber = Utils.findRequiredViewAsType(source, R.id.new_number, "field 'newNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponList = null;
    target.refreshLayout = null;
    target.receiveLayout = null;
    target.receiveBtn = null;
    target.newNumber = null;

    // Removing the listener stops clicks from reaching the fragment after unbind.
    view7f090928.setOnClickListener(null);
    view7f090928 = null;
  }
}
