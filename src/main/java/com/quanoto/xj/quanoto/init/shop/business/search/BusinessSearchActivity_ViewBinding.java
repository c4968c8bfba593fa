/*
 * Connects BusinessSearchActivity to its layout by finding the FlowLayout and EditTextWithDel
 * views into the activity's annotated fields and routing clicks on the delete view to
 * onClickDelete through a debouncing listener. unbind reverses this by clearing the fields and the
 * listener, and it works only once.
 */
package com.quanoto.xj.quanoto.init.shop.business.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.EditTextWithDel;
import com.quanoto.xj.quanoto.init.view.FlowLayout;

public class BusinessSearchActivity_ViewBinding implements Unbinder {
  private BusinessSearchActivity target;

  /**
   * Kept so unbind can remove the listener set on the delete view.
   */
  private View view2131297036;

  @UiThread
  public BusinessSearchActivity_ViewBinding(BusinessSearchActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessSearchActivity_ViewBinding(final BusinessSearchActivity target, View source) {
    this.target = target;

    View view;
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.inpu_text = Utils.findRequiredViewAsType(source, R.id.inpu_text, "field 'inpu_text'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.delete, "method 'onClickDelete'");
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSearchActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowlayout = null;
    target.inpu_text = null;

    view2131297036.setOnClickListener(null);
    view2131297036 = null;
  }
}
