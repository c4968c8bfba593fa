/*
 * Connects the fragment's annotated view fields to views found in an inflated layout, sends taps
 * on one view to the fragment's click handler, and undoes both on unbind. The constructor looks up
 * each id under the source view and throws if a view is missing or of the wrong type. unbind nulls
 * every field and detaches the listener, and it may run only once.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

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

public class ServiceTenderFragment_ViewBinding implements Unbinder {
  private ServiceTenderFragment target;

  /**
   * Holds the clickable view so that unbind can still remove its listener after the fragment's
   * field has been nulled.
   */
  private View view2131299228;

  @UiThread
  public ServiceTenderFragment_ViewBinding(final ServiceTenderFragment target, View source) {
    this.target = target;

    View view;
    target.tenderList = Utils.findRequiredViewAsType(source, R.id.tender_list, "field 'tenderList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noZbImg = Utils.findRequiredViewAsType(source, R.id.no_zb_img, "field 'noZbImg'", ImageView.class);
    target.noZbText = Utils.findRequiredViewAsType(source, R.id.no_zb_text, "field 'noZbText'", TextView.class);
    // Found once as a plain View so that the same instance serves both the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.to_seed_zb, "field 'toSeedZb' and method 'onViewClicked'");
    target.toSeedZb = Utils.castView(view, R.id.to_seed_zb, "field 'toSeedZb'", TextView.class);
    view2131299228 = view;
    // The debouncing wrapper drops a tap that arrives before the previous one has been handled, so
    // one tap cannot run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.noZbRel = Utils.findRequiredViewAsType(source, R.id.no_zb_rel, "field 'noZbRel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTenderFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of failing later
    // at the field writes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tenderList = null;
    target.refreshLayout = null;
    target.noZbImg = null;
    target.noZbText = null;
    target.toSeedZb = null;
    target.noZbRel = null;

    // The listener captured target, so detaching it stops the view from keeping the fragment
    // reachable.
    view2131299228.setOnClickListener(null);
    view2131299228 = null;
  }
}
