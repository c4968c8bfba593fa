/*
 * ButterKnife view binder for AssociatedaccountActivity. The constructor finds each bound view
 * under the source view and assigns it to the activity's fields. Clicks on back, bdsj_rel and
 * bind_text go through debouncing listeners to onViewClicked. The binder keeps its own references
 * to those three views so unbind can detach the listeners. unbind also nulls every bound field and
 * throws if it is called a second time.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class AssociatedaccountActivity_ViewBinding implements Unbinder {
  private AssociatedaccountActivity target;

  private View backView;

  private View bdsjRelView;

  private View bindTextView;

  @UiThread
  public AssociatedaccountActivity_ViewBinding(AssociatedaccountActivity target) {
    // The window's decor view is the root of the whole activity window, so every id in the content
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociatedaccountActivity_ViewBinding(final AssociatedaccountActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, this throws an error that names the
    // field, instead of leaving a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    backView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap cannot run
    // onViewClicked twice in the same moment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.bdsj_rel, "field 'bdsjRel' and method 'onViewClicked'");
    // The view is found untyped first so it can be kept for unbinding, then cast and checked
    // against RelativeLayout for the field.
    target.bdsjRel = Utils.castView(view, R.id.bdsj_rel, "field 'bdsjRel'", RelativeLayout.class);
    bdsjRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_text, "field 'bindText' and method 'onViewClicked'");
    target.bindText = Utils.castView(view, R.id.bind_text, "field 'bindText'", TextView.class);
    bindTextView = view;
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
    AssociatedaccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so the guard above makes every later unbind
    // call fail fast.
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.bdsjRel = null;
    target.bindText = null;

    // Listeners are removed from the stored views rather than from the activity fields, because
    // those fields were nulled just above.
    backView.setOnClickListener(null);
    backView = null;
    bdsjRelView.setOnClickListener(null);
    bdsjRelView = null;
    bindTextView.setOnClickListener(null);
    bindTextView = null;
  }
}
