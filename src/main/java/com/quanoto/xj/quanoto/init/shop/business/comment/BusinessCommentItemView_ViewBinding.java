/*
 * Finds each of the nine widgets of a BusinessCommentItemView by id and stores it in the view's
 * matching field, and unbind sets them all back to null.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.R;

public class BusinessCommentItemView_ViewBinding implements Unbinder {
  private BusinessCommentItemView target;

  @UiThread
  public BusinessCommentItemView_ViewBinding(BusinessCommentItemView target) {
    // The item view is its own source, so the ids are searched inside the inflated row layout
    // rather than in a window.
    this(target, target);
  }

  @UiThread
  public BusinessCommentItemView_ViewBinding(BusinessCommentItemView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here with an error
    // that names the field.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.consumption = Utils.findRequiredViewAsType(source, R.id.consumption, "field 'consumption'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.choice = Utils.findRequiredViewAsType(source, R.id.choice, "field 'choice'", ImageView.class);
    target.image_grid = Utils.findRequiredViewAsType(source, R.id.image_grid, "field 'image_grid'", CommentImageGridView.class);
    target.pro_score = Utils.findRequiredViewAsType(source, R.id.pro_score, "field 'pro_score'", StarBar.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", BusinessCommentLike.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCommentItemView target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view's own references so that it no longer holds its widgets.
    target.icon = null;
    target.name = null;
    target.time = null;
    target.consumption = null;
    target.content = null;
    target.choice = null;
    target.image_grid = null;
    target.pro_score = null;
    target.tv_like = null;
  }
}
