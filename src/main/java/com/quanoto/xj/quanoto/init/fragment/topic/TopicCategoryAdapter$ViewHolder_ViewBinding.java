/*
 * Fills the adapter ViewHolder's name and lay_main fields from the row view when the holder is
 * built, and clears them in unbind. Both lookups throw if the row layout lacks the id or the view
 * has a different type. unbind throws if it is called a second time.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class TopicCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicCategoryAdapter.ViewHolder target;

  @UiThread
  public TopicCategoryAdapter$ViewHolder_ViewBinding(TopicCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.lay_main = Utils.findRequiredViewAsType(source, R.id.lay_main, "field 'lay_main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.lay_main = null;
  }
}
