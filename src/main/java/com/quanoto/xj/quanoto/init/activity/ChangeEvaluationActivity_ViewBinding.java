/*
 * Looks up every widget of the evaluation-editing screen by resource id, stores each in the
 * matching field of a ChangeEvaluationActivity, and sends clicks on the commit and back views to
 * the activity's onViewClicked. All lookups happen in the constructor, so the fields are filled
 * before it returns, and unbind later nulls them and detaches both click listeners. The class
 * follows ButterKnife's Unbinder contract: the constructor is used once, and unbind may be called
 * only once.
 */
package com.quanoto.xj.quanoto.init.activity;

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
import com.quanoto.xj.quanoto.init.shop.business.comment.publish.PublishCommentImageGridView;
import com.quanoto.xj.quanoto.init.view.MyEditText;
import com.ljg.ratingbar.RatingBar;

/**
 * Holds the binding state for a single activity instance; the activity is expected to keep this
 * object and call unbind when its views go away.
 */
public class ChangeEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null and uses that null as the marker that the
   * bindings are already cleared.
   */
  private ChangeEvaluationActivity target;

  /**
   * Kept so that unbind can remove the click listener from the exact view it was set on, even
   * after the activity's commitBtn field has been nulled.
   */
  private View viewCommitBtn;

  /**
   * Same role as viewCommitBtn, but for the back view.
   */
  private View viewBack;

  @UiThread
  public ChangeEvaluationActivity_ViewBinding(ChangeEvaluationActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeEvaluationActivity_ViewBinding(final ChangeEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is absent under source or the view is
    // not of the given class. The string names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.roleName = Utils.findRequiredViewAsType(source, R.id.role_name, "field 'roleName'", TextView.class);
    target.roleType = Utils.findRequiredViewAsType(source, R.id.role_type, "field 'roleType'", TextView.class);
    target.fwpfText = Utils.findRequiredViewAsType(source, R.id.fwpf_text, "field 'fwpfText'", TextView.class);
    // RatingBar here is the third-party class imported above, not android.widget.RatingBar, so the
    // layout must use that widget for this cast to succeed.
    target.mannerStar = Utils.findRequiredViewAsType(source, R.id.manner_star, "field 'mannerStar'", RatingBar.class);
    target.zypfText = Utils.findRequiredViewAsType(source, R.id.zypf_text, "field 'zypfText'", TextView.class);
    target.levelStar = Utils.findRequiredViewAsType(source, R.id.level_star, "field 'levelStar'", RatingBar.class);
    target.soreLayout = Utils.findRequiredViewAsType(source, R.id.sore_layout, "field 'soreLayout'", LinearLayout.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'typeLayout'", LinearLayout.class);
    // The sd, nm, complete and designer groups bind parallel sets of views, such as project name,
    // time, type layout, editor and text length, each under its own ids.
    target.sdContentEdit = Utils.findRequiredViewAsType(source, R.id.sd_content_edit, "field 'sdContentEdit'", MyEditText.class);
    target.sdTextLength = Utils.findRequiredViewAsType(source, R.id.sd_text_length, "field 'sdTextLength'", TextView.class);
    target.constructionLayout = Utils.findRequiredViewAsType(source, R.id.construction_layout, "field 'constructionLayout'", RelativeLayout.class);
    target.sdNodeProject = Utils.findRequiredViewAsType(source, R.id.sd_node_project, "field 'sdNodeProject'", RelativeLayout.class);
    target.nmProjectName = Utils.findRequiredViewAsType(source, R.id.nm_project_name, "field 'nmProjectName'", TextView.class);
    target.nmTvTime = Utils.findRequiredViewAsType(source, R.id.nm_tv_time, "field 'nmTvTime'", TextView.class);
    target.nmTypeLayout = Utils.findRequiredViewAsType(source, R.id.nm_type_layout, "field 'nmTypeLayout'", LinearLayout.class);
    target.nmContentEdit = Utils.findRequiredViewAsType(source, R.id.nm_content_edit, "field 'nmContentEdit'", MyEditText.class);
    target.nmTextLength = Utils.findRequiredViewAsType(source, R.id.nm_text_length, "field 'nmTextLength'", TextView.class);
    target.nmConstructionLayout = Utils.findRequiredViewAsType(source, R.id.nm_construction_layout, "field 'nmConstructionLayout'", RelativeLayout.class);
    target.nmNodeProject = Utils.findRequiredViewAsType(source, R.id.nm_node_project, "field 'nmNodeProject'", RelativeLayout.class);
    target.completeProjectName = Utils.findRequiredViewAsType(source, R.id.complete_project_name, "field 'completeProjectName'", TextView.class);
    target.completeTvTime = Utils.findRequiredViewAsType(source, R.id.complete_tv_time, "field 'completeTvTime'", TextView.class);
    target.completeTypeLayout = Utils.findRequiredViewAsType(source, R.id.complete_type_layout, "field 'completeTypeLayout'", LinearLayout.class);
    target.completeContentEdit = Utils.findRequiredViewAsType(source, R.id.complete_content_edit, "field 'completeContentEdit'", MyEditText.class);
    target.completeTextLength = Utils.findRequiredViewAsType(source, R.id.complete_text_length, "field 'completeTextLength'", TextView.class);
    target.completeConstructionLayout = Utils.findRequiredViewAsType(source, R.id.complete_construction_layout, "field 'completeConstructionLayout'", RelativeLayout.class);
    target.completeNodeProject = Utils.findRequiredViewAsType(source, R.id.complete_node_project, "field 'completeNodeProject'", RelativeLayout.class);
    target.workerLayout = Utils.findRequiredViewAsType(source, R.id.worker_layout, "field 'workerLayout'", LinearLayout.class);
    target.designerProjectName = Utils.findRequiredViewAsType(source, R.id.designer_project_name, "field 'designerProjectName'", TextView.class);
    target.designerTvTime = Utils.findRequiredViewAsType(source, R.id.designer_tv_time, "field 'designerTvTime'", TextView.class);
    target.designerTypeLayout = Utils.findRequiredViewAsType(source, R.id.designer_type_layout, "field 'designerTypeLayout'", LinearLayout.class);
    target.designerContentEdit = Utils.findRequiredViewAsType(source, R.id.designer_content_edit, "field 'designerContentEdit'", MyEditText.class);
    target.designerTextLength = Utils.findRequiredViewAsType(source, R.id.designer_text_length, "field 'designerTextLength'", TextView.class);
    target.designerConstructionLayout = Utils.findRequiredViewAsType(source, R.id.designer_construction_layout, "field 'designerConstructionLayout'", RelativeLayout.class);
    target.designerNodeProject = Utils.findRequiredViewAsType(source, R.id.designer_node_project, "field 'designerNodeProject'", RelativeLayout.class);
    target.designerLayout = Utils.findRequiredViewAsType(source, R.id.designer_layout, "field 'designerLayout'", LinearLayout.class);
    // Looked up as a plain View first, because the same view both fills a field and gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    // The cast is done separately so that the error names only the field if the view is not a
    // TextView.
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    viewCommitBtn = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap on commit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The commit and back views share this single handler, so onViewClicked must tell them
        // apart from v, for example by its id.
        target.onViewClicked(v);
      }
    });
    // Kept as a plain View with no cast, so any widget type with this id is accepted.
    target.leftLineView = Utils.findRequiredView(source, R.id.left_line_view, "field 'leftLineView'");
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.nmLeftLineView = Utils.findRequiredView(source, R.id.nm_left_line_view, "field 'nmLeftLineView'");
    target.toastTv = Utils.findRequiredViewAsType(source, R.id.toast_tv, "field 'toastTv'", TextView.class);
    target.nmIvState = Utils.findRequiredViewAsType(source, R.id.nm_iv_state, "field 'nmIvState'", ImageView.class);
    // The layout must declare this exact custom grid class at image_list, or the cast fails while
    // the screen is being bound.
    target.image_list = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'image_list'", PublishCommentImageGridView.class);
    target.image_list_line = Utils.findRequiredView(source, R.id.image_list_line, "field 'image_list_line'");
    target.publish_camera = Utils.findRequiredViewAsType(source, R.id.publish_camera, "field 'publish_camera'", LinearLayout.class);
    target.publish_video = Utils.findRequiredViewAsType(source, R.id.publish_video, "field 'publish_video'", LinearLayout.class);
    target.upLayout = Utils.findRequiredViewAsType(source, R.id.up_layout, "field 'upLayout'", LinearLayout.class);
    // The reused local view now points at the back view, after commitBtn's view was already saved
    // in viewCommitBtn.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // Stored as a plain View, so the back control may be any widget type.
    target.back = view;
    viewBack = view;
    // The back view gets the same debouncing as commit, so rapid taps on it are merged in the same
    // way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    // This lookup must run before the activity reads completeIvState, since the field stays unset
    // until the constructor finishes.
    target.completeIvState = Utils.findRequiredViewAsType(source, R.id.complete_iv_state, "field 'completeIvState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fields below can still
    // be reached through it.
    ChangeEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so a later call to unbind fails the null check
    // even if clearing is interrupted.
    this.target = null;

    // Each field set in the constructor is nulled here. A field added to the constructor must also
    // be added to this list, or the activity keeps that view reference.
    target.title = null;
    target.roleName = null;
    target.roleType = null;
    target.fwpfText = null;
    target.mannerStar = null;
    target.zypfText = null;
    target.levelStar = null;
    target.soreLayout = null;
    target.projectName = null;
    target.tvTime = null;
    target.typeLayout = null;
    target.sdContentEdit = null;
    target.sdTextLength = null;
    target.constructionLayout = null;
    target.sdNodeProject = null;
    target.nmProjectName = null;
    target.nmTvTime = null;
    target.nmTypeLayout = null;
    target.nmContentEdit = null;
    target.nmTextLength = null;
    target.nmConstructionLayout = null;
    target.nmNodeProject = null;
    target.completeProjectName = null;
    target.completeTvTime = null;
    target.completeTypeLayout = null;
    target.completeContentEdit = null;
    target.completeTextLength = null;
    target.completeConstructionLayout = null;
    target.completeNodeProject = null;
    target.workerLayout = null;
    target.designerProjectName = null;
    target.designerTvTime = null;
    target.designerTypeLayout = null;
    target.designerContentEdit = null;
    target.designerTextLength = null;
    target.designerConstructionLayout = null;
    target.designerNodeProject = null;
    target.designerLayout = null;
    target.commitBtn = null;
    target.leftLineView = null;
    target.ivState = null;
    target.nmLeftLineView = null;
    target.toastTv = null;
    target.nmIvState = null;
    target.image_list = null;
    target.image_list_line = null;
    target.publish_camera = null;
    target.publish_video = null;
    target.upLayout = null;
    target.back = null;
    target.line = null;
    target.itemName = null;
    target.completeIvState = null;

    // The listeners are removed as well, because each anonymous listener captures target, and a
    // view that outlives the activity would otherwise keep it reachable.
    viewCommitBtn.setOnClickListener(null);
    viewCommitBtn = null;
    // Called after viewCommitBtn is handled. Like the line above, it relies on the constructor
    // having completed, so that viewBack is not null.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
