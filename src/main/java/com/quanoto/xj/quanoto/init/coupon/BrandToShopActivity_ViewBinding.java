/*
 * Connects BrandToShopActivity's annotated fields and its onClick handler to views in the
 * activity's window, and reverses that on unbind. The one-argument constructor searches the
 * window's decor view, while the other accepts any root view. The back and search views both send
 * clicks to the same onClick, which tells them apart by id. Each clickable view is also kept in
 * its own field so unbind can detach its listener, and unbind may run only once.
 */
package com.quanoto.xj.quanoto.init.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.MyEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandToShopActivity_ViewBinding implements Unbinder {
  private BrandToShopActivity target;

  /**
   * Back view, kept so unbind can detach its listener.
   */
  private View view7f0900db;

  /**
   * Search view, kept for the same reason.
   */
  private View view7f090a08;

  @UiThread
  public BrandToShopActivity_ViewBinding(BrandToShopActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandToShopActivity_ViewBinding(final BrandToShopActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A missing required view throws, and the description names the field and the method in the
    // error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.payAmountEdit = Utils.findRequiredViewAsType(source, R.id.pay_amount_edit, "field 'payAmountEdit'", MyEditText.class);
    // Cast to TextView after the lookup; a view of another type throws.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onClick'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    view7f090a08 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopList = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'shopList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    // Kept as a plain View, so no cast is made.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandToShopActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.city = null;
    target.payAmountEdit = null;
    target.searchTv = null;
    target.shopList = null;
    target.refreshLayout = null;
    target.llFilter = null;
    target.viewDivider = null;

    // Detaching the listeners keeps later clicks from reaching the activity.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090a08.setOnClickListener(null);
    view7f090a08 = null;
  }
}
