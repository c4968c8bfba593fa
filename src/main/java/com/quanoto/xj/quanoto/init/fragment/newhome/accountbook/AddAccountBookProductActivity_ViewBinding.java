/*
 * Connects the activity's annotated fields to views found by id and routes taps on three of them
 * to its onClick. On unbind it undoes both.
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

public class AddAccountBookProductActivity_ViewBinding implements Unbinder {
  private AddAccountBookProductActivity target;

  /**
   * The three clicked views are kept so that unbind can remove their listeners.
   */
  private View view7f080652;

  private View view7f0802fb;

  private View view7f0800fe;

  @UiThread
  public AddAccountBookProductActivity_ViewBinding(AddAccountBookProductActivity target) {
    // For an activity, the search starts at the window's decor view. The layout must therefore
    // already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAccountBookProductActivity_ViewBinding(final AddAccountBookProductActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist; a missing id throws, with the field name in the
    // message.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // tv_type is both a field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view7f080652 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewModelDivider = Utils.findRequiredView(source, R.id.view_model_divider, "field 'viewModelDivider'");
    view = Utils.findRequiredView(source, R.id.view_cancel, "method 'onClick'");
    view7f0802fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_save, "method 'onClick'");
    view7f0800fe = view;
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
    AddAccountBookProductActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.tvType = null;
    target.etBrand = null;
    target.etModel = null;
    target.etRemark = null;
    target.tvTitle = null;
    target.viewModelDivider = null;

    // The listeners are removed so these views no longer call into the activity.
    view7f080652.setOnClickListener(null);
    view7f080652 = null;
    view7f0802fb.setOnClickListener(null);
    view7f0802fb = null;
    view7f0800fe.setOnClickListener(null);
    view7f0800fe = null;
  }
}
