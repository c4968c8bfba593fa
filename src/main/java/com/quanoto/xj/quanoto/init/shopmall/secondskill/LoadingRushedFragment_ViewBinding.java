/*
 * Assigns LoadingRushedFragment's ten bound view fields from a root view and clears them again on
 * unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws if the id is missing
 * or the view has a different type, so the layout must contain every one of these views. No
 * listeners are attached here, so unbind only nulls the fields. unbind may run only once, because
 * a second call throws.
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

public class LoadingRushedFragment_ViewBinding implements Unbinder {
  private LoadingRushedFragment target;

  @UiThread
  public LoadingRushedFragment_ViewBinding(LoadingRushedFragment target, View source) {
    this.target = target;

    target.shopList = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'shopList'", RecyclerView.class);
    target.pushTimeToast = Utils.findRequiredViewAsType(source, R.id.push_time_toast, "field 'pushTimeToast'", TextView.class);
    target.timeDay = Utils.findRequiredViewAsType(source, R.id.time_day, "field 'timeDay'", TextView.class);
    target.timeDayText = Utils.findRequiredViewAsType(source, R.id.time_day_text, "field 'timeDayText'", TextView.class);
    target.timeHour = Utils.findRequiredViewAsType(source, R.id.time_hour, "field 'timeHour'", TextView.class);
    target.timeMin = Utils.findRequiredViewAsType(source, R.id.time_min, "field 'timeMin'", TextView.class);
    target.timeSec = Utils.findRequiredViewAsType(source, R.id.time_sec, "field 'timeSec'", TextView.class);
    target.daysLayout = Utils.findRequiredViewAsType(source, R.id.days_layout, "field 'daysLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingRushedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used before any field is released.
    this.target = null;

    // After these assignments the fragment's view fields are null, which its callbacks check to
    // detect that the view is gone.
    target.shopList = null;
    target.pushTimeToast = null;
    target.timeDay = null;
    target.timeDayText = null;
    target.timeHour = null;
    target.timeMin = null;
    target.timeSec = null;
    target.daysLayout = null;
    target.refreshLayout = null;
    target.timeLayout = null;
  }
}
