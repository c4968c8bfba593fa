/*
 * Connects ImportProjectActivity to its layout. It finds the RecyclerView by ID and routes
 * debounced clicks on the title and back views to the activity's onClick. unbind clears the
 * activity's list field, removes both listeners and drops the target, and it throws if called a
 * second time.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ImportProjectActivity_ViewBinding implements Unbinder {
  private ImportProjectActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View titleView;
  private View backView;

  @UiThread
  public ImportProjectActivity_ViewBinding(ImportProjectActivity target) {
    // Uses the window's decor view as the root, so IDs are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImportProjectActivity_ViewBinding(final ImportProjectActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the layout lacks promote_list or it is not a
    // RecyclerView.
    target.promoteList = Utils.findRequiredViewAsType(source, R.id.promote_list, "field 'promoteList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title, "method 'onClick'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promoteList = null;

    titleView.setOnClickListener(null);
    titleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
