/*
 * Connects OpenSuccessActivity's bound fields and its onViewClicked handler to the views under a
 * layout root, and clears them again in unbind. The one-argument constructor uses the activity's
 * decor view as the root. The two-argument constructor resolves each id through ButterKnife's
 * Utils and attaches debouncing click listeners to check_authority_btn and back. Both clickable
 * views are kept so that unbind can detach their listeners.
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

public class OpenSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark bindings that are already cleared.
   */
  private OpenSuccessActivity target;

  private View checkAuthorityBtnView;

  private View backView;

  @UiThread
  public OpenSuccessActivity_ViewBinding(OpenSuccessActivity target) {
    // Requires setContentView to have run, because lookups search the whole window from the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenSuccessActivity_ViewBinding(final OpenSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.succssToastTv = Utils.findRequiredViewAsType(source, R.id.success_toast_tv, "field 'succssToastTv'", TextView.class);
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'moneyNumber'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.effectiveTime = Utils.findRequiredViewAsType(source, R.id.effective_time, "field 'effectiveTime'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    // The view serves both as the typed checkAuthorityBtn field and as a click source, so it is
    // found once and then cast.
    view = Utils.findRequiredView(source, R.id.check_authority_btn, "field 'checkAuthorityBtn' and method 'onViewClicked'");
    target.checkAuthorityBtn = Utils.castView(view, R.id.check_authority_btn, "field 'checkAuthorityBtn'", TextView.class);
    checkAuthorityBtnView = view;
    // The debouncing listener drops repeated taps until the main thread re-enables clicks, so the
    // look_authority event is posted once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // back is declared as a plain View, so no cast is needed before it is stored as both the field
    // and the click source.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line is a field only, with no click handler and no type check beyond View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenSuccessActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.succssToastTv = null;
    target.moneyNumber = null;
    target.goodsName = null;
    target.effectiveTime = null;
    target.payType = null;
    target.orderNumber = null;
    target.checkAuthorityBtn = null;
    target.title = null;
    target.back = null;
    target.line = null;

    // Listener removal drops the anonymous classes that hold target, after every field has been
    // nulled.
    checkAuthorityBtnView.setOnClickListener(null);
    checkAuthorityBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
