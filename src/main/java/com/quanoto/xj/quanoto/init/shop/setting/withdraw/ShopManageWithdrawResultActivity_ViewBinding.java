/*
 * Connects ShopManageWithdrawResultActivity to its layout. It finds the card info, amount, notices
 * and title views under a root view, casts each one and assigns it to the activity's fields. It
 * also gives the OK view a debounced click listener that calls onClickOk, which closes the screen.
 * unbind clears all these fields, removes the listener and drops the reference to the activity. A
 * second unbind call throws IllegalStateException, because the target has already been cleared.
 */
package com.quanoto.xj.quanoto.init.shop.setting.withdraw;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.titlebar.TitleBar;

public class ShopManageWithdrawResultActivity_ViewBinding implements Unbinder {
  private ShopManageWithdrawResultActivity target;

  /**
   * Holds the OK view so that unbind can remove its click listener.
   */
  private View view7f080305;

  @UiThread
  public ShopManageWithdrawResultActivity_ViewBinding(ShopManageWithdrawResultActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManageWithdrawResultActivity_ViewBinding(final ShopManageWithdrawResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist and have the expected type; the quoted text names the
    // field in the error raised if it does not.
    target.tv_card_info = Utils.findRequiredViewAsType(source, R.id.tv_card_info, "field 'tv_card_info'", TextView.class);
    target.tv_withdraw_money = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tv_withdraw_money'", TextView.class);
    target.tv_notices = Utils.findRequiredViewAsType(source, R.id.tv_notices, "field 'tv_notices'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClickOk'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view7f080305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManageWithdrawResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_card_info = null;
    target.tv_withdraw_money = null;
    target.tv_notices = null;
    target.titleBar = null;
    target.tvOk = null;

    // Removing the listener stops later clicks on the OK view from calling into the released
    // activity.
    view7f080305.setOnClickListener(null);
    view7f080305 = null;
  }
}
