/*
 * Connects BudgetPackageDetailActivity's layout to its fields: it looks up the cover, category,
 * title, list and publish views, and routes clicks on back, publish and service to the activity's
 * onClick. unbind reverses this by nulling the fields and detaching the listeners, and it may run
 * only once.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class BudgetPackageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the bindings as released.
   */
  private BudgetPackageDetailActivity target;

  /**
   * Views kept only so that unbind can detach their click listeners.
   */
  private View tvPublishView;
  private View backView;
  private View ivServiceView;

  @UiThread
  public BudgetPackageDetailActivity_ViewBinding(BudgetPackageDetailActivity target) {
    // With no explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BudgetPackageDetailActivity_ViewBinding(final BudgetPackageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent or of the wrong type. The quoted text names the
    // field in that error.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvHouseSpace = Utils.findRequiredViewAsType(source, R.id.tv_house_space, "field 'tvHouseSpace'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The publish view is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    // The debouncing listener drops a click that follows another too closely, and then forwards to
    // onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service, "method 'onClick'");
    ivServiceView = view;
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
    BudgetPackageDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvCategory = null;
    target.tvHouseSpace = null;
    target.recyclerView = null;
    target.tvPublish = null;

    // Listeners are removed so the views stop calling into the released activity.
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    backView.setOnClickListener(null);
    backView = null;
    ivServiceView.setOnClickListener(null);
    ivServiceView = null;
  }
}
