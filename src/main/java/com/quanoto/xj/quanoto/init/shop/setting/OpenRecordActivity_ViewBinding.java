/*
 * Binds OpenRecordActivity's back icon, title, record list and refresh layout by id, and routes
 * clicks on the back icon to the activity's no-argument onClick. unbind sets these fields and the
 * listener to null, and it throws if it is called a second time.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OpenRecordActivity_ViewBinding implements Unbinder {
  private OpenRecordActivity target;

  /**
   * Holds the back icon so that unbind can detach its listener.
   */
  private View view2131297744;

  @UiThread
  public OpenRecordActivity_ViewBinding(OpenRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenRecordActivity_ViewBinding(final OpenRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    // castView throws if the view with id iv_left is not an ImageView.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenRecordActivity target = this.target;
    // target is cleared just below, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.title = null;
    target.recordList = null;
    target.refreshLayout = null;

    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
