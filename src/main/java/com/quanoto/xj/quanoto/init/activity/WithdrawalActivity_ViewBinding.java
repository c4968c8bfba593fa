/*
 * Connects WithdrawalActivity's annotated fields to views found by ID under a source view, and
 * routes clicks on back, withdraw-all and withdraw to its onClick. The constructor does every
 * lookup in one pass, defaulting the source to the window's decor view. unbind reverses this by
 * nulling each bound field and detaching the three click listeners, and may run only once.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private WithdrawalActivity target;

  /**
   * This field and the next two keep the clickable views, so unbind can remove their listeners
   * after the target's own fields are cleared.
   */
  private View view7f0900db;

  private View view7f090d78;

  private View view7f090d77;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Reads the decor view, so the layout must already be set, as onCreate does with
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw instead of returning null when an ID is absent or the view
    // has another type, so every bound field is non-null after construction.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view7f0900db = view;
    // Each of the three listeners debounces repeated clicks and forwards to the same onClick,
    // which switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.isBindCard = Utils.findRequiredViewAsType(source, R.id.is_bind_card, "field 'isBindCard'", LinearLayout.class);
    target.bankImg = Utils.findRequiredViewAsType(source, R.id.bank_img, "field 'bankImg'", ImageView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", EditText.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "field 'tvWithdrawAll' and method 'onClick'");
    // castView checks the TextView type for the field, while the raw view is kept for the
    // listener.
    target.tvWithdrawAll = Utils.castView(view, R.id.tv_withdraw_all, "field 'tvWithdrawAll'", TextView.class);
    view7f090d78 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_charge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tv_charge'", TextView.class);
    target.expAccountTv = Utils.findRequiredViewAsType(source, R.id.exp_account_tv, "field 'expAccountTv'", TextView.class);
    target.expAccountToast = Utils.findRequiredViewAsType(source, R.id.exp_account_toast, "field 'expAccountToast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    view7f090d77 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.isBindCard = null;
    target.bankImg = null;
    target.bankName = null;
    target.tv_money = null;
    target.tv_balance = null;
    target.tvWithdrawAll = null;
    target.tv_charge = null;
    target.expAccountTv = null;
    target.expAccountToast = null;
    target.tvWithdraw = null;

    // Listeners are removed through the saved views, since the target's fields are already null at
    // this point.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090d78.setOnClickListener(null);
    view7f090d78 = null;
    view7f090d77.setOnClickListener(null);
    view7f090d77 = null;
  }
}
