/*
 * Wires the input activity's two EditText fields and its OK button, whose click calls
 * onClickReceivables. The button is held in tvOkView only so unbind can detach its listener.
 * unbind then nulls the activity's fields and throws if it is called a second time.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receivables;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ShopManageReceivablesInputActivity_ViewBinding implements Unbinder {
  private ShopManageReceivablesInputActivity target;

  /**
   * The OK button is not a field of the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View tvOkView;

  @UiThread
  public ShopManageReceivablesInputActivity_ViewBinding(ShopManageReceivablesInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManageReceivablesInputActivity_ViewBinding(final ShopManageReceivablesInputActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", EditText.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClickReceivables'");
    tvOkView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReceivables();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManageReceivablesInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.tv_money = null;
    target.tv_des = null;

    // Removing the listener breaks the link from the button back to the activity, whose method the
    // listener calls.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
