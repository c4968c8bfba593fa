/*
 * Fills the nine view fields of an EvaluateTopicListAdapter.ViewHolder from an inflated item
 * layout, then clears them again. The constructor looks up each id in the given root view. unbind
 * nulls the same fields and drops the holder reference, so both lists must change together when a
 * field is added or removed.
 */
package com.quanoto.xj.quanoto.init.mydynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.fragment.topic.TopicCollect;

public class EvaluateTopicListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards marks the binding as spent.
   */
  private EvaluateTopicListAdapter.ViewHolder target;

  @UiThread
  public EvaluateTopicListAdapter$ViewHolder_ViewBinding(EvaluateTopicListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and names the quoted field in the message.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", RoundedImageView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", RoundedImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TopicCollect.class);
    target.img_layout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'img_layout'", RelativeLayout.class);
    target.is_check_layout = Utils.findRequiredViewAsType(source, R.id.is_check_layout, "field 'is_check_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateTopicListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.iv_video = null;
    target.tv_title = null;
    target.tv_content = null;
    target.iv_user_head = null;
    target.tv_user_name = null;
    target.tv_collect = null;
    target.img_layout = null;
    target.is_check_layout = null;
  }
}
