/*
 * Connects the report list screen's RecyclerView and SmartRefreshLayout to the fields of
 * ReportListActivity. Clicks on the back and view_report views go to its onClick, which switches
 * on the view id. unbind clears the fields and both listeners, and it may run only once.
 */
package com.quanoto.xj.quanoto.init.fragment.newmine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportListActivity_ViewBinding implements Unbinder {
  private ReportListActivity target;

  private View view7f0900db;

  private View view7f090e58;

  @UiThread
  public ReportListActivity_ViewBinding(ReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportListActivity_ViewBinding(final ReportListActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw if a view is missing or has another type, so the layout must hold report_list
    // and refresh_layout with these classes.
    target.reportList = Utils.findRequiredViewAsType(source, R.id.report_list, "field 'reportList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both views share one handler; the clicked view is passed on so onClick can tell them apart
    // by id.
    view = Utils.findRequiredView(source, R.id.view_report, "method 'onClick'");
    view7f090e58 = view;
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
    ReportListActivity target = this.target;
    // A second unbind throws instead of touching views whose references were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportList = null;
    target.refreshLayout = null;

    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090e58.setOnClickListener(null);
    view7f090e58 = null;
  }
}
