/*
 * Connects OrderDetailActivity to its layout. Eleven views are looked up by id and cast into the
 * activity's fields, and two tappable views get debounced listeners that call onClickToService and
 * onClickToBusiness. Those two views are held here only so unbind can detach their listeners after
 * nulling the activity fields. Calling unbind a second time throws.
 */
package com.quanoto.xj.quanoto.init.shop.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  private View tvServiceView;
  private View layBusinessInfoView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so all ids must be in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_trade_no = Utils.findRequiredViewAsType(source, R.id.tv_trade_no, "field 'tv_trade_no'", TextView.class);
    target.tv_sn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tv_sn'", TextView.class);
    // tv_service and lay_business_info are not stored on the activity; they exist only as click
    // sources and are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClickToService'");
    tvServiceView = view;
    // Debounced, so quick repeat taps do not each open another menu or page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToService();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_business_info, "method 'onClickToBusiness'");
    layBusinessInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToBusiness();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks this binding as cleared, so the check above throws on any later
    // call.
    this.target = null;

    target.iv_icon = null;
    target.tv_name = null;
    target.tv_money = null;
    target.tv_status = null;
    target.tv_time = null;
    target.tv_amount = null;
    target.tv_coupon = null;
    target.tv_discount = null;
    target.tv_des = null;
    target.tv_trade_no = null;
    target.tv_sn = null;

    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    layBusinessInfoView.setOnClickListener(null);
    layBusinessInfoView = null;
  }
}
