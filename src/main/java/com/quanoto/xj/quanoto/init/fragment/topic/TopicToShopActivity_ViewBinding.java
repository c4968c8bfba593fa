/*
 * Connects a TopicToShopActivity's fields to views found by resource id under a root view, and
 * sends clicks on the back and search views to the activity's onClick. The constructor looks up
 * each view and fails if a required view is absent. It also keeps the two clicked views so that
 * unbind can detach their listeners. unbind then nulls every bound field and may run only once per
 * binding.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.view.View;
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

public class TopicToShopActivity_ViewBinding implements Unbinder {
  private TopicToShopActivity target;

  private View view2131296475;

  private View view2131298824;

  @UiThread
  public TopicToShopActivity_ViewBinding(TopicToShopActivity target) {
    // With no explicit root, lookups search the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicToShopActivity_ViewBinding(final TopicToShopActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view2131296475 = view;
    // Both clicked views forward to the same onClick with the tapped view itself as the argument,
    // so that one handler receives which view was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.payAmountEdit = Utils.findRequiredViewAsType(source, R.id.pay_amount_edit, "field 'payAmountEdit'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onClick'");
    // The same found view is cast to TextView for the field but kept as a plain View so its
    // listener can be removed in unbind.
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    view2131298824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopList = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'shopList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicToShopActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.city = null;
    target.payAmountEdit = null;
    target.searchTv = null;
    target.shopList = null;
    target.refreshLayout = null;

    // Listeners are removed so the views stop holding references back to the target after
    // unbinding.
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131298824.setOnClickListener(null);
    view2131298824 = null;
  }
}
