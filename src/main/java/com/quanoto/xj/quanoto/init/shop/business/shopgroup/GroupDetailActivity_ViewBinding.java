/*
 * Connects GroupDetailActivity to its layout by looking up each annotated view by id, checking its
 * type and storing it in the activity's field. The four clickable views, iv_left, iv_right,
 * consultation_layout and online_service_layout, each get a debouncing listener that passes the
 * tapped view to onViewClicked, which switches on its id. Those four views are also kept in the
 * view fields below so unbind can detach their listeners after nulling every bound field. Binding
 * needs the content view already set, and unbind works only once.
 */
package com.quanoto.xj.quanoto.init.shop.business.shopgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.tencent.smtt.sdk.WebView;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  /**
   * Holds the iv_left view so unbind can remove its listener; the next three fields do the same
   * for iv_right, consultation_layout and online_service_layout.
   */
  private View view2131297744;

  private View view2131297767;

  private View view2131296916;

  private View view2131298297;

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Searches from the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and its message names the
    // field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131297744 = view;
    // The debouncing listener drops a tap that arrives while a previous one is still pending, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so onViewClicked can tell the four sources apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131297767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line_view is bound as a plain View, so it needs no type check.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.roundImg = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'roundImg'", RoundedImageView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discountTv'", TextView.class);
    target.groupTime = Utils.findRequiredViewAsType(source, R.id.group_time, "field 'groupTime'", TextView.class);
    target.currentPrice = Utils.findRequiredViewAsType(source, R.id.current_price, "field 'currentPrice'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.activityToast1 = Utils.findRequiredViewAsType(source, R.id.activity_toast1, "field 'activityToast1'", TextView.class);
    target.activityToast2 = Utils.findRequiredViewAsType(source, R.id.activity_toast2, "field 'activityToast2'", TextView.class);
    target.activityToast3 = Utils.findRequiredViewAsType(source, R.id.activity_toast3, "field 'activityToast3'", TextView.class);
    target.activitySaleNumber = Utils.findRequiredViewAsType(source, R.id.activity_sale_number, "field 'activitySaleNumber'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.webViews = Utils.findRequiredViewAsType(source, R.id.web_views, "field 'webViews'", WebView.class);
    // The booking and chat layouts are both fields and click sources, so they use findRequiredView
    // plus castView like the two icons.
    view = Utils.findRequiredView(source, R.id.consultation_layout, "field 'consultationLayout' and method 'onViewClicked'");
    target.consultationLayout = Utils.castView(view, R.id.consultation_layout, "field 'consultationLayout'", LinearLayout.class);
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reservationStatus = Utils.findRequiredViewAsType(source, R.id.reservation_status, "field 'reservationStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.online_service_layout, "field 'onlineServiceLayout' and method 'onViewClicked'");
    target.onlineServiceLayout = Utils.castView(view, R.id.online_service_layout, "field 'onlineServiceLayout'", LinearLayout.class);
    view2131298297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailActivity target = this.target;
    // Throws on a second unbind before the already-nulled view fields below are reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the activity holds no views after unbinding.
    target.ivLeft = null;
    target.ivRight = null;
    target.lineView = null;
    target.roundImg = null;
    target.groupName = null;
    target.discountTv = null;
    target.groupTime = null;
    target.currentPrice = null;
    target.oldPrice = null;
    target.activityToast1 = null;
    target.activityToast2 = null;
    target.activityToast3 = null;
    target.activitySaleNumber = null;
    target.contentTv = null;
    target.webViews = null;
    target.consultationLayout = null;
    target.reservationStatus = null;
    target.onlineServiceLayout = null;

    // Removing each listener lets the views drop their reference to target.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131297767.setOnClickListener(null);
    view2131297767 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131298297.setOnClickListener(null);
    view2131298297 = null;
  }
}
