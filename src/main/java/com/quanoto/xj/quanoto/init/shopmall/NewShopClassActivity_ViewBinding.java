/*
 * Connects NewShopClassActivity's annotated fields to views in its layout and routes clicks on the
 * back view, the price button and the right icon to the activity's onClick. The binding is created
 * with the activity and a root view, and unbind reverses it. findRequiredView fails when an id is
 * missing from the layout, and DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.quanoto.xj.quanoto.init.shopmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewShopClassActivity_ViewBinding implements Unbinder {
  private NewShopClassActivity target;

  /**
   * These clickable views are kept apart from the target's fields so unbind can detach their
   * listeners even after those fields are nulled.
   */
  private View backView;
  private View priceBtnView;
  private View ivRightView;

  @UiThread
  public NewShopClassActivity_ViewBinding(NewShopClassActivity target) {
    // When no root view is given, the window's decor view is the search root, so any id in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewShopClassActivity_ViewBinding(final NewShopClassActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.priceSort = Utils.findRequiredViewAsType(source, R.id.price_sort, "field 'priceSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.price_btn, "field 'priceBtn' and method 'onClick'");
    target.priceBtn = Utils.castView(view, R.id.price_btn, "field 'priceBtn'", RelativeLayout.class);
    priceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchListView = Utils.findRequiredViewAsType(source, R.id.search_list_view, "field 'searchListView'", RecyclerView.class);
    target.priceSortIv = Utils.findRequiredViewAsType(source, R.id.price_sort_iv, "field 'priceSortIv'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.allCatalog = Utils.findRequiredViewAsType(source, R.id.all_catalog, "field 'allCatalog'", TextView.class);
    // iv_right has no field in the activity; only its click is bound, so only this binding keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShopClassActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.priceSort = null;
    target.priceBtn = null;
    target.searchListView = null;
    target.priceSortIv = null;
    target.refreshLayout = null;
    target.allCatalog = null;

    backView.setOnClickListener(null);
    backView = null;
    priceBtnView.setOnClickListener(null);
    priceBtnView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
