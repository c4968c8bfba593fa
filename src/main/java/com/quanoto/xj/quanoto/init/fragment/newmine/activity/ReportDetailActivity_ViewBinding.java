/*
 * Wires the report detail screen's views to fields of a ReportDetailActivity and sends clicks on
 * the back view to its onClick. The constructor looks up each view once and fills the fields.
 * unbind may run at most once afterwards, and it clears those fields and the listener so nothing
 * here still points at the activity's views.
 */
package com.quanoto.xj.quanoto.init.fragment.newmine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null means the bindings have been cleared.
   */
  private ReportDetailActivity target;

  private View view7f0900db;

  @UiThread
  public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
    // Binds against the window's decor view, so every id must resolve inside the activity's
    // content after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDetailActivity_ViewBinding(final ReportDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageRecycleview'", RecyclerView.class);
    target.tvCategoryValue = Utils.findRequiredViewAsType(source, R.id.tv_category_value, "field 'tvCategoryValue'", TextView.class);
    target.tvNameValue = Utils.findRequiredViewAsType(source, R.id.tv_name_value, "field 'tvNameValue'", TextView.class);
    target.tvStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_status_value, "field 'tvStatusValue'", TextView.class);
    target.tvPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_phone_value, "field 'tvPhoneValue'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900db = view;
    // The debouncing listener drops a click that arrives right after another, so the back action
    // fires once per burst of taps.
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
    ReportDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener view that was
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvTime = null;
    target.tvContent = null;
    target.imageRecycleview = null;
    target.tvCategoryValue = null;
    target.tvNameValue = null;
    target.tvStatusValue = null;
    target.tvPhoneValue = null;
    target.tvResult = null;

    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
  }
}
