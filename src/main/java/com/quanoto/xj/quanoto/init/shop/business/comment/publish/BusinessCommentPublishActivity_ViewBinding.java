/*
 * Connects the activity's view fields and two click handlers to the views of its layout, and
 * releases them again. The constructor looks up each view by id through Utils.findRequired
 * methods, which fail when an id is missing. It wires tv_left and tv_right to onClickLeft and
 * onClickRight through debouncing listeners. unbind nulls every field and detaches both listeners,
 * and calling it a second time throws.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.R;

public class BusinessCommentPublishActivity_ViewBinding implements Unbinder {
  private BusinessCommentPublishActivity target;

  /**
   * Holds the tv_left view so unbind can remove its click listener.
   */
  private View view7f0902b8;

  /**
   * Holds the tv_right view so unbind can remove its click listener.
   */
  private View view7f090349;

  @UiThread
  public BusinessCommentPublishActivity_ViewBinding(BusinessCommentPublishActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCommentPublishActivity_ViewBinding(final BusinessCommentPublishActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_input_count = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'tv_input_count'", TextView.class);
    target.pro_score = Utils.findRequiredViewAsType(source, R.id.pro_score, "field 'pro_score'", StarBar.class);
    target.et_input_content = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'et_input_content'", EditText.class);
    target.image_list = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'image_list'", PublishCommentImageGridView.class);
    target.image_list_line = Utils.findRequiredView(source, R.id.image_list_line, "field 'image_list_line'");
    target.publish_camera = Utils.findRequiredViewAsType(source, R.id.publish_camera, "field 'publish_camera'", LinearLayout.class);
    target.publish_video = Utils.findRequiredViewAsType(source, R.id.publish_video, "field 'publish_video'", LinearLayout.class);
    target.et_input_money = Utils.findRequiredViewAsType(source, R.id.et_input_money, "field 'et_input_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onClickLeft'");
    view7f0902b8 = view;
    // The debouncing listener drops rapid repeat clicks, which adds to the uploading guard in
    // onClickRight.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClickRight'");
    view7f090349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCommentPublishActivity target = this.target;
    // Clearing target first makes a second unbind call fail straight away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_input_count = null;
    target.pro_score = null;
    target.et_input_content = null;
    target.image_list = null;
    target.image_list_line = null;
    target.publish_camera = null;
    target.publish_video = null;
    target.et_input_money = null;

    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f090349.setOnClickListener(null);
    view7f090349 = null;
  }
}
