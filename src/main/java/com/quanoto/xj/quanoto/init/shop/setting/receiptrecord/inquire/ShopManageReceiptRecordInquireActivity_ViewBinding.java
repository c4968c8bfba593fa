/*
 * Connects the inquire screen's layout to its fields and click methods: two TextViews are looked
 * up by id, and three views get click listeners that call onClickInquire, onClickStartTime and
 * onClickEndTime. The clickable views are kept in fields so unbind can detach their listeners and
 * drop the references.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.inquire;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ShopManageReceiptRecordInquireActivity_ViewBinding implements Unbinder {
  private ShopManageReceiptRecordInquireActivity target;

  private View inquireView;
  private View startTimeView;
  private View endTimeView;

  @UiThread
  public ShopManageReceiptRecordInquireActivity_ViewBinding(
      ShopManageReceiptRecordInquireActivity target) {
    // With only the activity given, lookups start from the window's decor view, so the whole
    // content tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManageReceiptRecordInquireActivity_ViewBinding(
      final ShopManageReceiptRecordInquireActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is missing from the layout or has the wrong type,
    // rather than leaving a null field.
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_inquire, "method 'onClickInquire'");
    // Kept so unbind can remove this listener later.
    inquireView = view;
    // DebouncingOnClickListener ignores a second click that comes in straight after the first, so
    // a double tap cannot call finish or show twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInquire();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_start_time, "method 'onClickStartTime'");
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_end_time, "method 'onClickEndTime'");
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEndTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManageReceiptRecordInquireActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_start_time = null;
    target.tv_end_time = null;

    inquireView.setOnClickListener(null);
    inquireView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}
