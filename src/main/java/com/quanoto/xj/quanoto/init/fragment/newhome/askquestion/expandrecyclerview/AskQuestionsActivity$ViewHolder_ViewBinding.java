/*
 * Connects the four view fields of an AskQuestionsActivity.ViewHolder to views inside one item
 * layout. The constructor looks up each id under the given source view, and unbind later clears
 * all four. ButterKnife's Utils.findRequiredViewAsType throws if an id is missing or the view has
 * the wrong class, so the item layout must contain all four views.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.askquestion.expandrecyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.RichEditor;

public class AskQuestionsActivity$ViewHolder_ViewBinding implements Unbinder {
  private AskQuestionsActivity.ViewHolder target;

  @UiThread
  public AskQuestionsActivity$ViewHolder_ViewBinding(AskQuestionsActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTextView'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The web_views view must be a RichEditor, because the holder treats it as its expandable
    // part.
    target.webViews = Utils.findRequiredViewAsType(source, R.id.web_views, "field 'webViews'", RichEditor.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskQuestionsActivity.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.ivArrow = null;
    target.tvContent = null;
    target.webViews = null;
  }
}
