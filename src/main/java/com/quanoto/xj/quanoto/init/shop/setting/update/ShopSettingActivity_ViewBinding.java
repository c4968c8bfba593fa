/*
 * Connects ShopSettingActivity to its layout: twenty view fields are looked up, among them the
 * custom ShopSettingImageGridView, FlowLayout, VideoImageView and TitleBar, and six views get
 * click listeners that forward to the activity. The image upload view and the change-icon layout
 * call their own handlers. The days, start-time and end-time layouts all share onClick, and the OK
 * button calls onClickReservation. Each clickable view is also kept in a private field so unbind
 * can remove its listener after it nulls the activity's fields.
 */
package com.quanoto.xj.quanoto.init.shop.setting.update;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.FlowLayout;
import com.quanoto.xj.quanoto.init.view.VideoImageView;
import com.quanoto.xj.quanoto.init.view.titlebar.TitleBar;

public class ShopSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, and that is how a repeated unbind is
   * detected.
   */
  private ShopSettingActivity target;

  /**
   * Kept only for unbind, which must clear this view's click listener; the same holds for the five
   * View fields below.
   */
  private View ivImageUploadView;

  private View layChangeIconView;

  private View daysLayoutView;

  private View startTimeLayoutView;

  private View endTimeLayoutView;

  private View tvOkView;

  @UiThread
  public ShopSettingActivity_ViewBinding(ShopSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSettingActivity_ViewBinding(final ShopSettingActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, whether or not it is also stored on the
    // activity.
    View view;
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    // Where a view is both stored and clickable, it is found once and then cast, and castView
    // throws if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.iv_image_upload, "field 'iv_image_upload' and method 'onClickImageUpload'");
    target.iv_image_upload = Utils.castView(view, R.id.iv_image_upload, "field 'iv_image_upload'", ImageView.class);
    ivImageUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageUpload(p0);
      }
    });
    target.et_input_name = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'et_input_name'", EditText.class);
    // Throws if the layout's gv_image_out is not a ShopSettingImageGridView, so the layout and
    // this class must name the same type.
    target.gv_image_out = Utils.findRequiredViewAsType(source, R.id.gv_image_out, "field 'gv_image_out'", ShopSettingImageGridView.class);
    target.et_input_location = Utils.findRequiredViewAsType(source, R.id.et_input_location, "field 'et_input_location'", EditText.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.video_image = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'video_image'", VideoImageView.class);
    target.tv_not_class = Utils.findRequiredViewAsType(source, R.id.tv_not_class, "field 'tv_not_class'", TextView.class);
    target.tv_input_count = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'tv_input_count'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The change-icon layout is both stored on the activity and routed to onClickChangeIcon, which
    // receives the tapped view.
    view = Utils.findRequiredView(source, R.id.lay_change_icon, "field 'layChangeIcon' and method 'onClickChangeIcon'");
    target.layChangeIcon = Utils.castView(view, R.id.lay_change_icon, "field 'layChangeIcon'", LinearLayout.class);
    layChangeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeIcon(p0);
      }
    });
    // The location and add-class layouts are stored without listeners here, so any clicks on them
    // are handled elsewhere.
    target.layLocation = Utils.findRequiredViewAsType(source, R.id.lay_location, "field 'layLocation'", LinearLayout.class);
    target.tvAddclass = Utils.findRequiredViewAsType(source, R.id.tv_addclass, "field 'tvAddclass'", TextView.class);
    target.layAddclass = Utils.findRequiredViewAsType(source, R.id.lay_addclass, "field 'layAddclass'", LinearLayout.class);
    target.daysTv = Utils.findRequiredViewAsType(source, R.id.days_tv, "field 'daysTv'", TextView.class);
    // The days, start-time and end-time layouts all go to the same onClick(View), so the activity
    // must tell them apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.days_layout, "field 'daysLayout' and method 'onClick'");
    target.daysLayout = Utils.castView(view, R.id.days_layout, "field 'daysLayout'", LinearLayout.class);
    daysLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_time_layout, "field 'startTimeLayout' and method 'onClick'");
    target.startTimeLayout = Utils.castView(view, R.id.start_time_layout, "field 'startTimeLayout'", LinearLayout.class);
    startTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_time_layout, "field 'endTimeLayout' and method 'onClick'");
    target.endTimeLayout = Utils.castView(view, R.id.end_time_layout, "field 'endTimeLayout'", LinearLayout.class);
    endTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The OK button is not stored on the activity; only tvOkView keeps it, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClickReservation'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReservation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws instead of nulling fields again.
    this.target = null;

    target.iv_icon = null;
    target.iv_image_upload = null;
    target.et_input_name = null;
    target.gv_image_out = null;
    target.et_input_location = null;
    target.flowlayout = null;
    target.video_image = null;
    target.tv_not_class = null;
    target.tv_input_count = null;
    target.titleBar = null;
    target.layChangeIcon = null;
    target.layLocation = null;
    target.tvAddclass = null;
    target.layAddclass = null;
    target.daysTv = null;
    target.daysLayout = null;
    target.startTimeTv = null;
    target.startTimeLayout = null;
    target.endTimeTv = null;
    target.endTimeLayout = null;

    // Only the six clickable views have listeners to remove; each listener captures the activity,
    // so clearing them drops the views' references back to it.
    ivImageUploadView.setOnClickListener(null);
    ivImageUploadView = null;
    layChangeIconView.setOnClickListener(null);
    layChangeIconView = null;
    daysLayoutView.setOnClickListener(null);
    daysLayoutView = null;
    startTimeLayoutView.setOnClickListener(null);
    startTimeLayoutView = null;
    endTimeLayoutView.setOnClickListener(null);
    endTimeLayoutView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
