/*
 * Binds the views of a NewBusinessDetailActivity to its fields, wires two click handlers, and
 * undoes all of it in unbind. The constructor finds each required view by id under the source
 * view, casts it, and stores it on the target. The two clickable views are also kept here so
 * unbind can remove their listeners. unbind works once: the target is cleared on the first call,
 * so a second call throws IllegalStateException.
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

public class NewBusinessDetailActivity_ViewBinding implements Unbinder {
  private NewBusinessDetailActivity target;

  private View view7f090975;

  private View view7f0905d0;

  @UiThread
  public NewBusinessDetailActivity_ViewBinding(NewBusinessDetailActivity target) {
    // Searches the activity's whole decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBusinessDetailActivity_ViewBinding(final NewBusinessDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.business_detail = Utils.findRequiredViewAsType(source, R.id.business_detail, "field 'business_detail'", BusinessDetailView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", BusinessCollect.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    // This view backs both a field and a click handler, so it is found untyped first and cast on
    // its own. If the id is missing, the error text names both uses.
    view = Utils.findRequiredView(source, R.id.reservation, "field 'reservation' and method 'onClickReservation'");
    target.reservation = Utils.castView(view, R.id.reservation, "field 'reservation'", TextView.class);
    // Held only so that unbind can detach the listener set next.
    view7f090975 = view;
    // The debouncing listener ignores further taps until the current click has been handled, so a
    // quick double tap calls onClickReservation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReservation();
      }
    });
    target.sharedBtn = Utils.findRequiredViewAsType(source, R.id.shared_btn, "field 'sharedBtn'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // iv_left has no field on the activity, so this reference is the only one kept for it.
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
    NewBusinessDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.business_detail = null;
    target.tv_collect = null;
    target.tv_comment = null;
    target.reservation = null;
    target.sharedBtn = null;
    target.tvPhone = null;

    // Removing the listeners drops the anonymous listener objects, which refer to the target
    // activity.
    view7f090975.setOnClickListener(null);
    view7f090975 = null;
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
  }
}
