/*
 * Links TopicCategoryActivity's view fields to the views in its layout, sends clicks on the back
 * button and the search text to onViewClicked, and undoes all of this in unbind. The one-argument
 * constructor looks the views up in the window's decor view. The two clickable views are kept in
 * their own fields so unbind can remove their listeners.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.recyclerview.MRecyclerView;
import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicCategoryActivity_ViewBinding implements Unbinder {
  private TopicCategoryActivity target;

  private View backBtnView;

  private View inpuTextView;

  @UiThread
  public TopicCategoryActivity_ViewBinding(TopicCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicCategoryActivity_ViewBinding(final TopicCategoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener merges rapid repeated clicks into one call of onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks that the view has the expected class, and fails
    // otherwise.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.classifiesAll = Utils.findRequiredViewAsType(source, R.id.classifies_all, "field 'classifiesAll'", MRecyclerView.class);
    target.classifiesChild = Utils.findRequiredViewAsType(source, R.id.classifies_child, "field 'classifiesChild'", MRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.inpu_text, "field 'inpuText' and method 'onViewClicked'");
    target.inpuText = Utils.castView(view, R.id.inpu_text, "field 'inpuText'", TextView.class);
    inpuTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicCategoryActivity target = this.target;
    // unbind may run only once. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the views.
    target.backBtn = null;
    target.searchLayout = null;
    target.classifiesAll = null;
    target.classifiesChild = null;
    target.refreshLayout = null;
    target.inpuText = null;

    // Listeners are removed from the held views so clicks no longer reach the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    inpuTextView.setOnClickListener(null);
    inpuTextView = null;
  }
}
