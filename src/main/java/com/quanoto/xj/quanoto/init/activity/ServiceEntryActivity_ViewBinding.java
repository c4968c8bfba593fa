/*
 * Binds ServiceEntryActivity's views by id and attaches debounced click listeners that forward to
 * the activity's onClick(View). The constructor must run after the layout is set, and each
 * required view that is missing or of the wrong type makes the lookup throw. The click views are
 * kept so that unbind can detach their listeners and null every bound field, after which a second
 * unbind throws.
 */
package com.quanoto.xj.quanoto.init.activity;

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
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;
import com.quanoto.xj.quanoto.init.view.ServiceCheckBox;

public class ServiceEntryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks a binding that has been cleared.
   */
  private ServiceEntryActivity target;

  /**
   * Views that received listeners, kept only so unbind can remove them.
   */
  private View backClickView;
  private View foremanCheckBoxClickView;
  private View designCheckBoxClickView;
  private View addressTvClickView;
  private View checkBoxClickView;
  private View tvUserAgreementClickView;
  private View applyBtnClickView;
  private View centerBtnClickView;
  private View workTimeRelClickView;

  @UiThread
  public ServiceEntryActivity_ViewBinding(ServiceEntryActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceEntryActivity_ViewBinding(final ServiceEntryActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    backClickView = view;
    // Debounced listener, so a rapid repeat tap is dropped before it reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.foreman_check_box, "field 'foremanCheckBox' and method 'onClick'");
    target.foremanCheckBox = Utils.castView(view, R.id.foreman_check_box, "field 'foremanCheckBox'", ServiceCheckBox.class);
    foremanCheckBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.foremanLayout = Utils.findRequiredViewAsType(source, R.id.foreman_layout, "field 'foremanLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.design_check_box, "field 'designCheckBox' and method 'onClick'");
    target.designCheckBox = Utils.castView(view, R.id.design_check_box, "field 'designCheckBox'", ServiceCheckBox.class);
    designCheckBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.designLayout = Utils.findRequiredViewAsType(source, R.id.design_layout, "field 'designLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'addressTv' and method 'onClick'");
    target.addressTv = Utils.castView(view, R.id.address_tv, "field 'addressTv'", TextView.class);
    addressTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inputAddress = Utils.findRequiredViewAsType(source, R.id.input_address, "field 'inputAddress'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_box, "field 'checkBox' and method 'onClick'");
    target.checkBox = Utils.castView(view, R.id.check_box, "field 'checkBox'", CircleCheckBox.class);
    checkBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onClick'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    tvUserAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_btn, "field 'applyBtn' and method 'onClick'");
    target.applyBtn = Utils.castView(view, R.id.apply_btn, "field 'applyBtn'", TextView.class);
    applyBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // center_btn is bound to both handlers: a click runs onClick(View), which loads the centers,
    // and then the empty no-argument onClick().
    view = Utils.findRequiredView(source, R.id.center_btn, "field 'centerBtn', method 'onClick', and method 'onClick'");
    target.centerBtn = Utils.castView(view, R.id.center_btn, "field 'centerBtn'", TextView.class);
    centerBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onClick();
      }
    });
    target.centerRel = Utils.findRequiredViewAsType(source, R.id.center_rel, "field 'centerRel'", LinearLayout.class);
    target.work_time_text = Utils.findRequiredViewAsType(source, R.id.work_time_text, "field 'work_time_text'", TextView.class);
    // work_time_rel has a click handler but no field, so it is only looked up to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.work_time_rel, "method 'onClick'");
    workTimeRelClickView = view;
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
    ServiceEntryActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after the binding is released.
    target.title = null;
    target.back = null;
    target.foremanCheckBox = null;
    target.foremanLayout = null;
    target.designCheckBox = null;
    target.designLayout = null;
    target.addressTv = null;
    target.inputAddress = null;
    target.phoneNumber = null;
    target.checkBox = null;
    target.tvUserAgreement = null;
    target.applyBtn = null;
    target.line = null;
    target.centerBtn = null;
    target.centerRel = null;
    target.work_time_text = null;

    // Detaching the listeners stops the views from keeping the activity reachable through their
    // callbacks.
    backClickView.setOnClickListener(null);
    backClickView = null;
    foremanCheckBoxClickView.setOnClickListener(null);
    foremanCheckBoxClickView = null;
    designCheckBoxClickView.setOnClickListener(null);
    designCheckBoxClickView = null;
    addressTvClickView.setOnClickListener(null);
    addressTvClickView = null;
    checkBoxClickView.setOnClickListener(null);
    checkBoxClickView = null;
    tvUserAgreementClickView.setOnClickListener(null);
    tvUserAgreementClickView = null;
    applyBtnClickView.setOnClickListener(null);
    applyBtnClickView = null;
    centerBtnClickView.setOnClickListener(null);
    centerBtnClickView = null;
    workTimeRelClickView.setOnClickListener(null);
    workTimeRelClickView = null;
  }
}
