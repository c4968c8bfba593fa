/*
 * Connects TransferDetailActivity's annotated fields to views found under a given root and routes
 * two clicks to its onClick. The constructor looks up each required view, casts it to the field's
 * type and assigns it. For the back arrow and the confirm button, it also attaches a debouncing
 * listener that forwards the clicked view to target.onClick. unbind reverses this by clearing
 * target, nulling every field and detaching both listeners, so it can run only once.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class TransferDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the null check in unbind depends on it.
   */
  private TransferDetailActivity target;

  /**
   * Kept so unbind can remove the listener even after the target's field is nulled.
   */
  private View ivLeftView;
  private View confirmTransferBtnView;

  @UiThread
  public TransferDetailActivity_ViewBinding(TransferDetailActivity target) {
    // Uses the activity's decor view as the root, so every id must exist in the content set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferDetailActivity_ViewBinding(final TransferDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing view fails here with a message naming the field and method, instead of failing
    // later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops clicks that arrive too soon after one it has just handled, so
    // a fast double tap cannot open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.snNumber = Utils.findRequiredViewAsType(source, R.id.sn_number, "field 'snNumber'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.billType = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'billType'", TextView.class);
    target.billMoney = Utils.findRequiredViewAsType(source, R.id.bill_money, "field 'billMoney'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.paymentName = Utils.findRequiredViewAsType(source, R.id.payment_name, "field 'paymentName'", TextView.class);
    target.paymentRemark = Utils.findRequiredViewAsType(source, R.id.payment_remark, "field 'paymentRemark'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_transfer_btn, "field 'confirmTransferBtn' and method 'onClick'");
    target.confirmTransferBtn = Utils.castView(view, R.id.confirm_transfer_btn, "field 'confirmTransferBtn'", TextView.class);
    confirmTransferBtnView = view;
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
    TransferDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.title = null;
    target.titleLayout = null;
    target.line = null;
    target.snNumber = null;
    target.orderType = null;
    target.billType = null;
    target.billMoney = null;
    target.timeTv = null;
    target.paymentName = null;
    target.paymentRemark = null;
    target.statusTv = null;
    target.confirmTransferBtn = null;

    // Removing the listener stops the view from holding a reference back to the activity after
    // unbinding.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    confirmTransferBtnView.setOnClickListener(null);
    confirmTransferBtnView = null;
  }
}
