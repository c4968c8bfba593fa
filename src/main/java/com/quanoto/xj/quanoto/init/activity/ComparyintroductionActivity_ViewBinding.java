/*
 * Binds ComparyintroductionActivity's title and back button from a root view and forwards clicks
 * on both to the activity's onViewClicked. The two private view fields keep the raw views so
 * unbind can detach their listeners. unbind may run only once; it clears both target fields, then
 * removes both listeners.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ComparyintroductionActivity_ViewBinding implements Unbinder {
  private ComparyintroductionActivity target;

  private View view7f090b86;

  private View view7f0900de;

  @UiThread
  public ComparyintroductionActivity_ViewBinding(ComparyintroductionActivity target) {
    // Looks views up in the whole window, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComparyintroductionActivity_ViewBinding(final ComparyintroductionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    // The title is both a field and a click target, so it is found as a plain View for the
    // listener and then cast to TextView for the field; the cast throws, naming the field, if the
    // layout holds another view type.
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view7f090b86 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = view;
    view7f0900de = view;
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
    ComparyintroductionActivity target = this.target;
    // Throws on a repeated call because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;

    view7f090b86.setOnClickListener(null);
    view7f090b86 = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
  }
}
