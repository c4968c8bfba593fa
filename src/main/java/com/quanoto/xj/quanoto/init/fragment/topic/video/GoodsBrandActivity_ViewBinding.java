/*
 * Assigns GoodsBrandActivity's recyclerView from the root view and sends debounced clicks on the
 * back view to the activity's no-argument onClick. unbind clears the field and the listener, and
 * throws if it is called a second time.
 */
package com.quanoto.xj.quanoto.init.fragment.topic.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class GoodsBrandActivity_ViewBinding implements Unbinder {
  private GoodsBrandActivity target;

  private View view2131296475;

  @UiThread
  public GoodsBrandActivity_ViewBinding(GoodsBrandActivity target) {
    // Uses the window's decor view as the lookup root, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsBrandActivity_ViewBinding(final GoodsBrandActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back view is only listened to and is not stored on the activity; it is kept here solely
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view2131296475.setOnClickListener(null);
    view2131296475 = null;
  }
}
