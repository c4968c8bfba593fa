/*
 * Wires AboutLabelActivity's views. The constructor finds back, the confirm button and the label
 * list in the source view, assigns them to the activity's fields, and routes both clicks to
 * onViewClicked through debouncing listeners. unbind undoes this once, clearing the fields and
 * detaching the listeners; a second call throws.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class AboutLabelActivity_ViewBinding implements Unbinder {
  private AboutLabelActivity target;

  /**
   * Kept so unbind can detach the back button's click listener.
   */
  private View view2131296475;

  private View view2131296906;

  @UiThread
  public AboutLabelActivity_ViewBinding(AboutLabelActivity target) {
    // With no source given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutLabelActivity_ViewBinding(final AboutLabelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    // castView checks that the confirm view is a TextView before it is assigned.
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.labelList = Utils.findRequiredViewAsType(source, R.id.label_list, "field 'labelList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutLabelActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeat call fails with
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.confirmBtn = null;
    target.labelList = null;

    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
  }
}
