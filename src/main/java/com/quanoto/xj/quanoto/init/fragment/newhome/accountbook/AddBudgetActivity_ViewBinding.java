/*
 * Connects AddBudgetActivity's layout to its fields and clicks. The constructor looks up each
 * required view by id, stores the five input and label views in the activity's fields, and routes
 * clicks on the type label, cancel and save views to the activity's single onClick. unbind
 * reverses this by clearing the fields and listeners it set.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class AddBudgetActivity_ViewBinding implements Unbinder {
  private AddBudgetActivity target;

  private View tvTypeView;

  private View viewCancelView;

  private View viewSaveView;

  @UiThread
  public AddBudgetActivity_ViewBinding(AddBudgetActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBudgetActivity_ViewBinding(final AddBudgetActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, fails here with a message naming the field.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_cancel, "method 'onClick'");
    // Kept so unbind can detach the listener, since the cancel view has no field of its own in the
    // activity.
    viewCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_save, "method 'onClick'");
    viewSaveView = view;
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
    AddBudgetActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.tvType = null;
    target.etBrand = null;
    target.etModel = null;
    target.etRemark = null;

    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    viewCancelView.setOnClickListener(null);
    viewCancelView = null;
    viewSaveView.setOnClickListener(null);
    viewSaveView = null;
  }
}
