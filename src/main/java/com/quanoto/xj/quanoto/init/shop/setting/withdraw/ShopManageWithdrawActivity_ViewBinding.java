/*
 * Connects ShopManageWithdrawActivity to its layout by finding each required view under a root
 * view, casting it and assigning it to the activity's fields. The "withdraw all" and "withdraw"
 * views get debounced click listeners that call onClickWithdrawAll and onClickWithdraw. unbind
 * reverses this by clearing the fields and listeners, and may be called only once.
 */
package com.quanoto.xj.quanoto.init.shop.setting.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.titlebar.TitleBar;

public class ShopManageWithdrawActivity_ViewBinding implements Unbinder {
  private ShopManageWithdrawActivity target;

  /**
   * Holds the withdraw view so that unbind can remove its listener.
   */
  private View view7f080238;

  /**
   * Holds the withdraw-all view so that unbind can remove its listener.
   */
  private View view7f080239;

  @UiThread
  public ShopManageWithdrawActivity_ViewBinding(ShopManageWithdrawActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManageWithdrawActivity_ViewBinding(ShopManageWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist and have the expected type; the quoted text names the
    // field in the error raised if it does not.
    target.bank_icon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'bank_icon'", ImageView.class);
    target.tv_bank_info = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tv_bank_info'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "field 'tvWithdrawAll' and method 'onClickWithdrawAll'");
    target.tvWithdrawAll = Utils.castView(view, R.id.tv_withdraw_all, "field 'tvWithdrawAll'", TextView.class);
    view7f080239 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, which limits repeated
    // taps on the withdraw button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWithdrawAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClickWithdraw'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    view7f080238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWithdraw();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManageWithdrawActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bank_icon = null;
    target.tv_bank_info = null;
    target.tv_balance = null;
    target.tv_money = null;
    target.titleBar = null;
    target.tvWithdrawAll = null;
    target.tvWithdraw = null;

    // Listeners are removed as well as the fields, so the views no longer call into the activity.
    view7f080239.setOnClickListener(null);
    view7f080239 = null;
    view7f080238.setOnClickListener(null);
    view7f080238 = null;
  }
}
