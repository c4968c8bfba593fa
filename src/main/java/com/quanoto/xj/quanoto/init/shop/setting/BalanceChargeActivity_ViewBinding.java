/*
 * Connects BalanceChargeActivity's annotated fields and its onClick method to the views of its
 * layout, and undoes that in unbind. The one-argument constructor uses the window's decor view as
 * the search root, so setContentView must already have run, as onCreate does before
 * ButterKnife.bind. Both clickable views are also kept in their own fields so that unbind can
 * remove their listeners.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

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

public class BalanceChargeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null target marks the bindings as already cleared.
   */
  private BalanceChargeActivity target;

  private View view7f0905d0;

  private View view7f09085b;

  @UiThread
  public BalanceChargeActivity_ViewBinding(BalanceChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceChargeActivity_ViewBinding(final BalanceChargeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view7f0905d0 = view;
    // The debouncing listener guards against rapid repeated clicks on the back arrow before they
    // reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The other views are plain field bindings with no listener, cast to the declared types; a
    // view of the wrong type in the layout throws.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.moneyIcon = Utils.findRequiredViewAsType(source, R.id.money_icon, "field 'moneyIcon'", TextView.class);
    target.inputMoney = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'inputMoney'", EditText.class);
    target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.money_layout, "field 'moneyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_bt, "field 'payBt' and method 'onClick'");
    target.payBt = Utils.castView(view, R.id.pay_bt, "field 'payBt'", TextView.class);
    view7f09085b = view;
    // pay_bt shares onClick with iv_left, and onClick tells them apart by view id.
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
    BalanceChargeActivity target = this.target;
    // Calling unbind a second time fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.title = null;
    target.moneyTv = null;
    target.moneyIcon = null;
    target.inputMoney = null;
    target.moneyLayout = null;
    target.payBt = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
    view7f09085b.setOnClickListener(null);
    view7f09085b = null;
  }
}
