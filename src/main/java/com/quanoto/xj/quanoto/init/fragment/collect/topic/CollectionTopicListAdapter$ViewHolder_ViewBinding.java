/*
 * Finds the seven views of a collected-topic item by id and assigns them into the holder's fields,
 * then clears them all on unbind. Each lookup fails at construction if a view is missing or has
 * the wrong type.
 */
package com.quanoto.xj.quanoto.init.fragment.collect.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;

public class CollectionTopicListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectionTopicListAdapter.ViewHolder target;

  @UiThread
  public CollectionTopicListAdapter$ViewHolder_ViewBinding(CollectionTopicListAdapter.ViewHolder target,
      View source) {
    // Held so unbind can reach the same holder and null its fields.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the item layout or the view is not
    // the named class. The quoted field name appears in that error.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", RoundedImageView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", RoundedImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionTopicListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which makes any later unbind call fail fast.
    this.target = null;

    target.iv_cover = null;
    target.iv_video = null;
    target.tv_title = null;
    target.tv_content = null;
    target.iv_user_head = null;
    target.tv_user_name = null;
    target.tv_collect = null;
  }
}
