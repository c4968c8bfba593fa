/*
 * Connects BrandZoneActivity's two annotated fields and its back-button handler to views in its
 * layout, and undoes that in unbind. The one-argument constructor searches the window's decor
 * view, so it must run after setContentView. A missing view makes the lookup throw with the given
 * description. unbind clears both fields and the click listener, and throws if called a second
 * time.
 */
package com.quanoto.xj.quanoto.init.shopmall.brandzone;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class BrandZoneActivity_ViewBinding implements Unbinder {
  private BrandZoneActivity target;

  /**
   * Keeps the back view so unbind can detach its click listener.
   */
  private View view2131296475;

  @UiThread
  public BrandZoneActivity_ViewBinding(BrandZoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandZoneActivity_ViewBinding(final BrandZoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", View.class);
    view2131296475 = view;
    // The debouncing listener ignores a second tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.brandList = Utils.findRequiredViewAsType(source, R.id.brand_list, "field 'brandList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandZoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.brandList = null;

    view2131296475.setOnClickListener(null);
    view2131296475 = null;
  }
}
