/*
 * Connects `EventDetailActivity`'s annotated fields to views in its window and sends clicks on
 * four views to `onViewClicked`. The constructor looks up each view by id and throws when a
 * required view is absent or of the wrong type. The thrown message names the field involved.
 * `unbind` reverses the work once: it clears the target's fields and then removes the four click
 * listeners through the views it kept.
 */
package com.quanoto.xj.quanoto.init.operationcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.tencent.smtt.sdk.WebView;

public class EventDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, so a second `unbind` call fails the guard below.
   */
  private EventDetailActivity target;

  /**
   * The clickable views are kept apart from the target's fields so `unbind` can still remove their
   * listeners after those fields are nulled.
   */
  private View viewBack;

  private View viewSharedBtn;

  private View viewConsultationLayout;

  private View viewOnlineServiceLayout;

  @UiThread
  public EventDetailActivity_ViewBinding(EventDetailActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventDetailActivity_ViewBinding(final EventDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // The back field is typed as a plain `View`, so no cast is needed here.
    target.back = view;
    viewBack = view;
    // The debouncing listener ignores a click that comes too soon after another, so a double tap
    // runs `onViewClicked` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shared_btn, "field 'sharedBtn' and method 'onViewClicked'");
    // `castView` throws when the found view is not a `RelativeLayout`, naming the field in the
    // message.
    target.sharedBtn = Utils.castView(view, R.id.shared_btn, "field 'sharedBtn'", RelativeLayout.class);
    viewSharedBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and cast in one call and are not kept for unbinding.
    target.activityName = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'activityName'", TextView.class);
    target.activityContent1 = Utils.findRequiredViewAsType(source, R.id.activity_content1, "field 'activityContent1'", TextView.class);
    target.activityToast1 = Utils.findRequiredViewAsType(source, R.id.activity_toast1, "field 'activityToast1'", TextView.class);
    target.activityToast2 = Utils.findRequiredViewAsType(source, R.id.activity_toast2, "field 'activityToast2'", TextView.class);
    target.activitySaleNumber = Utils.findRequiredViewAsType(source, R.id.activity_sale_number, "field 'activitySaleNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consultation_layout, "field 'consultationLayout' and method 'onViewClicked'");
    target.consultationLayout = Utils.castView(view, R.id.consultation_layout, "field 'consultationLayout'", LinearLayout.class);
    viewConsultationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_service_layout, "field 'onlineServiceLayout' and method 'onViewClicked'");
    target.onlineServiceLayout = Utils.castView(view, R.id.online_service_layout, "field 'onlineServiceLayout'", LinearLayout.class);
    viewOnlineServiceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shopAd = Utils.findRequiredViewAsType(source, R.id.shop_ad, "field 'shopAd'", ImageView.class);
    target.activityToast3 = Utils.findRequiredViewAsType(source, R.id.activity_toast3, "field 'activityToast3'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    // The field is the WebView class from `com.tencent.smtt.sdk`, not the platform one, so the
    // cast checks against that class.
    target.webViews = Utils.findRequiredViewAsType(source, R.id.web_views, "field 'webViews'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDetailActivity target = this.target;
    // Guards against a second `unbind`, because every field would already be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the target drop its view references, and any later use of these
    // fields in the activity sees null.
    target.back = null;
    target.sharedBtn = null;
    target.activityName = null;
    target.activityContent1 = null;
    target.activityToast1 = null;
    target.activityToast2 = null;
    target.activitySaleNumber = null;
    target.consultationLayout = null;
    target.onlineServiceLayout = null;
    target.shopAd = null;
    target.activityToast3 = null;
    target.contentTv = null;
    target.webViews = null;

    // Listeners are removed through the kept views, because the target's own fields were already
    // cleared above.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSharedBtn.setOnClickListener(null);
    viewSharedBtn = null;
    viewConsultationLayout.setOnClickListener(null);
    viewConsultationLayout = null;
    viewOnlineServiceLayout.setOnClickListener(null);
    viewOnlineServiceLayout = null;
  }
}
