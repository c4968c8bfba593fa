/*
 * Connects NewOrderActivity's view fields to the views of its layout and routes clicks on the
 * back, service, both address and buy views to the activity's onClick. The constructor looks up
 * each id under a source view, which defaults to the decor view. Each lookup is required, so a
 * missing id or a wrong view type throws with the field name in the message. unbind undoes this:
 * it nulls the activity's fields, removes the five click listeners and drops the target, and a
 * second call throws IllegalStateException.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class NewOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null value is also how unbind detects a second call.
   */
  private NewOrderActivity target;

  /**
   * The clickable views are kept here so unbind can still reach them after the activity's own
   * fields are nulled.
   */
  private View backView;
  private View serviceBtnView;
  private View addressEmptyView;
  private View addressSelectedView;
  private View buyBtnView;

  @UiThread
  public NewOrderActivity_ViewBinding(NewOrderActivity target) {
    // The decor view holds the whole content layout, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrderActivity_ViewBinding(final NewOrderActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    backView = view;
    // DebouncingOnClickListener drops further clicks from any debouncing listener until the main
    // thread runs a posted reset, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.service_btn, "field 'serviceBtn' and method 'onClick'");
    // castView checks the found view against the field type, while the raw view is kept for
    // unbind.
    target.serviceBtn = Utils.castView(view, R.id.service_btn, "field 'serviceBtn'", ImageView.class);
    serviceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.address_empty, "field 'addressEmpty' and method 'onClick'");
    target.addressEmpty = Utils.castView(view, R.id.address_empty, "field 'addressEmpty'", RelativeLayout.class);
    addressEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.receiver_name, "field 'receiverName'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'addressDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_selected, "field 'addressSelected' and method 'onClick'");
    target.addressSelected = Utils.castView(view, R.id.address_selected, "field 'addressSelected'", RelativeLayout.class);
    addressSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.realPayPrice = Utils.findRequiredViewAsType(source, R.id.real_pay_price, "field 'realPayPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_btn, "field 'buyBtn' and method 'onClick'");
    target.buyBtn = Utils.castView(view, R.id.buy_btn, "field 'buyBtn'", TextView.class);
    buyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carList = Utils.findRequiredViewAsType(source, R.id.car_list, "field 'carList'", RecyclerView.class);
    target.receiverPhone = Utils.findRequiredViewAsType(source, R.id.receiver_phone, "field 'receiverPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrderActivity target = this.target;
    // Throws if bindings were already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.serviceBtn = null;
    target.titleLayout = null;
    target.addressEmpty = null;
    target.iconImg = null;
    target.receiverName = null;
    target.addressDetail = null;
    target.addressSelected = null;
    target.totalPrice = null;
    target.realPayPrice = null;
    target.buyBtn = null;
    target.carList = null;
    target.receiverPhone = null;

    // Listeners are removed through the saved views because the activity's fields were just set to
    // null.
    backView.setOnClickListener(null);
    backView = null;
    serviceBtnView.setOnClickListener(null);
    serviceBtnView = null;
    addressEmptyView.setOnClickListener(null);
    addressEmptyView = null;
    addressSelectedView.setOnClickListener(null);
    addressSelectedView = null;
    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
  }
}
