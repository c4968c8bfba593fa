/*
 * Connects the personal-center activity to its layout. The two-argument constructor finds each
 * required view by id under the given root and stores it in the activity's fields. It also routes
 * clicks on four views to the activity's single onClick(View). The one-argument form uses the
 * activity window's decor view as that root. The four clickable views are also kept here so
 * unbind() can detach their listeners, and unbind() works only once, throwing when target is
 * already null.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleImageView;

public class BeautifulDecoratorPersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is non-null from construction until unbind(), and that nullness is
   * what unbind() checks to refuse a second call.
   */
  private BeautifulDecoratorPersonalCenterActivity target;

  /**
   * Kept only so unbind() can remove the click listener from the same view it was attached to; the
   * same holds for the three view fields below.
   */
  private View clWorkInfoView;

  private View tvEditWorksView;

  private View viewCancelView;

  private View tvEditView;

  @UiThread
  public BeautifulDecoratorPersonalCenterActivity_ViewBinding(
      BeautifulDecoratorPersonalCenterActivity target) {
    // Using the whole window decor view as root means any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeautifulDecoratorPersonalCenterActivity_ViewBinding(
      final BeautifulDecoratorPersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception carrying the quoted description if the id is missing or
    // the view has another type, so the layout must contain every id used here.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    // This view is both a field and a click target, so it is looked up untyped first, cast for the
    // activity field, and stored for unbind().
    view = Utils.findRequiredView(source, R.id.cl_work_info, "field 'clWorkInfo' and method 'onClick'");
    target.clWorkInfo = Utils.castView(view, R.id.cl_work_info, "field 'clWorkInfo'", ConstraintLayout.class);
    clWorkInfoView = view;
    // All click targets share the activity's onClick, which must tell them apart by view id; the
    // debouncing listener suppresses repeated clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvVoteNumValue = Utils.findRequiredViewAsType(source, R.id.tv_vote_num_value, "field 'tvVoteNumValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_works, "field 'tvEditWorks' and method 'onClick'");
    target.tvEditWorks = Utils.castView(view, R.id.tv_edit_works, "field 'tvEditWorks'", TextView.class);
    tvEditWorksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clEmptyLayout = Utils.findRequiredViewAsType(source, R.id.cl_empty_layout, "field 'clEmptyLayout'", ConstraintLayout.class);
    target.tvFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_failed_reason, "field 'tvFailedReason'", TextView.class);
    // view_cancel and tv_edit have no field on the activity and are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.view_cancel, "method 'onClick'");
    viewCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    tvEditView = view;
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
    BeautifulDecoratorPersonalCenterActivity target = this.target;
    // A second unbind() throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.ivUserHead = null;
    target.tvName = null;
    target.ivType = null;
    target.clWorkInfo = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvVoteNumValue = null;
    target.tvEditWorks = null;
    target.clEmptyLayout = null;
    target.tvFailedReason = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // activity reachable.
    clWorkInfoView.setOnClickListener(null);
    clWorkInfoView = null;
    tvEditWorksView.setOnClickListener(null);
    tvEditWorksView = null;
    viewCancelView.setOnClickListener(null);
    viewCancelView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
