/*
 * Connects StrategyDetailActivity's annotated fields to the views found by id, sends clicks on the
 * title, back and share views to the activity's onClick, and undoes all of it in unbind. The
 * constructor looks up each required view inside source and assigns it to the matching field. Each
 * clickable view is also kept in a field of its own so unbind can remove its listener later.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.strategy;

import android.view.View;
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

public class StrategyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
  private StrategyDetailActivity target;

  private View view7f0900db;

  private View view7f090b86;

  private View view7f090a77;

  @UiThread
  public StrategyDetailActivity_ViewBinding(StrategyDetailActivity target) {
    // Without an explicit source view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategyDetailActivity_ViewBinding(final StrategyDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has the wrong type, and the message
    // names the field.
    target.strategyList = Utils.findRequiredViewAsType(source, R.id.strategy_list, "field 'strategyList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onClick'");
    // The title view serves both as a field and as a click source, so it is found once and then
    // cast to TextView.
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view7f090b86 = view;
    // Each listener forwards to the same onClick, which tells views apart by id. The debouncing
    // base class drops quick repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shared_btn, "field 'sharedBtn' and method 'onClick'");
    target.sharedBtn = Utils.castView(view, R.id.shared_btn, "field 'sharedBtn'", RelativeLayout.class);
    view7f090a77 = view;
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
    StrategyDetailActivity target = this.target;
    // Calling unbind a second time fails here, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.strategyList = null;
    target.refreshLayout = null;
    target.title = null;
    target.back = null;
    target.sharedBtn = null;

    // Removing the listeners drops the views' references to the target.
    view7f090b86.setOnClickListener(null);
    view7f090b86 = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090a77.setOnClickListener(null);
    view7f090a77 = null;
  }
}
