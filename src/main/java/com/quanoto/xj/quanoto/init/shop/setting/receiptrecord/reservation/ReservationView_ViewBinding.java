/*
 * Looks up the five child views of a ReservationView by id and assigns them to its fields. unbind
 * sets those fields back to null.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleImageView;

public class ReservationView_ViewBinding implements Unbinder {
  private ReservationView target;

  @UiThread
  public ReservationView_ViewBinding(ReservationView target) {
    // The row is its own root, so the lookups search only its inflated children.
    this(target, target);
  }

  @UiThread
  public ReservationView_ViewBinding(ReservationView target, View source) {
    this.target = target;

    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationView target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_img = null;
    target.tv_name = null;
    target.tv_time = null;
    target.iv_status = null;
    target.tv_date = null;
  }
}
