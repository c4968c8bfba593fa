/*
 * Binds the views of a UsercontentFragment layout into the fragment's fields and sends clicks on
 * four of them to the fragment's onViewClicked, then reverses both steps in unbind. The
 * constructor looks up every id under the given root with ButterKnife's Utils, which throws
 * IllegalStateException when a required view is absent or has the wrong type, so a layout change
 * that drops or retypes one of these ids fails at bind time. The class keeps its own references to
 * the four clickable views because unbind needs them after the fragment's fields are cleared.
 * unbind works once per instance; a second call throws.
 */
package com.quanoto.xj.quanoto.init.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.refresh.PushCardLayout;

public class UsercontentFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null value is how a repeated unbind
   * is detected.
   */
  private UsercontentFragment target;

  /**
   * Copy of the clickable view, held apart from the fragment field so its listener can still be
   * removed after that field is set to null.
   */
  private View userWdzbTabView;

  private View userZxxmTabView;

  private View toSeedZbView;

  private View toCreateZbView;

  @UiThread
  public UsercontentFragment_ViewBinding(final UsercontentFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when the id is not found.
    view = Utils.findRequiredView(source, R.id.user_wdzb_tab, "field 'userWdzbTab' and method 'onViewClicked'");
    target.userWdzbTab = Utils.castView(view, R.id.user_wdzb_tab, "field 'userWdzbTab'", TextView.class);
    userWdzbTabView = view;
    // DebouncingOnClickListener collapses a burst of rapid taps instead of passing each one to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views share this one handler, so onViewClicked has to tell them apart
        // by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_zxxm_tab, "field 'userZxxmTab' and method 'onViewClicked'");
    target.userZxxmTab = Utils.castView(view, R.id.user_zxxm_tab, "field 'userZxxmTab'", TextView.class);
    userZxxmTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handling are found and cast in one call, which throws if the id is
    // missing or the view is not a TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id._user_tablayout, "field 'tabLayout'", TabLayout.class);
    target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.userLin = Utils.findRequiredViewAsType(source, R.id.user_lin, "field 'userLin'", LinearLayout.class);
    target.tabLine1 = Utils.findRequiredView(source, R.id.tab_line_1, "field 'tabLine1'");
    target.tabLine2 = Utils.findRequiredView(source, R.id.tab_line_2, "field 'tabLine2'");
    target.noZbRel = Utils.findRequiredViewAsType(source, R.id.no_zb_rel, "field 'noZbRel'", RelativeLayout.class);
    target.noZbImg = Utils.findRequiredViewAsType(source, R.id.no_zb_img, "field 'noZbImg'", ImageView.class);
    target.noZbText = Utils.findRequiredViewAsType(source, R.id.no_zb_text, "field 'noZbText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_seed_zb, "field 'toSeedZb' and method 'onViewClicked'");
    target.toSeedZb = Utils.castView(view, R.id.to_seed_zb, "field 'toSeedZb'", TextView.class);
    toSeedZbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_create_zb, "field 'toCreateZb' and method 'onViewClicked'");
    // Unlike the other three clickable views, this one is cast to ImageView, so changing its type
    // in the layout means changing this cast too.
    target.toCreateZb = Utils.castView(view, R.id.to_create_zb, "field 'toCreateZb'", ImageView.class);
    toCreateZbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pushLayout = Utils.findRequiredViewAsType(source, R.id.push_layout, "field 'pushLayout'", PushCardLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsercontentFragment target = this.target;
    // The field is read, checked and cleared before anything else, so a second call fails at once
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field stops the fragment from holding views from a layout that has been
    // torn down.
    target.userWdzbTab = null;
    target.userZxxmTab = null;
    target.tabLayout = null;
    target.line2 = null;
    target.listview = null;
    target.userLin = null;
    target.tabLine1 = null;
    target.tabLine2 = null;
    target.noZbRel = null;
    target.noZbImg = null;
    target.noZbText = null;
    target.toSeedZb = null;
    target.toCreateZb = null;
    target.pushLayout = null;

    // Each anonymous listener captures the fragment, so it is detached before the view reference
    // is dropped.
    userWdzbTabView.setOnClickListener(null);
    userWdzbTabView = null;
    userZxxmTabView.setOnClickListener(null);
    userZxxmTabView = null;
    toSeedZbView.setOnClickListener(null);
    toSeedZbView = null;
    toCreateZbView.setOnClickListener(null);
    toCreateZbView = null;
  }
}
