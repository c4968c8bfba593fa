/*
 * Connects ShopCardActivity's annotated fields to views in its layout and forwards clicks from
 * four of them to the activity's onClick. The constructor finds every field's view under a root,
 * casts it to the declared type, and sets a debouncing listener on each click target. It keeps
 * those views so unbind can later null the activity's fields and detach the listeners, and unbind
 * may run only once.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;

public class ShopCardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so its null state records whether unbinding has
   * happened.
   */
  private ShopCardActivity target;

  /**
   * These four fields hold the clickable views so unbind can remove their listeners afterwards.
   */
  private View view2131297744;

  private View view2131296543;

  private View view2131296574;

  private View view2131299761;

  @UiThread
  public ShopCardActivity_ViewBinding(ShopCardActivity target) {
    // The decor view is used as the search root when only the activity is supplied.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCardActivity_ViewBinding(final ShopCardActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with a message naming the field and the method, and a view of the wrong
    // type also throws.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131297744 = view;
    // Each click listener ignores repeat clicks until the debounce resets. It then forwards the
    // view to onClick, which chooses the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are looked up and cast in one call and are not kept for unbinding.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bindCard = Utils.findRequiredViewAsType(source, R.id.bind_card, "field 'bindCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_card_layout, "field 'bindCardLayout' and method 'onClick'");
    target.bindCardLayout = Utils.castView(view, R.id.bind_card_layout, "field 'bindCardLayout'", LinearLayout.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bindToast = Utils.findRequiredViewAsType(source, R.id.bind_toast, "field 'bindToast'", TextView.class);
    target.bankIcon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'bankIcon'", RoundedImageView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'cardType'", TextView.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bound_card_layout, "field 'boundCardLayout' and method 'onClick'");
    target.boundCardLayout = Utils.castView(view, R.id.bound_card_layout, "field 'boundCardLayout'", RelativeLayout.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_information_btn, "field 'upInformationBtn' and method 'onClick'");
    target.upInformationBtn = Utils.castView(view, R.id.up_information_btn, "field 'upInformationBtn'", TextView.class);
    view2131299761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last display-only view is bound after the update button, and it shows the hint that
    // appears with that button.
    target.toastTv = Utils.findRequiredViewAsType(source, R.id.toast_tv, "field 'toastTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCardActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the rest of the cleanup makes any repeat call fail immediately.
    this.target = null;

    // Every view field on the activity is set back to null.
    target.ivLeft = null;
    target.title = null;
    target.bindCard = null;
    target.bindCardLayout = null;
    target.bindToast = null;
    target.bankIcon = null;
    target.bankName = null;
    target.userName = null;
    target.cardType = null;
    target.cardNumber = null;
    target.boundCardLayout = null;
    target.upInformationBtn = null;
    target.toastTv = null;

    // Each stored view loses its click listener before the reference is dropped, so clicks stop
    // reaching the activity.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131299761.setOnClickListener(null);
    view2131299761 = null;
  }
}
