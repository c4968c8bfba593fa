/*
 * Connects AllwebFragment's annotated fields to views in its inflated layout and sends clicks on
 * six of them to onViewClicked. The constructor does every lookup and listener setup. The fragment
 * keeps this object as the Unbinder from ButterKnife.bind and calls unbind() in onDestroyView,
 * which clears the fields and the listeners again.
 */
package com.quanoto.xj.quanoto.init.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class AllwebFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind() sets it to null, which is how a second unbind is detected.
   */
  private AllwebFragment target;

  /**
   * The six clickable views, kept only so unbind() can remove their listeners.
   */
  private View view;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;

  @UiThread
  public AllwebFragment_ViewBinding(final AllwebFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout or the view has another
    // type, so a layout that drops one of these ids fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // back and line are declared as plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    this.view = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable step, posted to the
    // main thread, has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line, "field 'line' and method 'onViewClicked'");
    target.line = view;
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_Layout, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.agre_hetong, "field 'agreHetong' and method 'onViewClicked'");
    target.agreHetong = Utils.castView(view, R.id.agre_hetong, "field 'agreHetong'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_act, "field 'closeAct' and method 'onViewClicked'");
    target.closeAct = Utils.castView(view, R.id.close_act, "field 'closeAct'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shared_btn, "field 'sharedBtn' and method 'onViewClicked'");
    target.sharedBtn = Utils.castView(view, R.id.shared_btn, "field 'sharedBtn'", RelativeLayout.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_service_layout, "field 'onlineServiceLayout' and method 'onViewClicked'");
    target.onlineServiceLayout = Utils.castView(view, R.id.online_service_layout, "field 'onlineServiceLayout'", RelativeLayout.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllwebFragment target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.frameLayout = null;
    target.agreHetong = null;
    target.closeAct = null;
    target.sharedBtn = null;
    target.onlineServiceLayout = null;

    // Removing the listeners drops the references from these views back to the fragment.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
