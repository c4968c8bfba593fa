/*
 * Connects ConfirmOrderActivity's annotated fields to the views of its layout, and later releases
 * them. The constructor finds each id under a root view, casts it to the field's type and stores
 * it on the activity. For the five clickable ids it also keeps the view in a private field and
 * installs a debouncing listener that forwards to the activity's onClick. unbind reverses this by
 * nulling the activity's fields and detaching those listeners, and it may run only once per
 * binding.
 */
package com.quanoto.xj.quanoto.init.shopmall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ResizableImageView;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how unbind detects a second call.
   */
  private ConfirmOrderActivity target;

  /**
   * This and the four view fields below keep each clickable view, so unbind can still clear its
   * listener after the activity's own fields are nulled.
   */
  private View backView;

  private View selectAddressView;

  private View reduceBtnView;

  private View plusBtnView;

  private View payBtView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set, e.g.
    // after setContentView in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source, and the typed variants also
    // throw if the view is not of the requested class. A layout mismatch therefore fails at bind
    // time rather than as a later null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    backView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has re-enabled it,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.select_address, "field 'selectAddress' and method 'onClick'");
    // The view is found untyped first so that one View can feed both the click listener and, after
    // the cast, the TextView field.
    target.selectAddress = Utils.castView(view, R.id.select_address, "field 'selectAddress'", TextView.class);
    selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopDetail = Utils.findRequiredViewAsType(source, R.id.shop_detail, "field 'shopDetail'", TextView.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ResizableImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsSpec = Utils.findRequiredViewAsType(source, R.id.goods_spec, "field 'goodsSpec'", TextView.class);
    target.thePrice = Utils.findRequiredViewAsType(source, R.id.the_price, "field 'thePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reduce_btn, "field 'reduceBtn' and method 'onClick'");
    target.reduceBtn = Utils.castView(view, R.id.reduce_btn, "field 'reduceBtn'", ImageView.class);
    reduceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.buyNumber = Utils.findRequiredViewAsType(source, R.id.buy_number, "field 'buyNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.plus_btn, "field 'plusBtn' and method 'onClick'");
    target.plusBtn = Utils.castView(view, R.id.plus_btn, "field 'plusBtn'", ImageView.class);
    plusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.deliveryService = Utils.findRequiredViewAsType(source, R.id.delivery_service, "field 'deliveryService'", TextView.class);
    target.goodsType = Utils.findRequiredViewAsType(source, R.id.goods_type, "field 'goodsType'", TextView.class);
    target.deliveryServiceType = Utils.findRequiredViewAsType(source, R.id.delivery_service_type, "field 'deliveryServiceType'", TextView.class);
    target.deliveryServiceToast = Utils.findRequiredViewAsType(source, R.id.delivery_service_toast, "field 'deliveryServiceToast'", TextView.class);
    target.inputRemark = Utils.findRequiredViewAsType(source, R.id.input_remark, "field 'inputRemark'", EditText.class);
    target.remarkLength = Utils.findRequiredViewAsType(source, R.id.remark_length, "field 'remarkLength'", TextView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_bt, "field 'payBt' and method 'onClick'");
    target.payBt = Utils.castView(view, R.id.pay_bt, "field 'payBt'", TextView.class);
    payBtView = view;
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
    // Reads and clears target before any other work, so a second unbind finds null and throws
    // instead of touching the views again.
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so they are not held after
    // the layout goes away.
    target.title = null;
    target.back = null;
    target.line = null;
    target.titleLayout = null;
    target.selectAddress = null;
    target.shopDetail = null;
    target.goodsImg = null;
    target.goodsName = null;
    target.goodsSpec = null;
    target.thePrice = null;
    target.reduceBtn = null;
    target.buyNumber = null;
    target.plusBtn = null;
    target.deliveryService = null;
    target.goodsType = null;
    target.deliveryServiceType = null;
    target.deliveryServiceToast = null;
    target.inputRemark = null;
    target.remarkLength = null;
    target.totalMoney = null;
    target.payMoney = null;
    target.payBt = null;

    // Removing the listeners breaks the chain from view to listener to activity, because each
    // anonymous listener captures target.
    backView.setOnClickListener(null);
    backView = null;
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    reduceBtnView.setOnClickListener(null);
    reduceBtnView = null;
    plusBtnView.setOnClickListener(null);
    plusBtnView = null;
    payBtView.setOnClickListener(null);
    payBtView = null;
  }
}
