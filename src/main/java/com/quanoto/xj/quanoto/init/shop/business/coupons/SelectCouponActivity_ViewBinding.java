/*
 * Connects the activity's view fields and its click handler. The constructor finds each view by id
 * under the source view, assigns it to the matching field, and gives the back, both tab and
 * confirm views a debouncing listener that forwards to target.onClick. The required lookups throw
 * if an id is missing, so binding must happen after setContentView. unbind reverses the work,
 * nulling every field and listener, and rejects a second call.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class SelectCouponActivity_ViewBinding implements Unbinder {
  private SelectCouponActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target fields
   * are cleared.
   */
  private View backClick;
  private View usableClick;
  private View notUsableClick;
  private View questClick;

  @UiThread
  public SelectCouponActivity_ViewBinding(SelectCouponActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCouponActivity_ViewBinding(final SelectCouponActivity target, View source) {
    this.target = target;

    // Looks up the view and casts it to TextView. The quoted description appears in the exception
    // when the view is missing or of the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    backClick = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.usable_btn, "field 'usableBtn' and method 'onClick'");
    // The view is found first and cast separately, so the same untyped reference can also be kept
    // for listener removal.
    target.usableBtn = Utils.castView(view, R.id.usable_btn, "field 'usableBtn'", TextView.class);
    usableClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.not_usable_btn, "field 'notUsableBtn' and method 'onClick'");
    target.notUsableBtn = Utils.castView(view, R.id.not_usable_btn, "field 'notUsableBtn'", TextView.class);
    notUsableClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectList = Utils.findRequiredViewAsType(source, R.id.select_list, "field 'selectList'", RecyclerView.class);
    target.usedNum = Utils.findRequiredViewAsType(source, R.id.used_num, "field 'usedNum'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quest_btn, "field 'questBtn' and method 'onClick'");
    target.questBtn = Utils.castView(view, R.id.quest_btn, "field 'questBtn'", TextView.class);
    questClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_bottom_view = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'll_bottom_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCouponActivity target = this.target;
    // Guards against a second unbind: target is nulled right after this check, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.usableBtn = null;
    target.notUsableBtn = null;
    target.selectList = null;
    target.usedNum = null;
    target.moneyTv = null;
    target.questBtn = null;
    target.ll_empty = null;
    target.ll_bottom_view = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so the views no
    // longer keep it reachable.
    backClick.setOnClickListener(null);
    backClick = null;
    usableClick.setOnClickListener(null);
    usableClick = null;
    notUsableClick.setOnClickListener(null);
    notUsableClick = null;
    questClick.setOnClickListener(null);
    questClick = null;
  }
}
