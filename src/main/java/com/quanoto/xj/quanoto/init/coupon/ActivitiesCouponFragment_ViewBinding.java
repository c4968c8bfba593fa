/*
 * Looks up the fragment's views by id, stores them in its fields and sends taps on receive_layout
 * to onViewClicked through a debouncing listener. unbind undoes all of this. Each required lookup
 * throws if its id is missing from the layout or has the wrong type.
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

public class ActivitiesCouponFragment_ViewBinding implements Unbinder {
  private ActivitiesCouponFragment target;

  /**
   * Holds the clickable view so that unbind can remove its listener.
   */
  private View view2131298600;

  @UiThread
  public ActivitiesCouponFragment_ViewBinding(final ActivitiesCouponFragment target, View source) {
    this.target = target;

    View view;
    target.couponList = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'couponList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.receive_layout, "field 'receiveLayout' and method 'onViewClicked'");
    target.receiveLayout = Utils.castView(view, R.id.receive_layout, "field 'receiveLayout'", LinearLayout.class);
    view2131298600 = view;
    // Because the listener debounces, a quick second tap does not call onViewClicked again
    // straight away.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.receiveBtn = Utils.findRequiredViewAsType(source, R.id.receive_btn, "field 'receiveBtn'", TextView.class);
    target.newNumber = Utils.findRequiredViewAsType(source, R.id.new_number, "field 'newNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesCouponFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponList = null;
    target.refreshLayout = null;
    target.receiveLayout = null;
    target.receiveBtn = null;
    target.newNumber = null;

    view2131298600.setOnClickListener(null);
    view2131298600 = null;
  }
}
