/*
 * Connects a ShopDepositActivity to its layout. The constructor finds each required view under a
 * root, casts it to the field's type and stores it on the activity. Six of those views also get a
 * debounced click listener that calls the activity's onClick. Those six views are kept in private
 * fields, the only state unbind shares with the constructor. unbind nulls the activity's fields,
 * removes the listeners, and throws IllegalStateException if called a second time.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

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

public class ShopDepositActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as bindings already cleared.
   */
  private ShopDepositActivity target;

  /**
   * Holds the iv_left view for unbind, which cannot reach it through target.ivLeft once that is
   * nulled; the five fields below do the same for title, balance_all, balance_pay, balance_income
   * and choose_type.
   */
  private View view2131297744;

  private View view2131299206;

  private View view2131296486;

  private View view2131296493;

  private View view2131296488;

  private View view2131296790;

  @UiThread
  public ShopDepositActivity_ViewBinding(ShopDepositActivity target) {
    // Searches the activity's decor view, so the content view must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDepositActivity_ViewBinding(final ShopDepositActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131297744 = view;
    // Debounced, so rapid repeat taps reach onClick once; onClick tells the six views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title is both a field and a click source, so its taps reach onClick, which has no case for
    // it.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onClick'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view2131299206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // line is stored as a plain View, so no cast or type check is made.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.balanceList = Utils.findRequiredViewAsType(source, R.id.balance_list, "field 'balanceList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.balance_all, "field 'balanceAll' and method 'onClick'");
    target.balanceAll = Utils.castView(view, R.id.balance_all, "field 'balanceAll'", TextView.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_pay, "field 'balancePay' and method 'onClick'");
    target.balancePay = Utils.castView(view, R.id.balance_pay, "field 'balancePay'", TextView.class);
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_income, "field 'balanceIncome' and method 'onClick'");
    target.balanceIncome = Utils.castView(view, R.id.balance_income, "field 'balanceIncome'", TextView.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_type, "field 'chooseType' and method 'onClick'");
    target.chooseType = Utils.castView(view, R.id.choose_type, "field 'chooseType'", RelativeLayout.class);
    view2131296790 = view;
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
    ShopDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the check above.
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

    // Each anonymous listener holds the activity through target, so removing it lets the activity
    // be released along with the saved views.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131299206.setOnClickListener(null);
    view2131299206 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
  }
}
