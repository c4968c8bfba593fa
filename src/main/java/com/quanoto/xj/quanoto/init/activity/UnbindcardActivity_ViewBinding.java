/*
 * Binds UnbindcardActivity's four view fields and routes clicks on back and the unbind button to
 * its onViewClicked. The constructor finds each id under a root view, checks its type, stores it
 * on the activity, and keeps the two clickable views with debouncing listeners. unbind clears the
 * activity's fields and detaches both listeners, and throws if called a second time.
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

public class UnbindcardActivity_ViewBinding implements Unbinder {
  private UnbindcardActivity target;

  private View view2131296475;

  private View view2131299752;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public UnbindcardActivity_ViewBinding(UnbindcardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnbindcardActivity_ViewBinding(final UnbindcardActivity target, View source) {
    this.target = target;

    View view;
    // title has no listener here, unlike the bound header of the detail screen, so it is only
    // found and type-checked.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // back is a plain View, so it is stored uncast; the lookup throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.unbing_btn, "field 'unbingBtn' and method 'onViewClicked'");
    target.unbingBtn = Utils.castView(view, R.id.unbing_btn, "field 'unbingBtn'", TextView.class);
    view2131299752 = view;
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
    UnbindcardActivity target = this.target;
    // Clearing target after this check makes any later call throw rather than touch released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.unbingBtn = null;

    // Listeners are removed through the kept views because the activity's own fields were set to
    // null just above.
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131299752.setOnClickListener(null);
    view2131299752 = null;
  }
}
