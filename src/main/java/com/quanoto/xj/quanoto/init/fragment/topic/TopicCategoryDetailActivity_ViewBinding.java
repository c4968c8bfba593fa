/*
 * Connects the detail activity's view fields and click handling to its layout. The constructor
 * finds each view by id under the source view and assigns it to the matching activity field. It
 * also sends clicks on the back and focus views to onViewClicked through debouncing listeners.
 * unbind undoes all of this by nulling every field and removing both listeners, and it can run
 * only once per binding.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.view.View;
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

import com.google.android.material.appbar.AppBarLayout;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.XCollapsingToolbarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class TopicCategoryDetailActivity_ViewBinding implements Unbinder {
  private TopicCategoryDetailActivity target;

  private View viewBack;

  private View viewFocusBtn;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * window.
   */
  @UiThread
  public TopicCategoryDetailActivity_ViewBinding(TopicCategoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicCategoryDetailActivity_ViewBinding(final TopicCategoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and its
    // message names the field being bound.
    target.tbHomeTitle = Utils.findRequiredViewAsType(source, R.id.tb_home_title, "field 'tbHomeTitle'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The back field is a plain View, so no cast is needed. The view is also kept in viewBack so
    // that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.pageViews = Utils.findRequiredViewAsType(source, R.id.page_views, "field 'pageViews'", TextView.class);
    target.topicIntroduce = Utils.findRequiredViewAsType(source, R.id.topic_introduce, "field 'topicIntroduce'", TextView.class);
    target.ctlHomeBar = Utils.findRequiredViewAsType(source, R.id.ctl_home_bar, "field 'ctlHomeBar'", XCollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MViewPager.class);
    target.cooLayout = Utils.findRequiredViewAsType(source, R.id.coo_layout, "field 'cooLayout'", CoordinatorLayout.class);
    target.topIv = Utils.findRequiredViewAsType(source, R.id.top_iv, "field 'topIv'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.focus_btn, "field 'focusBtn' and method 'onViewClicked'");
    // The focus view was already found in order to wire its click; castView only checks and
    // converts its type to TextView.
    target.focusBtn = Utils.castView(view, R.id.focus_btn, "field 'focusBtn'", TextView.class);
    viewFocusBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicCategoryDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbHomeTitle = null;
    target.title = null;
    target.back = null;
    target.titleTv = null;
    target.pageViews = null;
    target.topicIntroduce = null;
    target.ctlHomeBar = null;
    target.tabLayout = null;
    target.appBar = null;
    target.viewPager = null;
    target.cooLayout = null;
    target.topIv = null;
    target.focusBtn = null;
    target.content_layout = null;

    // Removing the listeners drops their references to the activity held by the two views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFocusBtn.setOnClickListener(null);
    viewFocusBtn = null;
  }
}
