/*
 * Binds the preview activity's pager, drag layout, dot indicator and back button from a root view
 * and sends back-button clicks to the activity's onClick. Each lookup is required, so the layout
 * must contain all four ids with matching classes. unbind reverses this and may run only once.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.commonx.ui.slider.DotIndicator;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.DragFrameLayout;
import com.quanoto.xj.quanoto.init.view.MultiTouchViewPager;

public class VideoToImageActivity_ViewBinding implements Unbinder {
  private VideoToImageActivity target;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View view7f0900c0;

  @UiThread
  public VideoToImageActivity_ViewBinding(VideoToImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoToImageActivity_ViewBinding(final VideoToImageActivity target, View source) {
    this.target = target;

    View view;
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", MultiTouchViewPager.class);
    target.lay_drag = Utils.findRequiredViewAsType(source, R.id.lay_drag, "field 'lay_drag'", DragFrameLayout.class);
    target.dot_indicator = Utils.findRequiredViewAsType(source, R.id.dot_indicator, "field 'dot_indicator'", DotIndicator.class);
    // Fetched once untyped, so the same reference gets both the cast field and the debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoToImageActivity target = this.target;
    // A second call fails because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.lay_drag = null;
    target.dot_indicator = null;
    target.backIv = null;

    // Removing the listener drops its captured reference to the activity.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
