/*
 * Finds each view of ShopBalanceActivity under a root view, stores it in the matching activity
 * field and routes clicks on six of them to the activity's onClick. The constructor must run on
 * the UI thread after the activity's layout is set, because Utils.findRequiredView throws when an
 * id is absent. unbind reverses the binding: it clears the activity fields, detaches the six click
 * listeners through the view fields kept here, and throws if it is called a second time.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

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

public class ShopBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private ShopBalanceActivity target;

  /**
   * Each view field below keeps one clickable view, so unbind can remove its listener after the
   * activity field has been cleared; this one holds the iv_left view.
   */
  private View view7f0a01ee;

  private View view7f0a08c6;

  private View view7f0a01ea;

  private View view7f0a01e9;

  private View view7f0a01c5;

  private View view7f0a01c1;

  @UiThread
  public ShopBalanceActivity_ViewBinding(ShopBalanceActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have been
    // called or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopBalanceActivity_ViewBinding(final ShopBalanceActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when iv_left is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    // castView checks that the found view really is an ImageView before assigning it to the field.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view7f0a01ee = view;
    // ButterKnife's debouncing listener drops a tap that arrives while an earlier tap is still
    // pending, so rapid double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onClick'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view7f0a08c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and are not kept in a view
    // field, since unbind has no listener to detach from them.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // line is bound as a plain View with no type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.balanceList = Utils.findRequiredViewAsType(source, R.id.balance_list, "field 'balanceList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.balance_all, "field 'balanceAll' and method 'onClick'");
    target.balanceAll = Utils.castView(view, R.id.balance_all, "field 'balanceAll'", TextView.class);
    view7f0a01ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_pay, "field 'balancePay' and method 'onClick'");
    target.balancePay = Utils.castView(view, R.id.balance_pay, "field 'balancePay'", TextView.class);
    view7f0a01e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_income, "field 'balanceIncome' and method 'onClick'");
    target.balanceIncome = Utils.castView(view, R.id.balance_income, "field 'balanceIncome'", TextView.class);
    view7f0a01c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_type, "field 'chooseType' and method 'onClick'");
    target.chooseType = Utils.castView(view, R.id.choose_type, "field 'chooseType'", RelativeLayout.class);
    view7f0a01c1 = view;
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
    ShopBalanceActivity target = this.target;
    // A second unbind, or one after a failed bind, stops here instead of dereferencing cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binder no longer holds the activity once unbinding
    // starts.
    this.target = null;

    target.ivLeft = null;
    target.title = null;
    target.titleLayout = null;
    target.line = null;
    target.balanceList = null;
    target.refreshLayout = null;
    target.balanceAll = null;
    target.balancePay = null;
    target.balanceIncome = null;
    target.chooseType = null;

    // Each anonymous listener captured the activity, so removing it stops the views from keeping
    // the activity reachable after unbind.
    view7f0a01ee.setOnClickListener(null);
    view7f0a01ee = null;
    view7f0a08c6.setOnClickListener(null);
    view7f0a08c6 = null;
    view7f0a01ea.setOnClickListener(null);
    view7f0a01ea = null;
    view7f0a01e9.setOnClickListener(null);
    view7f0a01e9 = null;
    view7f0a01c5.setOnClickListener(null);
    view7f0a01c5 = null;
    view7f0a01c1.setOnClickListener(null);
    view7f0a01c1 = null;
  }
}
