/*
 * Connects OrderShipmentActivity's annotated fields to views in its layout and sends clicks on the
 * back, delivery-method and confirm views to its onClick. The constructor finds each view under a
 * root, casting where the field type is narrower than View, and keeps the three clickable views so
 * unbind can later detach their listeners and clear every field. Binding must happen after the
 * activity's content view is set, because required lookups fail for ids absent from the layout.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class OrderShipmentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private OrderShipmentActivity target;

  /**
   * These three views are held only so unbind can remove their click listeners.
   */
  private View backView;
  private View deliveryWhyBtnView;
  private View confirmBtnView;

  @UiThread
  public OrderShipmentActivity_ViewBinding(OrderShipmentActivity target) {
    // Uses the window's decor view as root, so the whole content view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderShipmentActivity_ViewBinding(final OrderShipmentActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView throws when the id is missing; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    backView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.delivery_why_btn, "field 'deliveryWhyBtn' and method 'onClick'");
    // castView throws with the field name if the view found is not a TextView.
    target.deliveryWhyBtn = Utils.castView(view, R.id.delivery_why_btn, "field 'deliveryWhyBtn'", TextView.class);
    deliveryWhyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.channelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channelName'", TextView.class);
    target.logisticsName = Utils.findRequiredViewAsType(source, R.id.logistics_name, "field 'logisticsName'", EditText.class);
    target.deliveryStaff = Utils.findRequiredViewAsType(source, R.id.delivery_staff, "field 'deliveryStaff'", TextView.class);
    target.deliveryStaffNumber = Utils.findRequiredViewAsType(source, R.id.delivery_staff_number, "field 'deliveryStaffNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.channelLayout = Utils.findRequiredViewAsType(source, R.id.channel_layout, "field 'channelLayout'", RelativeLayout.class);
    target.deliveryStaffLayout = Utils.findRequiredViewAsType(source, R.id.delivery_staff_layout, "field 'deliveryStaffLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderShipmentActivity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.titleLayout = null;
    target.goodsList = null;
    target.deliveryWhyBtn = null;
    target.channelName = null;
    target.logisticsName = null;
    target.deliveryStaff = null;
    target.deliveryStaffNumber = null;
    target.confirmBtn = null;
    target.channelLayout = null;
    target.deliveryStaffLayout = null;

    // Removing the listeners drops their references to the activity held by the anonymous classes.
    backView.setOnClickListener(null);
    backView = null;
    deliveryWhyBtnView.setOnClickListener(null);
    deliveryWhyBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
