/*
 * Connects OpenRobFragment's annotated view fields to the views of an inflated layout and releases
 * them again. The constructor looks up each id in source and casts the view to the field's type.
 * ButterKnife's findRequiredViewAsType throws if a view is missing or has the wrong type, and the
 * error names the field from the description string passed in. unbind nulls every field that was
 * set and clears target, so a second call throws IllegalStateException.
 */
package com.quanoto.xj.quanoto.init.shopmall.secondskill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OpenRobFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private OpenRobFragment target;

  @UiThread
  public OpenRobFragment_ViewBinding(OpenRobFragment target, View source) {
    this.target = target;

    target.pushTimeToast = Utils.findRequiredViewAsType(source, R.id.push_time_toast, "field 'pushTimeToast'", TextView.class);
    target.timeDay = Utils.findRequiredViewAsType(source, R.id.time_day, "field 'timeDay'", TextView.class);
    target.timeDayText = Utils.findRequiredViewAsType(source, R.id.time_day_text, "field 'timeDayText'", TextView.class);
    target.timeHour = Utils.findRequiredViewAsType(source, R.id.time_hour, "field 'timeHour'", TextView.class);
    target.timeMin = Utils.findRequiredViewAsType(source, R.id.time_min, "field 'timeMin'", TextView.class);
    target.timeSec = Utils.findRequiredViewAsType(source, R.id.time_sec, "field 'timeSec'", TextView.class);
    target.shopList = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'shopList'", RecyclerView.class);
    target.daysLayout = Utils.findRequiredViewAsType(source, R.id.days_layout, "field 'daysLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenRobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding holds no reference to the fragment afterwards.
    this.target = null;

    target.pushTimeToast = null;
    target.timeDay = null;
    target.timeDayText = null;
    target.timeHour = null;
    target.timeMin = null;
    target.timeSec = null;
    target.shopList = null;
    target.daysLayout = null;
    target.refreshLayout = null;
    target.timeLayout = null;
  }
}
