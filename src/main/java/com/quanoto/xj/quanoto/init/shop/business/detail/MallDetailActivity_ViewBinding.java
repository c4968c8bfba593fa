/*
 * Binds MallDetailActivity's views into its fields by resource id and routes four clickable views
 * to the activity's single onClick, then undoes both in unbind. The constructor looks up every
 * required view in the source view. It stores ten of them in the activity's fields and keeps the
 * four clickable views in this object, so unbind can detach their listeners later. The constructor
 * must run before unbind, and unbind may run only once.
 */
package com.quanoto.xj.quanoto.init.shop.business.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.viewpager.CustomViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.FlowLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * MallDetailactivity的 butterKnife ViewBinding类
 */

public class MallDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared, which is how a second unbind call is
   * detected.
   */
  private MallDetailActivity target;

  /**
   * Holds the iv_left view only so unbind can remove its listener; the activity has no field for
   * it.
   */
  private View view7f0905d0;

  /**
   * Holds tv_location, which is both an activity field and a click target.
   */
  private View view7f090cae;

  /**
   * Holds view_collect for listener removal in unbind; click only, no activity field.
   */
  private View view7f090e15;

  /**
   * Holds view_phone for listener removal in unbind; click only, no activity field.
   */
  private View view7f090e51;

  @UiThread
  public MallDetailActivity_ViewBinding(MallDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallDetailActivity_ViewBinding(final MallDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the source or the view has another type; the quoted text
    // names the field in that error.
    target.tvMailName = Utils.findRequiredViewAsType(source, R.id.tv_mailName, "field 'tvMailName'", TextView.class);
    target.tvMailAddress = Utils.findRequiredViewAsType(source, R.id.tv_mailAddress, "field 'tvMailAddress'", TextView.class);
    target.imgListView = Utils.findRequiredViewAsType(source, R.id.img_list_view, "field 'imgListView'", RecyclerView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.timeStatus = Utils.findRequiredViewAsType(source, R.id.time_status, "field 'timeStatus'", TextView.class);
    target.timeLabel = Utils.findRequiredViewAsType(source, R.id.time_label, "field 'timeLabel'", TextView.class);
    // tv_location is found once and then cast, so the same View serves as the field and as the
    // click target.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view7f090cae = view;
    // Every clickable view forwards to the same target.onClick with the clicked view, so the
    // activity must tell them apart by id; the debouncing listener suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    // iv_left gets only a listener; nothing is assigned into the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view7f0905d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_collect, "method 'onClick'");
    view7f090e15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_phone, "method 'onClick'");
    view7f090e51 = view;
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
    MallDetailActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMailName = null;
    target.tvMailAddress = null;
    target.imgListView = null;
    target.flowlayout = null;
    target.timeStatus = null;
    target.timeLabel = null;
    target.tvLocation = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivCollect = null;

    // Listeners are removed so the views stop referencing anonymous listeners that hold the
    // activity.
    view7f090cae.setOnClickListener(null);
    view7f090cae = null;
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
    view7f090e15.setOnClickListener(null);
    view7f090e15 = null;
    view7f090e51.setOnClickListener(null);
    view7f090e51 = null;
  }
}
