/*
 * Connects the detail activity's annotated fields to views in its layout and sends taps on the
 * vote button, cancel view and share view to its onViewClicked. The one-argument constructor
 * searches the window's decor view; the two-argument one looks up each required view by id, casts
 * it and stores it on the target, keeping the three clickable views so unbind can detach their
 * listeners. unbind clears the fields and listeners and throws if called a second time.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.designer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleImageView;

public class DesignerBeautifulDecoratorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private DesignerBeautifulDecoratorDetailActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View view7f090600;

  private View view7f090e0d;

  private View view7f090e5c;

  @UiThread
  public DesignerBeautifulDecoratorDetailActivity_ViewBinding(
      DesignerBeautifulDecoratorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignerBeautifulDecoratorDetailActivity_ViewBinding(
      final DesignerBeautifulDecoratorDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is missing or of
    // the wrong type, so a layout change shows up here rather than as a later null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    target.tvNameValue = Utils.findRequiredViewAsType(source, R.id.tv_name_value, "field 'tvNameValue'", TextView.class);
    target.tvWorkNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_work_number_value, "field 'tvWorkNumberValue'", TextView.class);
    target.tvRecommendCenter = Utils.findRequiredViewAsType(source, R.id.tv_recommend_center, "field 'tvRecommendCenter'", TextView.class);
    target.tvVoteNumValue = Utils.findRequiredViewAsType(source, R.id.tv_vote_num_value, "field 'tvVoteNumValue'", TextView.class);
    target.tvWorks1 = Utils.findRequiredViewAsType(source, R.id.tv_works1, "field 'tvWorks1'", TextView.class);
    target.clUserInfo = Utils.findRequiredViewAsType(source, R.id.cl_user_info, "field 'clUserInfo'", ConstraintLayout.class);
    target.tvAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tvAddressValue'", TextView.class);
    target.tvWorkingYearsValue = Utils.findRequiredViewAsType(source, R.id.tv_working_years_value, "field 'tvWorkingYearsValue'", TextView.class);
    target.tvSelfIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_self_introduction, "field 'tvSelfIntroduction'", TextView.class);
    target.tvConstructionDescription1Value = Utils.findRequiredViewAsType(source, R.id.tv_construction_description1_value, "field 'tvConstructionDescription1Value'", TextView.class);
    target.work1PicRecyclerView = Utils.findRequiredViewAsType(source, R.id.work1_pic_recyclerView, "field 'work1PicRecyclerView'", RecyclerView.class);
    // iv_vote is both a field and a click source, so one lookup is cast for the field and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_vote, "field 'ivVote' and method 'onViewClicked'");
    target.ivVote = Utils.castView(view, R.id.iv_vote, "field 'ivVote'", ImageView.class);
    view7f090600 = view;
    // The debouncing listener ignores taps that arrive before the previous one has been
    // dispatched, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // view_cancel and view_share have no field on the activity; they are stored here only for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.view_cancel, "method 'onViewClicked'");
    view7f090e0d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_share, "method 'onViewClicked'");
    view7f090e5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignerBeautifulDecoratorDetailActivity target = this.target;
    // The check runs before anything is cleared, so a second call changes nothing and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivCover = null;
    target.ivUserHead = null;
    target.tvNameValue = null;
    target.tvWorkNumberValue = null;
    target.tvRecommendCenter = null;
    target.tvVoteNumValue = null;
    target.tvWorks1 = null;
    target.clUserInfo = null;
    target.tvAddressValue = null;
    target.tvWorkingYearsValue = null;
    target.tvSelfIntroduction = null;
    target.tvConstructionDescription1Value = null;
    target.work1PicRecyclerView = null;
    target.ivVote = null;

    // Each listener captured the target, so removing them stops the views from referring back to
    // the activity.
    view7f090600.setOnClickListener(null);
    view7f090600 = null;
    view7f090e0d.setOnClickListener(null);
    view7f090e0d = null;
    view7f090e5c.setOnClickListener(null);
    view7f090e5c = null;
  }
}
