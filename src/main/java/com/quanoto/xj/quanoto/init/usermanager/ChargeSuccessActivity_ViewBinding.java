/*
 * ButterKnife view binding for ChargeSuccessActivity. The constructor looks up each bound view
 * under the source view, casts it and stores it in the activity's fields. It attaches debouncing
 * click listeners to the back, payment and back-to-service views, and each listener forwards to
 * onViewClicked. The binding keeps its own references to those three clickable views, so unbind
 * can detach their listeners after it has cleared the activity's fields.
 */
package com.quanoto.xj.quanoto.init.usermanager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ChargeSuccessActivity_ViewBinding implements Unbinder {
  private ChargeSuccessActivity target;

  private View back;

  private View paymentBtn;

  private View backShopServiceBtn;

  @UiThread
  public ChargeSuccessActivity_ViewBinding(ChargeSuccessActivity target) {
    // The window's decor view is the root, so every view in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeSuccessActivity_ViewBinding(final ChargeSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted text names the field in that message.
    target.succssToastTv = Utils.findRequiredViewAsType(source, R.id.success_toast_tv, "field 'succssToastTv'", TextView.class);
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'moneyNumber'", TextView.class);
    target.effectiveTime = Utils.findRequiredViewAsType(source, R.id.effective_time, "field 'effectiveTime'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // back is both a field and a click target, so it is stored on the activity and in this
    // binding.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    back = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a double tap cannot finish the screen or start an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_btn, "field 'paymentBtn' and method 'onViewClicked'");
    target.paymentBtn = Utils.castView(view, R.id.payment_btn, "field 'paymentBtn'", TextView.class);
    paymentBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_shop_service_btn, "field 'backShopServiceBtn' and method 'onViewClicked'");
    target.backShopServiceBtn = Utils.castView(view, R.id.back_shop_service_btn, "field 'backShopServiceBtn'", TextView.class);
    backShopServiceBtn = view;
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
    ChargeSuccessActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.succssToastTv = null;
    target.moneyNumber = null;
    target.effectiveTime = null;
    target.payType = null;
    target.orderNumber = null;
    target.title = null;
    target.back = null;
    target.paymentBtn = null;
    target.backShopServiceBtn = null;

    // Listeners are removed through the binding's own references, because the activity fields were
    // already set to null above.
    back.setOnClickListener(null);
    back = null;
    paymentBtn.setOnClickListener(null);
    paymentBtn = null;
    backShopServiceBtn.setOnClickListener(null);
    backShopServiceBtn = null;
  }
}
