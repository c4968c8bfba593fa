/*
 * Binds the single lay_list container of ShopManageReceiptRecordActivity from a root view, failing
 * at once if the id is absent, and clears that field again in unbind. A second unbind throws
 * IllegalStateException because the stored target is nulled on the first call.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ShopManageReceiptRecordActivity_ViewBinding implements Unbinder {
  private ShopManageReceiptRecordActivity target;

  @UiThread
  public ShopManageReceiptRecordActivity_ViewBinding(ShopManageReceiptRecordActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManageReceiptRecordActivity_ViewBinding(ShopManageReceiptRecordActivity target,
      View source) {
    this.target = target;

    target.lay_list = Utils.findRequiredViewAsType(source, R.id.lay_list, "field 'lay_list'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManageReceiptRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_list = null;
  }
}
