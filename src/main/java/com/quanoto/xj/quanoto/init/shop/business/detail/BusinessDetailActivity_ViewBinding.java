/*
 * Connects BusinessDetailActivity's annotated fields to views found under a root view, and routes
 * reservation and back-button clicks to onClickReservation and onClickLeft. The two clicked views
 * are kept in fields so that unbind can remove their listeners. unbind also clears the target and
 * every bound field.
 */
package com.quanoto.xj.quanoto.init.shop.business.detail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class BusinessDetailActivity_ViewBinding implements Unbinder {
  private BusinessDetailActivity target;

  private View view7f090975;

  private View view7f0905d0;

  @UiThread
  public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target) {
    // Uses the activity window's decor view as the root, so the content view must already be set,
    // as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessDetailActivity_ViewBinding(final BusinessDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has the wrong type, rather than leaving the field null.
    target.business_detail = Utils.findRequiredViewAsType(source, R.id.business_detail, "field 'business_detail'", BusinessDetailView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", BusinessCollect.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reservation, "field 'reservation' and method 'onClickReservation'");
    target.reservation = Utils.castView(view, R.id.reservation, "field 'reservation'", TextView.class);
    view7f090975 = view;
    // DebouncingOnClickListener handles only one click of a rapid double tap, so the reservation
    // sheet opens once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReservation();
      }
    });
    target.sharedBtn = Utils.findRequiredViewAsType(source, R.id.shared_btn, "field 'sharedBtn'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClickLeft'");
    view7f0905d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.business_detail = null;
    target.tv_collect = null;
    target.tv_comment = null;
    target.reservation = null;
    target.sharedBtn = null;
    target.tvPhone = null;

    // The listeners are removed so that the views no longer hold a reference back to the activity.
    view7f090975.setOnClickListener(null);
    view7f090975 = null;
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
  }
}
