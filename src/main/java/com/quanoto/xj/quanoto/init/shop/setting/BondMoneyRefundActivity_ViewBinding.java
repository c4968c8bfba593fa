/*
 * Wires BondMoneyRefundActivity's view fields and its onClick(View) to the layout, and undoes that
 * wiring in unbind. iv_left and apply_btn share the same onClick, which tells them apart by view
 * id. Both views are also stored in fields so that unbind can detach their listeners. The
 * one-argument constructor takes the window's decor view as its root, so it must run after
 * setContentView.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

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

public class BondMoneyRefundActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null value means the bindings were already cleared.
   */
  private BondMoneyRefundActivity target;

  private View view7f0905d0;

  private View view7f0900a1;

  @UiThread
  public BondMoneyRefundActivity_ViewBinding(BondMoneyRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BondMoneyRefundActivity_ViewBinding(final BondMoneyRefundActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_left is missing, with a message naming ivLeft and onClick.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view7f0905d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // bank_icon is bound here as a plain ImageView, so the view in the layout must be an ImageView
    // or the cast fails.
    target.bankIcon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'bankIcon'", ImageView.class);
    target.tvBankInfo = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tvBankInfo'", TextView.class);
    target.tvNotices = Utils.findRequiredViewAsType(source, R.id.tv_notices, "field 'tvNotices'", TextView.class);
    // tv_money is bound as an EditText, matching the editable deposit field that the activity
    // fills.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", EditText.class);
    // Required like iv_left: a missing apply_btn throws with a message naming applyBtn and
    // onClick.
    view = Utils.findRequiredView(source, R.id.apply_btn, "field 'applyBtn' and method 'onClick'");
    target.applyBtn = Utils.castView(view, R.id.apply_btn, "field 'applyBtn'", TextView.class);
    view7f0900a1 = view;
    // The debounced listener guards against rapid repeated taps on apply before they reach
    // onClick.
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
    BondMoneyRefundActivity target = this.target;
    // Fails on a second call instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.title = null;
    target.bankIcon = null;
    target.tvBankInfo = null;
    target.tvNotices = null;
    target.tvMoney = null;
    target.applyBtn = null;

    // Detaching both listeners drops their hold on the activity.
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
  }
}
