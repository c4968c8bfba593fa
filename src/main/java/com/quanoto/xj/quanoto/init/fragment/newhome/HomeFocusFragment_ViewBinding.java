/*
 * Copies the views of an inflated layout into a HomeFocusFragment's fields and routes taps on two
 * of them to the fragment's onViewClicked, then undoes this in unbind. The constructor looks up
 * each view by id and type, fails with the given description if one is missing, and stores the two
 * clickable views so their listeners can be detached later. unbind may run only once after
 * construction: it clears the fragment's fields and listeners, and a second call throws.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ReSizeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFocusFragment_ViewBinding implements Unbinder {
  private HomeFocusFragment target;

  /**
   * Holds the ad image so unbind can remove its click listener.
   */
  private View view7f090430;

  /**
   * Holds the change button so unbind can remove its click listener.
   */
  private View view7f0901b7;

  @UiThread
  public HomeFocusFragment_ViewBinding(final HomeFocusFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.focus_ad, "field 'focusAd' and method 'onViewClicked'");
    target.focusAd = Utils.castView(view, R.id.focus_ad, "field 'focusAd'", ReSizeImageView.class);
    view7f090430 = view;
    // Debouncing ignores a second tap that follows too quickly, so one quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_focus_btn, "field 'changeFocusBtn' and method 'onViewClicked'");
    target.changeFocusBtn = Utils.castView(view, R.id.change_focus_btn, "field 'changeFocusBtn'", TextView.class);
    view7f0901b7 = view;
    // Shares onViewClicked with the ad image, so the handler has to tell the two apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three remaining views are bound without listeners, so unbind only needs to clear these
    // fields.
    target.talentList = Utils.findRequiredViewAsType(source, R.id.talent_list, "field 'talentList'", RecyclerView.class);
    target.recommendList = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommendList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFocusFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.focusAd = null;
    target.changeFocusBtn = null;
    target.talentList = null;
    target.recommendList = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous callbacks, which hold the fragment, from the
    // views.
    view7f090430.setOnClickListener(null);
    view7f090430 = null;
    view7f0901b7.setOnClickListener(null);
    view7f0901b7 = null;
  }
}
