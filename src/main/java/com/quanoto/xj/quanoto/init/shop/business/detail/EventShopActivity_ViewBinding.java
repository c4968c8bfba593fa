/*
 * Wires an EventShopActivity's views and click handlers from its inflated layout, and undoes the
 * wiring on request. The constructors look up each required view by id and store it in the
 * activity's fields. Four clickable views also get a debounced listener that forwards every click
 * to the activity's single onViewClicked handler. Those four views are kept in this binding's own
 * fields so unbind can detach their listeners after clearing the activity's references, and unbind
 * may run only once.
 */
package com.quanoto.xj.quanoto.init.shop.business.detail;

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

public class EventShopActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private EventShopActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the three fields below serve the
   * same purpose.
   */
  private View view7f090269;

  private View view7f090320;

  private View view7f090281;

  private View view7f09027d;

  @UiThread
  public EventShopActivity_ViewBinding(EventShopActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventShopActivity_ViewBinding(final EventShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field when the id is absent from the layout,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view7f090269 = view;
    // All four listeners pass the clicked view to the same onViewClicked method, which has to tell
    // them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shared_btn, "field 'sharedBtn' and method 'onViewClicked'");
    // castView checks the found view's type, so if the layout stops declaring this view as a
    // RelativeLayout, binding fails here rather than later.
    target.sharedBtn = Utils.castView(view, R.id.shared_btn, "field 'sharedBtn'", RelativeLayout.class);
    view7f090320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityName = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'activityName'", TextView.class);
    target.activityContent1 = Utils.findRequiredViewAsType(source, R.id.activity_content1, "field 'activityContent1'", TextView.class);
    target.activityToast1 = Utils.findRequiredViewAsType(source, R.id.activity_toast1, "field 'activityToast1'", TextView.class);
    target.activityToast2 = Utils.findRequiredViewAsType(source, R.id.activity_toast2, "field 'activityToast2'", TextView.class);
    target.activityToast3 = Utils.findRequiredViewAsType(source, R.id.activity_toast3, "field 'activityToast3'", TextView.class);
    target.activitySaleNumber = Utils.findRequiredViewAsType(source, R.id.activity_sale_number, "field 'activitySaleNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consultation_layout, "field 'consultationLayout' and method 'onViewClicked'");
    target.consultationLayout = Utils.castView(view, R.id.consultation_layout, "field 'consultationLayout'", LinearLayout.class);
    view7f090281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_service_layout, "field 'onlineServiceLayout' and method 'onViewClicked'");
    target.onlineServiceLayout = Utils.castView(view, R.id.online_service_layout, "field 'onlineServiceLayout'", LinearLayout.class);
    view7f09027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopAd = Utils.findRequiredViewAsType(source, R.id.shop_ad, "field 'shopAd'", ImageView.class);
    target.reservationStatus = Utils.findRequiredViewAsType(source, R.id.reservation_status, "field 'reservationStatus'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    // This is the WebView class from the imported smtt SDK, not the platform
    // android.webkit.WebView, so the layout element must be of that type.
    target.webViews = Utils.findRequiredViewAsType(source, R.id.web_views, "field 'webViews'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventShopActivity target = this.target;
    // Guards against a double unbind: the target is nulled just below, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.sharedBtn = null;
    target.activityName = null;
    target.activityContent1 = null;
    target.activityToast1 = null;
    target.activityToast2 = null;
    target.activityToast3 = null;
    target.activitySaleNumber = null;
    target.consultationLayout = null;
    target.onlineServiceLayout = null;
    target.shopAd = null;
    target.reservationStatus = null;
    target.contentTv = null;
    target.webViews = null;

    // Listeners are detached through this binding's own references, which still point at the views
    // after the activity's fields were cleared.
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
    view7f090320.setOnClickListener(null);
    view7f090320 = null;
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
  }
}
