/*
 * Binds the ten annotated views of ShopRefundSuccessActivity from a root view and routes clicks on
 * three of them (back, back_shop_service_btn, check_order_btn) to the activity's onViewClicked
 * through debouncing listeners. Required lookups fail immediately when an id is missing from the
 * layout. unbind nulls every activity field, detaches the three listeners through the view fields
 * kept here, and throws if it is called twice.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ShopRefundSuccessActivity_ViewBinding implements Unbinder {
  private ShopRefundSuccessActivity target;

  /**
   * Kept so that unbind can detach the back view's listener after the activity field is cleared;
   * the next two fields do the same for the other buttons.
   */
  private View view7f0a0111;

  private View view7f0a013d;

  private View view7f0a0115;

  @UiThread
  public ShopRefundSuccessActivity_ViewBinding(ShopRefundSuccessActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopRefundSuccessActivity_ViewBinding(final ShopRefundSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // These six views have no click handler, so they are only looked up and type-checked.
    target.succssToastTv = Utils.findRequiredViewAsType(source, R.id.success_toast_tv, "field 'succssToastTv'", TextView.class);
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'moneyNumber'", TextView.class);
    target.effectiveTime = Utils.findRequiredViewAsType(source, R.id.effective_time, "field 'effectiveTime'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // back is assigned without a cast because the activity declares it as a plain View.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view7f0a0111 = view;
    // Debouncing drops a tap that arrives while an earlier one is still pending, so a quick double
    // tap does not run finish or post the event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_shop_service_btn, "field 'backShopServiceBtn' and method 'onViewClicked'");
    target.backShopServiceBtn = Utils.castView(view, R.id.back_shop_service_btn, "field 'backShopServiceBtn'", TextView.class);
    view7f0a013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line has no handler and is stored as a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.check_order_btn, "field 'checkOrderBtn' and method 'onViewClicked'");
    target.checkOrderBtn = Utils.castView(view, R.id.check_order_btn, "field 'checkOrderBtn'", TextView.class);
    view7f0a0115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRefundSuccessActivity target = this.target;
    // Guards against unbinding twice; the target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.succssToastTv = null;
    target.moneyNumber = null;
    target.effectiveTime = null;
    target.payType = null;
    target.orderNumber = null;
    target.title = null;
    target.back = null;
    target.backShopServiceBtn = null;
    target.line = null;
    target.checkOrderBtn = null;

    // Removing the listeners drops the views' references to the activity that each anonymous
    // listener captured.
    view7f0a0111.setOnClickListener(null);
    view7f0a0111 = null;
    view7f0a013d.setOnClickListener(null);
    view7f0a013d = null;
    view7f0a0115.setOnClickListener(null);
    view7f0a0115 = null;
  }
}
