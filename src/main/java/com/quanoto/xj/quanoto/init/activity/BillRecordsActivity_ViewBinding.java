/*
 * Finds BillRecordsActivity's seven views by resource id in a root view and assigns them to the
 * activity's fields. Clicks on the back view and the billing-type button are routed to the
 * activity's onClick. Each clicked view is also kept here so that unbind can detach its listener
 * after clearing the activity's fields; unbind works once and throws on a second call.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillRecordsActivity_ViewBinding implements Unbinder {
  private BillRecordsActivity target;

  private View view7f0900db;

  private View view7f09011d;

  @UiThread
  public BillRecordsActivity_ViewBinding(BillRecordsActivity target) {
    // Binds against the window's decor view, so setContentView must already have run, as
    // BillRecordsActivity.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillRecordsActivity_ViewBinding(final BillRecordsActivity target, View source) {
    this.target = target;

    View view;
    // back is declared as a plain View, so no cast is needed, but a missing id still throws at
    // bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.billing_type_btn, "field 'billingTypeBtn' and method 'onClick'");
    target.billingTypeBtn = Utils.castView(view, R.id.billing_type_btn, "field 'billingTypeBtn'", RelativeLayout.class);
    view7f09011d = view;
    // Both listeners call the same onClick, which switches on the id of the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.billList = Utils.findRequiredViewAsType(source, R.id.bill_list, "field 'billList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.line = null;
    target.typeText = null;
    target.arrowIv = null;
    target.billingTypeBtn = null;
    target.billList = null;
    target.refreshLayout = null;

    // Detaching the listeners lets the views drop the anonymous classes that capture the activity.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f09011d.setOnClickListener(null);
    view7f09011d = null;
  }
}
