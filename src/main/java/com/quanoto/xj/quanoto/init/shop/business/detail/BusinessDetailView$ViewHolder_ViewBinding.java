/*
 * Connects a group-deal row's holder to its inflated row layout. The constructor finds the icon
 * image and five text views (name, current price, old price, discount and appointment count) by id
 * and assigns them to the holder's fields. unbind() releases them again. Every lookup is required,
 * so a missing or wrongly typed view fails during construction rather than later, when the row is
 * filled.
 */
package com.quanoto.xj.quanoto.init.shop.business.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class BusinessDetailView$ViewHolder_ViewBinding implements Unbinder {
  private BusinessDetailView.ViewHolder target;

  @UiThread
  public BusinessDetailView$ViewHolder_ViewBinding(BusinessDetailView.ViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.group_name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'group_name'", TextView.class);
    target.current_price = Utils.findRequiredViewAsType(source, R.id.current_price, "field 'current_price'", TextView.class);
    target.old_price = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'old_price'", TextView.class);
    target.discount_tv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discount_tv'", TextView.class);
    target.appoint_number = Utils.findRequiredViewAsType(source, R.id.appoint_number, "field 'appoint_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailView.ViewHolder target = this.target;
    // Unbinding twice is rejected, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.group_name = null;
    target.current_price = null;
    target.old_price = null;
    target.discount_tv = null;
    target.appoint_number = null;
  }
}
