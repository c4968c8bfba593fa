/*
 * Binds CheckAcceptActivity's annotated view fields to views found under a root view, and routes
 * clicks on back and commit to the activity's onClick. The constructor that takes only the
 * activity uses the activity window's decor view as the root. unbind nulls every bound field and
 * detaches both click listeners; calling it a second time throws.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.comment.publish.PublishCommentImageGridView;
import com.quanoto.xj.quanoto.init.view.MyEditText;

public class CheckAcceptActivity_ViewBinding implements Unbinder {
  private CheckAcceptActivity target;

  /**
   * Kept so that unbind can detach the back listener.
   */
  private View backClickView;

  private View commitClickView;

  @UiThread
  public CheckAcceptActivity_ViewBinding(CheckAcceptActivity target) {
    // The activity's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckAcceptActivity_ViewBinding(final CheckAcceptActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, and the field name appears
    // in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    backClickView = view;
    // The debouncing listener suppresses clicks that follow too quickly, so a rapid double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.prijectName = Utils.findRequiredViewAsType(source, R.id.priject_name, "field 'prijectName'", TextView.class);
    target.completeEvaluateBtn = Utils.findRequiredViewAsType(source, R.id.complete_evaluate_btn, "field 'completeEvaluateBtn'", TextView.class);
    target.nodeName = Utils.findRequiredViewAsType(source, R.id.node_name, "field 'nodeName'", TextView.class);
    target.completeEdit = Utils.findRequiredViewAsType(source, R.id.complete_edit, "field 'completeEdit'", MyEditText.class);
    target.completeTextLength = Utils.findRequiredViewAsType(source, R.id.complete_text_length, "field 'completeTextLength'", TextView.class);
    target.image_list = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'image_list'", PublishCommentImageGridView.class);
    target.image_list_line = Utils.findRequiredView(source, R.id.image_list_line, "field 'image_list_line'");
    target.publish_camera = Utils.findRequiredViewAsType(source, R.id.publish_camera, "field 'publish_camera'", LinearLayout.class);
    target.publish_video = Utils.findRequiredViewAsType(source, R.id.publish_video, "field 'publish_video'", LinearLayout.class);
    target.completeLayout = Utils.findRequiredViewAsType(source, R.id.complete_layout, "field 'completeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onClick'");
    // The view found for commit_btn is reused here and cast to TextView for the field.
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    commitClickView = view;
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
    CheckAcceptActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.prijectName = null;
    target.completeEvaluateBtn = null;
    target.nodeName = null;
    target.completeEdit = null;
    target.completeTextLength = null;
    target.image_list = null;
    target.image_list_line = null;
    target.publish_camera = null;
    target.publish_video = null;
    target.completeLayout = null;
    target.commitBtn = null;

    // The listeners are removed and the views released, so the views no longer reference the
    // activity through these bindings.
    backClickView.setOnClickListener(null);
    backClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
