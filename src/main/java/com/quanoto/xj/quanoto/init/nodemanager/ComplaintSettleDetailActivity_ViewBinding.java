/*
 * Binds the settlement-detail activity to its layout through ButterKnife. The constructor looks up
 * each annotated view by id under a root view and stores it in the activity's fields. It also
 * attaches debounced click listeners on title and back that forward to the activity's onClick.
 * unbind reverses all of this and can run only once.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ComplaintSettleDetailActivity_ViewBinding implements Unbinder {
  /**
   * This holds the bound activity until unbind clears it. The null check in unbind depends on this
   * field.
   */
  private ComplaintSettleDetailActivity target;

  /**
   * The title view is kept here so that unbind can remove its listener.
   */
  private View view7f090b86;

  /**
   * The back view is kept here so that unbind can remove its listener.
   */
  private View view7f0900db;

  @UiThread
  public ComplaintSettleDetailActivity_ViewBinding(ComplaintSettleDetailActivity target) {
    // When given only the activity, the binding uses the window's decor view as the search root,
    // so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintSettleDetailActivity_ViewBinding(final ComplaintSettleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required. A missing id, or a view of a different type, raises an exception
    // whose message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.clOwnerLayout = Utils.findRequiredViewAsType(source, R.id.cl_owner_layout, "field 'clOwnerLayout'", ConstraintLayout.class);
    target.tvOwnerRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_owner_refund_time, "field 'tvOwnerRefundTime'", TextView.class);
    target.tvOwnerRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_owner_refund_money, "field 'tvOwnerRefundMoney'", TextView.class);
    target.clServerLayout = Utils.findRequiredViewAsType(source, R.id.cl_server_layout, "field 'clServerLayout'", ConstraintLayout.class);
    target.tvServerRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_server_refund_time, "field 'tvServerRefundTime'", TextView.class);
    target.tvServerRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_server_refund_money, "field 'tvServerRefundMoney'", TextView.class);
    target.clFinishedLayout = Utils.findRequiredViewAsType(source, R.id.cl_finished_layout, "field 'clFinishedLayout'", ConstraintLayout.class);
    target.tvFinishedRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_finished_refund_time, "field 'tvFinishedRefundTime'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    // The title is not stored in any activity field. Only its listener is wired, and the view is
    // kept locally for unbind.
    view = Utils.findRequiredView(source, R.id.title, "method 'onClick'");
    view7f090b86 = view;
    // The debouncing listener drops repeated taps that arrive before the previous click has been
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900db = view;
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
    ComplaintSettleDetailActivity target = this.target;
    // Calling unbind a second time throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are cleared so the activity no longer holds references to views from a
    // destroyed layout.
    target.recyclerView = null;
    target.clOwnerLayout = null;
    target.tvOwnerRefundTime = null;
    target.tvOwnerRefundMoney = null;
    target.clServerLayout = null;
    target.tvServerRefundTime = null;
    target.tvServerRefundMoney = null;
    target.clFinishedLayout = null;
    target.tvFinishedRefundTime = null;
    target.tvRefundMoney = null;

    // The listeners are detached because they capture the target and would otherwise keep the
    // activity reachable from its views.
    view7f090b86.setOnClickListener(null);
    view7f090b86 = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
  }
}
