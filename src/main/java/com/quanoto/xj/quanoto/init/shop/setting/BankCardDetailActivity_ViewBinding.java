/*
 * Binds BankCardDetailActivity's view fields and sends clicks on the back arrow to its no-argument
 * onClick, then releases them in unbind. Only iv_left gets a listener, so only that view is kept
 * in a field for unbind to clear. The one-argument constructor searches from the window's decor
 * view, so the content view must be set first.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;

public class BankCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this; a null value afterwards means the bindings are gone.
   */
  private BankCardDetailActivity target;

  private View view7f0905d0;

  @UiThread
  public BankCardDetailActivity_ViewBinding(BankCardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardDetailActivity_ViewBinding(final BankCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_left is missing from the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view7f0905d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no argument, so the clicked view p0 is not passed on.
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // bank_icon must be a RoundedImageView in the layout, or the cast fails with an error naming
    // bankIcon.
    target.bankIcon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'bankIcon'", RoundedImageView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", TextView.class);
    target.bindTime = Utils.findRequiredViewAsType(source, R.id.bind_time, "field 'bindTime'", TextView.class);
    target.bindPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone, "field 'bindPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardDetailActivity target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.title = null;
    target.bankIcon = null;
    target.bankName = null;
    target.userName = null;
    target.cardNumber = null;
    target.bindTime = null;
    target.bindPhone = null;

    // Clearing the listener removes its reference to the activity.
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
  }
}
