/*
 * Connects ComplaintRecordActivity's annotated fields and its click method to the views of its
 * layout, and undoes this on unbind. The constructor looks up the list, title and back views in
 * the source view, stores them in the activity, and gives title and back click listeners that
 * forward to the activity's onClick. Those two views are also kept here so unbind can remove their
 * listeners. unbind clears the target first, so a second call throws.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ComplaintRecordActivity_ViewBinding implements Unbinder {
  private ComplaintRecordActivity target;

  private View view2131299206;

  private View view2131296475;

  @UiThread
  public ComplaintRecordActivity_ViewBinding(ComplaintRecordActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must already have called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintRecordActivity_ViewBinding(final ComplaintRecordActivity target, View source) {
    this.target = target;

    View view;
    target.promoteList = Utils.findRequiredViewAsType(source, R.id.promote_list, "field 'promoteList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onClick'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view2131299206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view2131296475 = view;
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
    ComplaintRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promoteList = null;
    target.title = null;
    target.back = null;

    view2131299206.setOnClickListener(null);
    view2131299206 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
  }
}
