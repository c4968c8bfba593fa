/*
 * Wires HotStyleActivity's twelve annotated view fields and its onClick(View) handler to views in
 * the activity layout, and unwires them in unbind. Each lookup throws with the given description
 * if the view is missing or of the wrong type, so the layout ids must match. Five views get a
 * debouncing click listener that forwards the clicked view, which lets the activity's switch tell
 * them apart by id. Each of these views is kept in a field so unbind can remove its listener.
 * unbind clears the target, nulls every bound field and detaches all five listeners, and it throws
 * if called twice.
 */
package com.quanoto.xj.quanoto.init.shopmall.hotstyle;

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

public class HotStyleActivity_ViewBinding implements Unbinder {
  private HotStyleActivity target;

  /**
   * Holds the back view so unbind can detach its listener; the next four fields do the same for
   * the other clickable views.
   */
  private View view2131296475;

  private View view2131298199;

  private View view2131298503;

  private View view2131298764;

  private View view2131298804;

  @UiThread
  public HotStyleActivity_ViewBinding(HotStyleActivity target) {
    // Searches the window's decor view, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotStyleActivity_ViewBinding(final HotStyleActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", View.class);
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can branch on its id.
        target.onClick(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.new_sort, "field 'newSort' and method 'onClick'");
    target.newSort = Utils.castView(view, R.id.new_sort, "field 'newSort'", TextView.class);
    view2131298199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.salesSort = Utils.findRequiredViewAsType(source, R.id.sales_sort, "field 'salesSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sales_btn, "field 'salesBtn' and method 'onClick'");
    target.salesBtn = Utils.castView(view, R.id.sales_btn, "field 'salesBtn'", RelativeLayout.class);
    view2131298764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.priceSort = Utils.findRequiredViewAsType(source, R.id.price_sort, "field 'priceSort'", TextView.class);
    target.priceSortIv = Utils.findRequiredViewAsType(source, R.id.price_sort_iv, "field 'priceSortIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.price_btn, "field 'priceBtn' and method 'onClick'");
    target.priceBtn = Utils.castView(view, R.id.price_btn, "field 'priceBtn'", RelativeLayout.class);
    view2131298503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // search_btn has only a click handler and no field, so it is found by id but never cast or
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    view2131298804 = view;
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
    HotStyleActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.titleLayout = null;
    target.newSort = null;
    target.salesSort = null;
    target.salesBtn = null;
    target.priceSort = null;
    target.priceSortIv = null;
    target.priceBtn = null;
    target.goodsList = null;
    target.refreshLayout = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners hold through target.
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131298199.setOnClickListener(null);
    view2131298199 = null;
    view2131298764.setOnClickListener(null);
    view2131298764 = null;
    view2131298503.setOnClickListener(null);
    view2131298503 = null;
    view2131298804.setOnClickListener(null);
    view2131298804 = null;
  }
}
