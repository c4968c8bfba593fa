/*
 * Looks up the back button, search field, shop list and refresh layout of an AboutShopActivity by
 * id, stores them in the activity's fields, and sends back-button clicks to onViewClicked through
 * a debouncing listener. Calling unbind later clears those fields and the listener, and it may run
 * only once per binding.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.AboutEditTextWithDel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AboutShopActivity_ViewBinding implements Unbinder {
  private AboutShopActivity target;

  private View view7f0900de;

  @UiThread
  public AboutShopActivity_ViewBinding(AboutShopActivity target) {
    // Uses the window's decor view as the root, so all four ids must already be in the activity's
    // content; if one is missing, findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutShopActivity_ViewBinding(final AboutShopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // The clicked view is kept here so unbind can still remove its listener after the activity's
    // field has been nulled.
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.inputText = Utils.findRequiredViewAsType(source, R.id.inpu_text, "field 'inputText'", AboutEditTextWithDel.class);
    target.shopList = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'shopList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutShopActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.inputText = null;
    target.shopList = null;
    target.refreshLayout = null;

    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
  }
}
