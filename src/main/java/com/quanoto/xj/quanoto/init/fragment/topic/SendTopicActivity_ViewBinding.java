/*
 * Connects the views of SendTopicActivity's layout to its fields and click handlers, and later
 * disconnects them. The constructor looks up every view by id, casting where a typed field needs
 * it. It wires four clickable views to target.onClick(View) and two more to onClickLeft and
 * onClickRight. Each clickable view is also kept in a field here so unbind can remove its
 * listener. unbind may run only once, and afterwards the activity's bound fields are null.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.view.View;
import android.widget.EditText;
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

public class SendTopicActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value means the bindings were already cleared.
   */
  private SendTopicActivity target;

  /**
   * Each of the six View fields keeps one view that was given a click listener, so unbind can
   * detach it. Their names are used as they stand.
   */
  private View view7f090a24;

  private View view7f090a1a;

  private View view7f090ed3;

  private View view7f090ab2;

  private View view7f090ca8;

  private View view7f090d24;

  @UiThread
  public SendTopicActivity_ViewBinding(SendTopicActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendTopicActivity_ViewBinding(final SendTopicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.toastTv = Utils.findRequiredViewAsType(source, R.id.toast_tv, "field 'toastTv'", TextView.class);
    target.addImgLayout = Utils.findRequiredViewAsType(source, R.id.add_img_layout, "field 'addImgLayout'", LinearLayout.class);
    // A view that needs both a field and a click handler is found once, cast for the field, stored
    // for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.select_theme_layout, "field 'selectThemeLayout' and method 'onClick'");
    target.selectThemeLayout = Utils.castView(view, R.id.select_theme_layout, "field 'selectThemeLayout'", LinearLayout.class);
    view7f090a24 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // dispatched. It then passes the clicked view on, so the single onClick serves all four
    // sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_btn, "field 'selectBtn' and method 'onClick'");
    target.selectBtn = Utils.castView(view, R.id.select_btn, "field 'selectBtn'", TextView.class);
    view7f090a1a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topicText = Utils.findRequiredViewAsType(source, R.id.topic_text, "field 'topicText'", TextView.class);
    target.yuanchuangImg = Utils.findRequiredViewAsType(source, R.id.yuanchuang_img, "field 'yuanchuangImg'", ImageView.class);
    target.yuanchuangText = Utils.findRequiredViewAsType(source, R.id.yuanchuang_text, "field 'yuanchuangText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yuanchuang_rel, "field 'yuanchuangRel' and method 'onClick'");
    target.yuanchuangRel = Utils.castView(view, R.id.yuanchuang_rel, "field 'yuanchuangRel'", RelativeLayout.class);
    view7f090ed3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_jingao, "field 'showJingao' and method 'onClick'");
    // showJingao is a plain View field, so no cast is needed.
    target.showJingao = view;
    view7f090ab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_input_count = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'tv_input_count'", TextView.class);
    target.et_input_content = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'et_input_content'", EditText.class);
    target.image_list = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'image_list'", PublishCommentImageGridView.class);
    target.image_list_line = Utils.findRequiredView(source, R.id.image_list_line, "field 'image_list_line'");
    target.publish_camera = Utils.findRequiredViewAsType(source, R.id.publish_camera, "field 'publish_camera'", LinearLayout.class);
    target.publish_video = Utils.findRequiredViewAsType(source, R.id.publish_video, "field 'publish_video'", LinearLayout.class);
    // left_layout and right_layout get no field. They only forward to onClickLeft and onClickRight.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'onClickLeft'");
    view7f090ca8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'onClickRight'");
    view7f090d24 = view;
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
    SendTopicActivity target = this.target;
    // A second call to unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before anything else, so the check above catches any later call.
    this.target = null;

    // Nulling the fields releases the views from the activity's side.
    target.toastTv = null;
    target.addImgLayout = null;
    target.selectThemeLayout = null;
    target.selectBtn = null;
    target.topicText = null;
    target.yuanchuangImg = null;
    target.yuanchuangText = null;
    target.yuanchuangRel = null;
    target.showJingao = null;
    target.tv_input_count = null;
    target.et_input_content = null;
    target.image_list = null;
    target.image_list_line = null;
    target.publish_camera = null;
    target.publish_video = null;

    // Each anonymous listener holds the final target, so the listeners are removed before the
    // stored views are released.
    view7f090a24.setOnClickListener(null);
    view7f090a24 = null;
    view7f090a1a.setOnClickListener(null);
    view7f090a1a = null;
    view7f090ed3.setOnClickListener(null);
    view7f090ed3 = null;
    view7f090ab2.setOnClickListener(null);
    view7f090ab2 = null;
    view7f090ca8.setOnClickListener(null);
    view7f090ca8 = null;
    view7f090d24.setOnClickListener(null);
    view7f090d24 = null;
  }
}
