/*
 * Wires ComplaintRecordDetailActivity's eleven bound fields and its onClick method to the views of
 * its layout. The constructor looks each view up in the source view and assigns the activity's
 * fields. For the five clickable views (progress detail, yes, no, title, back) it installs
 * listeners that forward to onClick and keeps each view here so unbind can remove its listener.
 * unbind clears the target first, so a second call throws. Title and back are bound only for the
 * click method because the activity has no fields for them.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ComplaintRecordDetailActivity_ViewBinding implements Unbinder {
  private ComplaintRecordDetailActivity target;

  private View view2131299583;

  private View view2131299720;

  private View view2131299540;

  private View view2131299206;

  private View view2131296475;

  @UiThread
  public ComplaintRecordDetailActivity_ViewBinding(ComplaintRecordDetailActivity target) {
    // Looks views up under the window's decor view, so this form works only after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintRecordDetailActivity_ViewBinding(final ComplaintRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvNameValue = Utils.findRequiredViewAsType(source, R.id.tv_name_value, "field 'tvNameValue'", TextView.class);
    target.tvContentValue = Utils.findRequiredViewAsType(source, R.id.tv_content_value, "field 'tvContentValue'", TextView.class);
    target.tvProgressValue = Utils.findRequiredViewAsType(source, R.id.tv_progress_value, "field 'tvProgressValue'", TextView.class);
    // findRequiredView fails if the id is absent from the layout and castView then checks the
    // type; the same view is kept in view2131299583 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_progress_detail, "field 'tvProgressDetail' and method 'onClick'");
    target.tvProgressDetail = Utils.castView(view, R.id.tv_progress_detail, "field 'tvProgressDetail'", TextView.class);
    view2131299583 = view;
    // Debouncing listeners drop rapid repeat clicks, so a double tap on a clickable view leads to
    // a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGreen4 = Utils.findRequiredViewAsType(source, R.id.iv_green4, "field 'ivGreen4'", ImageView.class);
    target.tvConfirmContentKey = Utils.findRequiredViewAsType(source, R.id.tv_confirm_content_key, "field 'tvConfirmContentKey'", TextView.class);
    target.tvConfirmContentValue = Utils.findRequiredViewAsType(source, R.id.tv_confirm_content_value, "field 'tvConfirmContentValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onClick'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    view2131299720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onClick'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    view2131299540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    // Only a listener is attached here; onClick switches on the same id, and title has no case
    // there.
    view = Utils.findRequiredView(source, R.id.title, "method 'onClick'");
    view2131299206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296475 = view;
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
    ComplaintRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameValue = null;
    target.tvContentValue = null;
    target.tvProgressValue = null;
    target.tvProgressDetail = null;
    target.ivGreen4 = null;
    target.tvConfirmContentKey = null;
    target.tvConfirmContentValue = null;
    target.tvYes = null;
    target.tvNo = null;
    target.tvDesc = null;
    target.ivNotice = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the cleared activity.
    view2131299583.setOnClickListener(null);
    view2131299583 = null;
    view2131299720.setOnClickListener(null);
    view2131299720 = null;
    view2131299540.setOnClickListener(null);
    view2131299540 = null;
    view2131299206.setOnClickListener(null);
    view2131299206 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
  }
}
