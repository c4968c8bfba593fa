/*
 * Binds the personal page activity's views to its fields and wires click handling, following
 * ButterKnife's Unbinder contract. The two-argument constructor looks up each required view by id
 * under the source view, checking its type where the field is typed. It gives four of those views
 * debouncing click listeners that all forward to the activity's onViewClicked. Those four views
 * are also kept in this object's own fields, so unbind can detach their listeners after clearing
 * the activity's fields. unbind may run once per binding.
 */
package com.quanoto.xj.quanoto.init.personcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.XCollapsingToolbarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class PersonalPageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private PersonalPageActivity target;

  /**
   * This field and the three below each hold a view that got a click listener, so unbind can still
   * reach it after the activity's matching field has been nulled.
   */
  private View view7f0900db;

  private View view7f090431;

  private View view7f090402;

  private View view7f090433;

  @UiThread
  public PersonalPageActivity_ViewBinding(PersonalPageActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalPageActivity_ViewBinding(final PersonalPageActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that is both stored and given a listener.
    View view;
    // findRequiredView throws an exception naming the field if the id is not found under source;
    // the AsType variant also checks the view's class.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.topIv = Utils.findRequiredViewAsType(source, R.id.top_iv, "field 'topIv'", AppCompatImageView.class);
    target.tbHomeTitle = Utils.findRequiredViewAsType(source, R.id.tb_home_title, "field 'tbHomeTitle'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view7f0900db = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onViewClicked, so the activity tells the clicked
        // control apart by the view passed in.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.focus_btn, "field 'focusBtn' and method 'onViewClicked'");
    // The raw View keeps the listener while castView checks it is a TextView for the typed field;
    // a wrong type fails here with the field named.
    target.focusBtn = Utils.castView(view, R.id.focus_btn, "field 'focusBtn'", TextView.class);
    view7f090431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundedImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.isVip = Utils.findRequiredViewAsType(source, R.id.is_vip, "field 'isVip'", ImageView.class);
    target.focusNumber = Utils.findRequiredViewAsType(source, R.id.focus_number, "field 'focusNumber'", TextView.class);
    target.focusNumberTxt = Utils.findRequiredViewAsType(source, R.id.focus_number_txt, "field 'focusNumberTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.focus_layout, "field 'focusLayout' and method 'onViewClicked'");
    target.focusLayout = Utils.castView(view, R.id.focus_layout, "field 'focusLayout'", LinearLayout.class);
    view7f090433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fansNumber = Utils.findRequiredViewAsType(source, R.id.fans_number, "field 'fansNumber'", TextView.class);
    target.fansNumberTxt = Utils.findRequiredViewAsType(source, R.id.fans_number_txt, "field 'fansNumberTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fans_layout, "field 'fansLayout' and method 'onViewClicked'");
    target.fansLayout = Utils.castView(view, R.id.fans_layout, "field 'fansLayout'", LinearLayout.class);
    view7f090402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.ctlHomeBar = Utils.findRequiredViewAsType(source, R.id.ctl_home_bar, "field 'ctlHomeBar'", XCollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MViewPager.class);
    target.cooLayout = Utils.findRequiredViewAsType(source, R.id.coo_layout, "field 'cooLayout'", CoordinatorLayout.class);
    target.titleIsVip = Utils.findRequiredViewAsType(source, R.id.title_is_vip, "field 'titleIsVip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fields can be cleared after this binding's own reference is
    // dropped.
    PersonalPageActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call left target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on its views; any later use of them from the
    // activity sees null.
    target.topView = null;
    target.topIv = null;
    target.tbHomeTitle = null;
    target.title = null;
    target.back = null;
    target.focusBtn = null;
    target.icon = null;
    target.titleTv = null;
    target.isVip = null;
    target.focusNumber = null;
    target.focusNumberTxt = null;
    target.focusLayout = null;
    target.fansNumber = null;
    target.fansNumberTxt = null;
    target.fansLayout = null;
    target.contentLayout = null;
    target.ctlHomeBar = null;
    target.tabLayout = null;
    target.appBar = null;
    target.viewPager = null;
    target.cooLayout = null;
    target.titleIsVip = null;

    // Listeners are removed through the saved views because the activity's fields for the same
    // views were already nulled above.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090431.setOnClickListener(null);
    view7f090431 = null;
    view7f090433.setOnClickListener(null);
    view7f090433 = null;
    view7f090402.setOnClickListener(null);
    view7f090402 = null;
  }
}
