/*
 * Connects BusinessCommentListItemView's annotated fields to the views in its layout. The
 * constructor looks up each id in the source view and stores it in the matching field, and unbind
 * sets every field back to null. ButterKnife.bind in the item view's init relies on this class.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment.shoplist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.comment.BusinessCommentLike;

public class BusinessCommentListItemView_ViewBinding implements Unbinder {
  private BusinessCommentListItemView target;

  @UiThread
  public BusinessCommentListItemView_ViewBinding(BusinessCommentListItemView target) {
    // Uses the target itself as the view to search, as it does when the item view inflates into
    // itself.
    this(target, target);
  }

  @UiThread
  public BusinessCommentListItemView_ViewBinding(BusinessCommentListItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field if the id is missing or
    // the view has a different type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.consumption = Utils.findRequiredViewAsType(source, R.id.consumption, "field 'consumption'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.choice = Utils.findRequiredViewAsType(source, R.id.choice, "field 'choice'", ImageView.class);
    target.image_grid = Utils.findRequiredViewAsType(source, R.id.image_grid, "field 'image_grid'", CommentImageListGridView.class);
    target.pro_score = Utils.findRequiredViewAsType(source, R.id.pro_score, "field 'pro_score'", StarBar.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", BusinessCommentLike.class);
    target.clickLayout = Utils.findRequiredViewAsType(source, R.id.click_layout, "field 'clickLayout'", RelativeLayout.class);
  }

  /**
   * Can be called only once: the target is cleared first, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessCommentListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.time = null;
    target.consumption = null;
    target.content = null;
    target.choice = null;
    target.image_grid = null;
    target.pro_score = null;
    target.tv_like = null;
    target.clickLayout = null;
  }
}
