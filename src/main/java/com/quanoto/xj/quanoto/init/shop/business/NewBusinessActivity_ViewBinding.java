/*
 * Binds a NewBusinessActivity's refresh layout, shop list, two icon views and stick view to its
 * fields, and wires the icons' clicks to onClickLeft and onClickSearch. The two-argument
 * constructor finds each required view by id under the given root, casts it and assigns it to the
 * activity field. It also keeps the two clickable views here so that unbind can detach their
 * listeners. unbind clears every field and listener, and it may run only once, because it nulls
 * target before a second call could reach the IllegalStateException check.
 */
package com.quanoto.xj.quanoto.init.shop.business;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.home.BusinessStickView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewBusinessActivity_ViewBinding implements Unbinder {
  private NewBusinessActivity target;

  private View ivLeftView;

  private View ivRightView;

  @UiThread
  public NewBusinessActivity_ViewBinding(NewBusinessActivity target) {
    // The decor view is the search root, so the activity's content view must already be set, or
    // the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBusinessActivity_ViewBinding(final NewBusinessActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.shopList = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'shopList'", RecyclerView.class);
    View view;
    // The description string only feeds the exception message that is thrown when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClickLeft'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Kept in this binding, not read back from the activity, so unbind can still clear the
    // listener after it nulls target.ivLeft.
    ivLeftView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a double tap runs onClickLeft once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClickSearch'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    target.stickView = Utils.findRequiredViewAsType(source, R.id.stick_view, "field 'stickView'", BusinessStickView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBusinessActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind call fails here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.shopList = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.stickView = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it alive.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
