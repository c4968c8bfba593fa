/*
 * Wires OpenShopServiceActivity's fourteen view fields to the views under a root view, casting
 * each to its declared type and throwing if an id is missing or the type differs. The four views
 * that take clicks (iv_left, shop_notice, notice_check_box, next_btn) get debouncing listeners
 * that forward to the activity's onClick. They are also kept in private fields so unbind can
 * detach them. unbind may run only once; it nulls every field it set and removes the four
 * listeners.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;

public class OpenShopServiceActivity_ViewBinding implements Unbinder {
  private OpenShopServiceActivity target;

  private View ivLeftClickable;
  private View shopNoticeClickable;
  private View noticeCheckBoxClickable;
  private View nextBtnClickable;

  @UiThread
  public OpenShopServiceActivity_ViewBinding(OpenShopServiceActivity target) {
    // The decor view is the search root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenShopServiceActivity_ViewBinding(final OpenShopServiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddress'", TextView.class);
    target.centerAddress = Utils.findRequiredViewAsType(source, R.id.center_address, "field 'centerAddress'", TextView.class);
    // The lookup still requires this id to exist in the layout and to be a TextView, even though
    // nothing else here reads it.
    target.shopBondMoney = Utils.findRequiredViewAsType(source, R.id.shop_bond_money, "field 'shopBondMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_notice, "field 'shopNotice' and method 'onClick'");
    target.shopNotice = Utils.castView(view, R.id.shop_notice, "field 'shopNotice'", TextView.class);
    shopNoticeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_check_box, "field 'noticeCheckBox' and method 'onClick'");
    // The check box only forwards clicks; the activity's onClick toggles its selected state and
    // reprices.
    target.noticeCheckBox = Utils.castView(view, R.id.notice_check_box, "field 'noticeCheckBox'", CircleCheckBox.class);
    noticeCheckBoxClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    nextBtnClickable = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // quick double tap on next_btn reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yearList = Utils.findRequiredViewAsType(source, R.id.year_list, "field 'yearList'", RecyclerView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.depositLayout = Utils.findRequiredViewAsType(source, R.id.deposit_layout, "field 'depositLayout'", LinearLayout.class);
    // Bound as a plain View with no cast, so any widget type is accepted for this id.
    target.shopDepositLine = Utils.findRequiredView(source, R.id.shop_deposit_line, "field 'shopDepositLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenShopServiceActivity target = this.target;
    // Guards against a second unbind, which throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that touches these fields after unbind will find them null.
    target.ivLeft = null;
    target.title = null;
    target.shopName = null;
    target.companyName = null;
    target.shopAddress = null;
    target.centerAddress = null;
    target.shopBondMoney = null;
    target.shopNotice = null;
    target.noticeCheckBox = null;
    target.nextBtn = null;
    target.yearList = null;
    target.totalMoney = null;
    target.depositLayout = null;
    target.shopDepositLine = null;

    // Detaching the listeners releases the activity that the anonymous listeners captured, so the
    // views no longer reach it.
    ivLeftClickable.setOnClickListener(null);
    ivLeftClickable = null;
    shopNoticeClickable.setOnClickListener(null);
    shopNoticeClickable = null;
    noticeCheckBoxClickable.setOnClickListener(null);
    noticeCheckBoxClickable = null;
    nextBtnClickable.setOnClickListener(null);
    nextBtnClickable = null;
  }
}
