/*
 * Wires a service detail screen's views into the activity's fields and sends five clickable views
 * to one onViewClicked handler. The two-argument constructor looks up each view under source and
 * assigns it to a field of target. For back, title, invite_layout, tell_phone_layout and
 * shared_btn it also installs a debounced click listener and keeps the view in a private field.
 * unbind reverses this: it nulls every target field and removes those five listeners, and it may
 * run only once per binding.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.fragment.service.ServiceDetailHeadView;

/**
 * Holds the views and click handlers bound by ButterKnife.bind(this) in onCreate.
 */
public class ServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null here is how a second unbind call is
   * detected.
   */
  private ServiceDetailActivity target;

  /**
   * This field and the four below exist only so unbind can remove the click listeners installed on
   * these views. Being private, they are invisible to the activity.
   */
  private View viewtitle;

  private View viewback;

  private View viewinvite_layout;

  private View viewshared_btn;

  private View viewtell_phone_layout;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found. The content view must already be set when this runs.
   */
  @UiThread
  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetailActivity_ViewBinding(final ServiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // back is stored as a plain View with no cast, so any view type with this id is accepted.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    viewback = view;
    // Every listener forwards the tapped view to the same handler, which must tell the views apart
    // by id. Debouncing drops a rapid repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title is both stored as a TextView and made clickable, so it is a tap target as well as a
    // label.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    viewtitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the next lookup, views are assigned without listeners. line stays untyped like
    // back.
    target.cooLayout = Utils.findRequiredViewAsType(source, R.id.coo_layout, "field 'cooLayout'", CoordinatorLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.service_head = Utils.findRequiredViewAsType(source, R.id.service_head, "field 'service_head'", ServiceDetailHeadView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SmartTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", MViewPager.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The field is inviteLayout, but the listener field is named after the id, invite_layout.
    view = Utils.findRequiredView(source, R.id.invite_layout, "field 'inviteLayout' and method 'onViewClicked'");
    target.inviteLayout = Utils.castView(view, R.id.invite_layout, "field 'inviteLayout'", LinearLayout.class);
    viewinvite_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tell_phone_layout, "field 'tellPhoneLayout' and method 'onViewClicked'");
    target.tellPhoneLayout = Utils.castView(view, R.id.tell_phone_layout, "field 'tellPhoneLayout'", LinearLayout.class);
    viewtell_phone_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // reservationIcon and reservationStatus are display only and get no listener.
    target.reservationIcon = Utils.findRequiredViewAsType(source, R.id.reservation_icon, "field 'reservationIcon'", ImageView.class);
    target.reservationStatus = Utils.findRequiredViewAsType(source, R.id.reservation_status, "field 'reservationStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shared_btn, "field 'sharedBtn' and method 'onViewClicked'");
    target.sharedBtn = Utils.castView(view, R.id.shared_btn, "field 'sharedBtn'", RelativeLayout.class);
    viewshared_btn = view;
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
    // The field is copied to a local and nulled before any other step. A repeat call then throws
    // instead of clearing views that are already gone.
    ServiceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.cooLayout = null;
    target.app_bar = null;
    target.service_head = null;
    target.tab_layout = null;
    target.view_pager = null;
    target.line = null;
    target.inviteLayout = null;
    target.tellPhoneLayout = null;
    target.reservationIcon = null;
    target.reservationStatus = null;
    target.sharedBtn = null;

    // Removing each listener drops its reference to the activity. The removal order differs from
    // the binding order, but no step depends on another.
    viewtitle.setOnClickListener(null);
    viewtitle = null;
    viewback.setOnClickListener(null);
    viewback = null;
    viewinvite_layout.setOnClickListener(null);
    viewinvite_layout = null;
    viewshared_btn.setOnClickListener(null);
    viewshared_btn = null;
    viewtell_phone_layout.setOnClickListener(null);
    viewtell_phone_layout = null;
  }
}
