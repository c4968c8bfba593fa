/*
 * Binds the node-list activity's fields to its layout with ButterKnife. Back is both a stored
 * field and the click source for onClick. unbind clears all six fields and the listener and can
 * run only once.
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

public class LookNodeActivity_ViewBinding implements Unbinder {
  private LookNodeActivity target;

  private View view7f0900db;

  @UiThread
  public LookNodeActivity_ViewBinding(LookNodeActivity target) {
    // Binding from the activity searches under its decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookNodeActivity_ViewBinding(final LookNodeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Back is stored in the activity field and also in view7f0900db. The second reference exists
    // so that unbind can still remove the listener after the field is set to null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Line is looked up without a type, so it stays a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.prijectName = Utils.findRequiredViewAsType(source, R.id.priject_name, "field 'prijectName'", TextView.class);
    target.completeEvaluateBtn = Utils.findRequiredViewAsType(source, R.id.complete_evaluate_btn, "field 'completeEvaluateBtn'", TextView.class);
    target.nodeList = Utils.findRequiredViewAsType(source, R.id.node_list, "field 'nodeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookNodeActivity target = this.target;
    // Unbinding a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.prijectName = null;
    target.completeEvaluateBtn = null;
    target.nodeList = null;

    // The listener is removed because it captures the activity.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
  }
}
