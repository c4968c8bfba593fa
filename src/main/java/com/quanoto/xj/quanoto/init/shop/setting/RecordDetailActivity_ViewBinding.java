/*
 * Connects RecordDetailActivity's fields to the views in its layout and clears them again. The
 * constructor looks up each id in the source view and stores the view in the matching activity
 * field. It keeps the back icon in a field so that unbind can remove the click listener it
 * installed. unbind nulls every field and detaches that listener, and it may be called only once.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class RecordDetailActivity_ViewBinding implements Unbinder {
  private RecordDetailActivity target;

  /**
   * The back icon view is kept here so unbind can clear its listener after the activity's field
   * has been set to null.
   */
  private View view7f0905d0;

  @UiThread
  public RecordDetailActivity_ViewBinding(RecordDetailActivity target) {
    // With no source view given, the window's decor view is used as the root for every id lookup,
    // so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordDetailActivity_ViewBinding(final RecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field when the id is missing, and
    // castView fails when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view7f0905d0 = view;
    // The debouncing listener drops a click that comes too soon after the previous one, then
    // passes the clicked view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // line is stored as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.snNumber = Utils.findRequiredViewAsType(source, R.id.sn_number, "field 'snNumber'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.billType = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'billType'", TextView.class);
    target.billMoney = Utils.findRequiredViewAsType(source, R.id.bill_money, "field 'billMoney'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'remarkLayout'", LinearLayout.class);
    target.tradeNumber = Utils.findRequiredViewAsType(source, R.id.trade_number, "field 'tradeNumber'", TextView.class);
    target.snLayout = Utils.findRequiredViewAsType(source, R.id.sn_layout, "field 'snLayout'", LinearLayout.class);
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'centerTv'", TextView.class);
    target.centerLayout = Utils.findRequiredViewAsType(source, R.id.center_layout, "field 'centerLayout'", LinearLayout.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.yearLayout = Utils.findRequiredViewAsType(source, R.id.year_layout, "field 'yearLayout'", LinearLayout.class);
    target.payNameTv = Utils.findRequiredViewAsType(source, R.id.pay_name_tv, "field 'payNameTv'", TextView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'payLayout'", LinearLayout.class);
    target.transferTv = Utils.findRequiredViewAsType(source, R.id.transfer_tv, "field 'transferTv'", TextView.class);
    target.transferLayout = Utils.findRequiredViewAsType(source, R.id.transfer_layout, "field 'transferLayout'", LinearLayout.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second call finds null and throws instead of
    // clearing again.
    RecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.title = null;
    target.titleLayout = null;
    target.line = null;
    target.snNumber = null;
    target.orderType = null;
    target.billType = null;
    target.billMoney = null;
    target.timeTv = null;
    target.remarkTv = null;
    target.remarkLayout = null;
    target.tradeNumber = null;
    target.snLayout = null;
    target.centerTv = null;
    target.centerLayout = null;
    target.yearTv = null;
    target.yearLayout = null;
    target.payNameTv = null;
    target.payLayout = null;
    target.transferTv = null;
    target.transferLayout = null;
    target.payType = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
  }
}
