/*
 * Looks up the reservation screen's views from a root view, stores them in the activity's fields,
 * and attaches click handling to three text views. All three taps go to the activity's single
 * onClick, which has to tell them apart by the view it receives. The constructor must run before
 * the activity touches these fields. unbind reverses the work exactly once.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation.list.EndCallList;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation.list.UnCallList;
import com.quanoto.xj.quanoto.init.view.titlebar.TitleBar;

public class ShopManageReservationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; it is null afterwards, and unbind uses that to detect a
   * second call.
   */
  private ShopManageReservationActivity target;

  /**
   * Kept only so unbind can remove this view's click listener later.
   */
  private View balanceAllClickView;
  private View unCallClickView;
  private View endCallClickView;

  @UiThread
  public ShopManageReservationActivity_ViewBinding(ShopManageReservationActivity activity) {
    // Uses the window's decor view as the root, so any view in the activity's content layout can
    // be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ShopManageReservationActivity_ViewBinding(final ShopManageReservationActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted text names the field in that error.
    target.v_list = Utils.findRequiredViewAsType(source, R.id.v_list, "field 'v_list'", ReservationList.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View balanceAllView = Utils.findRequiredView(source, R.id.balance_all, "field 'balanceAll' and method 'onClick'");
    target.balanceAll = Utils.castView(balanceAllView, R.id.balance_all, "field 'balanceAll'", TextView.class);
    balanceAllClickView = balanceAllView;
    // The debouncing listener ignores a rapid second tap, so a double tap calls onClick once.
    balanceAllView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View unCallView = Utils.findRequiredView(source, R.id.un_call, "field 'unCall' and method 'onClick'");
    target.unCall = Utils.castView(unCallView, R.id.un_call, "field 'unCall'", TextView.class);
    unCallClickView = unCallView;
    unCallView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View endCallView = Utils.findRequiredView(source, R.id.end_call, "field 'endCall' and method 'onClick'");
    target.endCall = Utils.castView(endCallView, R.id.end_call, "field 'endCall'", TextView.class);
    endCallClickView = endCallView;
    endCallView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.unCallList = Utils.findRequiredViewAsType(source, R.id.un_call_list, "field 'unCallList'", UnCallList.class);
    target.endCallList = Utils.findRequiredViewAsType(source, R.id.end_call_list, "field 'endCallList'", EndCallList.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManageReservationActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_list = null;
    target.titleBar = null;
    target.balanceAll = null;
    target.unCall = null;
    target.endCall = null;
    target.unCallList = null;
    target.endCallList = null;

      // Detaching the listeners stops the views from holding the anonymous listeners, which
      // capture the activity.
      balanceAllClickView.setOnClickListener(null);
      balanceAllClickView = null;
      unCallClickView.setOnClickListener(null);
      unCallClickView = null;
      endCallClickView.setOnClickListener(null);
      endCallClickView = null;
  }
}
