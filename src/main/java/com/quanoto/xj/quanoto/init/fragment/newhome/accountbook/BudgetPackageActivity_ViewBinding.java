/*
 * Connects BudgetPackageActivity's layout to its tab strip and pager fields, and routes clicks on
 * the back view to the activity's onClick; unbind clears both fields and detaches the back
 * listener.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BudgetPackageActivity_ViewBinding implements Unbinder {
  private BudgetPackageActivity target;

  private View backView;

  @UiThread
  public BudgetPackageActivity_ViewBinding(BudgetPackageActivity target) {
    // Roots the lookup at the window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BudgetPackageActivity_ViewBinding(final BudgetPackageActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // Kept only so unbind can detach its listener.
    backView = view;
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
    BudgetPackageActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
