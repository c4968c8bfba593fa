/*
 * Connects the activity's annotated view fields and its click handler to the views in the inflated
 * layout. The constructor looks up each id, checks its type and assigns it to the matching field.
 * It then gives the vote, cancel and share views a debouncing listener that forwards to
 * onViewClicked. unbind undoes all of this, clearing the fields and listeners, and may run only
 * once.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.foreman;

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

public class ForemanBeautifulDecoratorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks bindings that are already cleared.
   */
  private ForemanBeautifulDecoratorDetailActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View ivVoteView;
  private View viewCancelView;
  private View viewShareView;

  @UiThread
  public ForemanBeautifulDecoratorDetailActivity_ViewBinding(
      ForemanBeautifulDecoratorDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // layout can be found. ButterKnife.bind(this) in the activity reaches this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForemanBeautifulDecoratorDetailActivity_ViewBinding(
      final ForemanBeautifulDecoratorDetailActivity target,
                                                             View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing or the view has a
    // different type. A layout change therefore shows up here and not later as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    target.tvNameValue = Utils.findRequiredViewAsType(source, R.id.tv_name_value, "field 'tvNameValue'", TextView.class);
    target.tvWorkNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_work_number_value, "field 'tvWorkNumberValue'", TextView.class);
    target.tvRecommendCenter = Utils.findRequiredViewAsType(source, R.id.tv_recommend_center, "field 'tvRecommendCenter'", TextView.class);
    target.tvVoteNumValue = Utils.findRequiredViewAsType(source, R.id.tv_vote_num_value, "field 'tvVoteNumValue'", TextView.class);
    target.clUserInfo = Utils.findRequiredViewAsType(source, R.id.cl_user_info, "field 'clUserInfo'", ConstraintLayout.class);
    target.tvAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tvAddressValue'", TextView.class);
    target.tvWorkingYearsValue = Utils.findRequiredViewAsType(source, R.id.tv_working_years_value, "field 'tvWorkingYearsValue'", TextView.class);
    target.tvSelfIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_self_introduction, "field 'tvSelfIntroduction'", TextView.class);
    target.tvConstructionDescription1Value = Utils.findRequiredViewAsType(source, R.id.tv_construction_description1_value, "field 'tvConstructionDescription1Value'", TextView.class);
    target.work1PicRecyclerView = Utils.findRequiredViewAsType(source, R.id.work1_pic_recyclerView, "field 'work1PicRecyclerView'", RecyclerView.class);
    target.tvConstructionDescription2Value = Utils.findRequiredViewAsType(source, R.id.tv_construction_description2_value, "field 'tvConstructionDescription2Value'", TextView.class);
    target.work2PicRecyclerView = Utils.findRequiredViewAsType(source, R.id.work2_pic_recyclerView, "field 'work2PicRecyclerView'", RecyclerView.class);
    // The vote view is both stored in a field and wired to the click handler, so its description
    // names both.
    view = Utils.findRequiredView(source, R.id.iv_vote, "field 'ivVote' and method 'onViewClicked'");
    target.ivVote = Utils.castView(view, R.id.iv_vote, "field 'ivVote'", ImageView.class);
    ivVoteView = view;
    // The debouncing listener drops rapid repeat clicks, which limits duplicate vote or share
    // requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Cancel and share have no field in the activity; they are looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.view_cancel, "method 'onViewClicked'");
    viewCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_share, "method 'onViewClicked'");
    viewShareView = view;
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
    ForemanBeautifulDecoratorDetailActivity target = this.target;
    // A second unbind fails fast instead of silently running again on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbinding.
    target.tvTitle = null;
    target.ivCover = null;
    target.ivUserHead = null;
    target.tvNameValue = null;
    target.tvWorkNumberValue = null;
    target.tvRecommendCenter = null;
    target.tvVoteNumValue = null;
    target.clUserInfo = null;
    target.tvAddressValue = null;
    target.tvWorkingYearsValue = null;
    target.tvSelfIntroduction = null;
    target.tvConstructionDescription1Value = null;
    target.work1PicRecyclerView = null;
    target.tvConstructionDescription2Value = null;
    target.work2PicRecyclerView = null;
    target.ivVote = null;

    // Detaching the listeners stops them holding the activity through the final target reference.
    ivVoteView.setOnClickListener(null);
    ivVoteView = null;
    viewCancelView.setOnClickListener(null);
    viewCancelView = null;
    viewShareView.setOnClickListener(null);
    viewShareView = null;
  }
}
