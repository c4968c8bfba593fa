/*
 * Binds NewmainFragment's fields to the views in its inflated layout and wires three of them to
 * the fragment's onViewClicked. The constructor does the lookups and listener setup, and unbind
 * reverses them once. Each view is required, so a layout missing any of these ids fails while the
 * binding is being built.
 */
package com.quanoto.xj.quanoto.init.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.fragment.topic.HomeTopicList;

public class NewmainFragment_ViewBinding implements Unbinder {
  private NewmainFragment target;

  /**
   * The clicked views are kept so unbind can detach their listeners even after the target's fields
   * are nulled.
   */
  private View locationRelClickedView;

  private View serachEditClickedView;

  private View kefuImgClickedView;

  @UiThread
  public NewmainFragment_ViewBinding(final NewmainFragment target, View source) {
    this.target = target;

    View view;
    target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
    target.xiajiantou = Utils.findRequiredViewAsType(source, R.id.xiajiantou, "field 'xiajiantou'", ImageView.class);
    // The same view is both stored as a field and given a click handler, so one lookup serves both
    // uses.
    view = Utils.findRequiredView(source, R.id.location_rel, "field 'locationRel' and method 'onViewClicked'");
    target.locationRel = Utils.castView(view, R.id.location_rel, "field 'locationRel'", RelativeLayout.class);
    locationRelClickedView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before it forwards the click to
    // onViewClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serachImg = Utils.findRequiredViewAsType(source, R.id.serach_img, "field 'serachImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.serach_edit, "field 'serachEdit' and method 'onViewClicked'");
    target.serachEdit = Utils.castView(view, R.id.serach_edit, "field 'serachEdit'", TextView.class);
    serachEditClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_img, "field 'kefuImg' and method 'onViewClicked'");
    target.kefuImg = Utils.castView(view, R.id.kefu_img, "field 'kefuImg'", ImageView.class);
    kefuImgClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topLin = Utils.findRequiredViewAsType(source, R.id.top_lin, "field 'topLin'", LinearLayout.class);
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", HomeTopicList.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewmainFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.cityName = null;
    target.xiajiantou = null;
    target.locationRel = null;
    target.serachImg = null;
    target.serachEdit = null;
    target.kefuImg = null;
    target.topLin = null;
    target.rvTopic = null;

    // Detaching listeners drops the anonymous handlers' reference to the fragment.
    locationRelClickedView.setOnClickListener(null);
    locationRelClickedView = null;
    serachEditClickedView.setOnClickListener(null);
    serachEditClickedView = null;
    kefuImgClickedView.setOnClickListener(null);
    kefuImgClickedView = null;
  }
}
