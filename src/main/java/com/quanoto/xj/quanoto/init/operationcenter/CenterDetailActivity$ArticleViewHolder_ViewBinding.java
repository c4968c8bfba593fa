/*
 * Looks up the two views of one ArticleViewHolder and stores them in its fields, and releases them
 * again. The constructor finds article_tv as a TextView and line_view inside the given source
 * view. unbind nulls both fields and drops the holder.
 */
package com.quanoto.xj.quanoto.init.operationcenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class CenterDetailActivity$ArticleViewHolder_ViewBinding implements Unbinder {
  private CenterDetailActivity.ArticleViewHolder target;

  @UiThread
  public CenterDetailActivity$ArticleViewHolder_ViewBinding(
      CenterDetailActivity.ArticleViewHolder target, View source) {
    this.target = target;

    target.article_tv = Utils.findRequiredViewAsType(source, R.id.article_tv, "field 'article_tv'", TextView.class);
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterDetailActivity.ArticleViewHolder target = this.target;
    // Any unbind call after the first throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.article_tv = null;
    target.line_view = null;
  }
}
