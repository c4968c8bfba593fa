/*
 * Connects a BusinessActivity to its layout. The list and the filter bar are looked up into
 * fields. The left and right images are bound both as fields and as click targets for onClickLeft
 * and onClickSearch. unbind clears every field and removes both click listeners.
 */
package com.quanoto.xj.quanoto.init.shop.business;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.home.BusinessStickView;
import com.quanoto.xj.quanoto.init.shop.business.list.BusinessList;

public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  private View view7f0905d0;

  private View view7f0905e7;

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // The one-argument form looks up views from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the view is missing or of the wrong type.
    target.businesslist = Utils.findRequiredViewAsType(source, R.id.businesslist, "field 'businesslist'", BusinessList.class);
    // Finding and casting are separate steps because the same view is needed as a plain View for
    // the listener and as an ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClickLeft'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Views that carry listeners are kept so unbind can detach them.
    view7f0905d0 = view;
    // The debouncing listener drops a click that comes right after the previous one, so a double
    // tap goes back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClickSearch'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view7f0905e7 = view;
    // The same debouncing keeps a double tap from opening the search screen twice.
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
    BusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of touching the
    // activity again.
    this.target = null;

    target.businesslist = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.stickView = null;

    // Removing the listeners drops the activity reference that the anonymous listener classes
    // hold.
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
    view7f0905e7.setOnClickListener(null);
    view7f0905e7 = null;
  }
}
