/*
 * Connects ScreenPaymentListActivity's annotated fields to the views in its layout and routes
 * clicks on five of them to the activity's onClick. The constructor looks up each view under the
 * given root, assigns it to the activity, and sets a debouncing click listener where a click
 * binding exists. unbind undoes all of this once: it nulls the activity's view fields and removes
 * the stored listeners.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScreenPaymentListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which also uses it to tell whether unbinding has already happened.
   */
  private ScreenPaymentListActivity target;

  /**
   * These five fields keep the views that got click listeners, so unbind can detach exactly those
   * listeners later.
   */
  private View view2131297744;

  private View view2131297767;

  private View view2131299659;

  private View view2131299445;

  private View view2131299490;

  @UiThread
  public ScreenPaymentListActivity_ViewBinding(ScreenPaymentListActivity target) {
    // With no root given, lookups start from the activity window's decor view, which contains the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenPaymentListActivity_ViewBinding(final ScreenPaymentListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field if the id is absent. castView
    // fails if the view is not the declared type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131297744 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released. It then hands the view to the shared onClick, which decides what to do from the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding are looked up and cast in one step and are not stored here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131297767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131299659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layStartTime = Utils.findRequiredViewAsType(source, R.id.lay_start_time, "field 'layStartTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131299445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layEndTime = Utils.findRequiredViewAsType(source, R.id.lay_end_time, "field 'layEndTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_inquire, "field 'tvInquire' and method 'onClick'");
    target.tvInquire = Utils.castView(view, R.id.tv_inquire, "field 'tvInquire'", TextView.class);
    view2131299490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenPaymentListActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields are released, so any later unbind is rejected even if it
    // runs during the cleanup.
    this.target = null;

    // Releasing the activity's view fields means no view is reached through them after unbinding.
    target.ivLeft = null;
    target.title = null;
    target.ivRight = null;
    target.tvStartTime = null;
    target.layStartTime = null;
    target.tvEndTime = null;
    target.layEndTime = null;
    target.tvInquire = null;
    target.recordList = null;
    target.refreshLayout = null;

    // Each listener is detached before its field is dropped, so the views no longer hold callbacks
    // into the activity.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131297767.setOnClickListener(null);
    view2131297767 = null;
    view2131299659.setOnClickListener(null);
    view2131299659 = null;
    view2131299445.setOnClickListener(null);
    view2131299445 = null;
    view2131299490.setOnClickListener(null);
    view2131299490 = null;
  }
}
