/*
 * Connects ShopCollectionActivity's annotated fields to the views in its layout and routes clicks
 * on the checkbox, the collection button and the discount-name label to onViewClicked. The
 * constructor looks up every required view and installs debouncing listeners on the three
 * clickable ones. unbind clears the fields and listeners, and it may be called only once per
 * binding.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receivables;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CommonCheckBox;

public class ShopCollectionActivity_ViewBinding implements Unbinder {
  private ShopCollectionActivity target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners.
   */
  private View view7f090201;

  private View view7f09025c;

  private View view7f090c67;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public ShopCollectionActivity_ViewBinding(ShopCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCollectionActivity_ViewBinding(final ShopCollectionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or if the view has the
    // wrong type.
    target.inputMoney = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'inputMoney'", EditText.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.discountMoney = Utils.findRequiredViewAsType(source, R.id.discount_money, "field 'discountMoney'", TextView.class);
    target.layDiscount = Utils.findRequiredViewAsType(source, R.id.lay_discount, "field 'layDiscount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.check_box, "field 'checkBox' and method 'onViewClicked'");
    target.checkBox = Utils.castView(view, R.id.check_box, "field 'checkBox'", CommonCheckBox.class);
    view7f090201 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toastTv = Utils.findRequiredViewAsType(source, R.id.toast_tv, "field 'toastTv'", TextView.class);
    target.toastTv1 = Utils.findRequiredViewAsType(source, R.id.toast_tv1, "field 'toastTv1'", TextView.class);
    target.inputNotMoney = Utils.findRequiredViewAsType(source, R.id.input_not_money, "field 'inputNotMoney'", EditText.class);
    target.specialDiscount = Utils.findRequiredViewAsType(source, R.id.special_discount, "field 'specialDiscount'", TextView.class);
    target.specialDiscountMoney = Utils.findRequiredViewAsType(source, R.id.special_discount_money, "field 'specialDiscountMoney'", TextView.class);
    target.layoutSpecialDiscount = Utils.findRequiredViewAsType(source, R.id.layout_special_discount, "field 'layoutSpecialDiscount'", LinearLayout.class);
    target.notJoinLayout = Utils.findRequiredViewAsType(source, R.id.not_join_layout, "field 'notJoinLayout'", LinearLayout.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collection_bt, "field 'collectionBt' and method 'onViewClicked'");
    target.collectionBt = Utils.castView(view, R.id.collection_bt, "field 'collectionBt'", TextView.class);
    view7f09025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toastContent = Utils.findRequiredViewAsType(source, R.id.toast_content, "field 'toastContent'", TextView.class);
    target.isSpecLayout = Utils.findRequiredViewAsType(source, R.id.is_spec_layout, "field 'isSpecLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_discount_name, "field 'tvDiscountName' and method 'onViewClicked'");
    target.tvDiscountName = Utils.castView(view, R.id.tv_discount_name, "field 'tvDiscountName'", TextView.class);
    view7f090c67 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target field is cleared first, so a second call hits the null check and throws. Nulling
   * the fields and listeners afterwards stops the binding from keeping the activity or its views
   * reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputMoney = null;
    target.discount = null;
    target.discountMoney = null;
    target.layDiscount = null;
    target.checkBox = null;
    target.toastTv = null;
    target.toastTv1 = null;
    target.inputNotMoney = null;
    target.specialDiscount = null;
    target.specialDiscountMoney = null;
    target.layoutSpecialDiscount = null;
    target.notJoinLayout = null;
    target.payMoney = null;
    target.collectionBt = null;
    target.toastContent = null;
    target.isSpecLayout = null;
    target.tvDiscountName = null;

    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f09025c.setOnClickListener(null);
    view7f09025c = null;
    view7f090c67.setOnClickListener(null);
    view7f090c67 = null;
  }
}
