/*
 * Connects an article row's holder to its inflated row: the constructor finds the article_tv text
 * view and the line_view separator in the source view and stores them on the holder, and unbind()
 * drops them again. Both lookups are required, so a row layout missing either id fails during
 * construction.
 */
package com.quanoto.xj.quanoto.init.shop.business.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class BusinessDetailView$ArticleViewHolder_ViewBinding implements Unbinder {
  private BusinessDetailView.ArticleViewHolder target;

  @UiThread
  public BusinessDetailView$ArticleViewHolder_ViewBinding(BusinessDetailView.ArticleViewHolder target,
      View source) {
    this.target = target;

    target.article_tv = Utils.findRequiredViewAsType(source, R.id.article_tv, "field 'article_tv'", TextView.class);
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailView.ArticleViewHolder target = this.target;
    // A second unbind() fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.article_tv = null;
    target.line_view = null;
  }
}
