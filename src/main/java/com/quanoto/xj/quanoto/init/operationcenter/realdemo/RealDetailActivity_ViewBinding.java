/*
 * Connects RealDetailActivity's annotated fields to views found under a root view, and sends
 * clicks on five views to onViewClicked. The constructor looks up each view by id. A missing view
 * or a wrong type stops binding with an exception that names the field or method. The clickable
 * views are kept so that unbind can detach their listeners. unbind clears every bound field and
 * works only once, and a second call throws.
 */
package com.quanoto.xj.quanoto.init.operationcenter.realdemo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;

public class RealDetailActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag, because unbind sets it to null and checks it first.
   */
  private RealDetailActivity target;

  /**
   * The five clickable views are kept only so unbind can remove their listeners.
   */
  private View consultationLayoutView;

  private View backView;

  private View sharedBtnView;

  private View onlineServiceLayoutView;

  private View centerLayoutView;

  @UiThread
  public RealDetailActivity_ViewBinding(RealDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealDetailActivity_ViewBinding(final RealDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an IllegalStateException when the id is absent or the view
    // is not of the given class.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.compoundName = Utils.findRequiredViewAsType(source, R.id.compound_name, "field 'compoundName'", TextView.class);
    target.newType = Utils.findRequiredViewAsType(source, R.id.new_house, "field 'newType'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.caseImgList = Utils.findRequiredViewAsType(source, R.id.case_img_list, "field 'caseImgList'", RecyclerView.class);
    target.reservationStatus = Utils.findRequiredViewAsType(source, R.id.reservation_status, "field 'reservationStatus'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.costTypeName = Utils.findRequiredViewAsType(source, R.id.cost_type_name, "field 'costTypeName'", TextView.class);
    target.costList = Utils.findRequiredViewAsType(source, R.id.cost_list, "field 'costList'", RecyclerView.class);
    // consultation_layout backs both a field and the click method, so it is found once, cast for
    // the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.consultation_layout, "field 'consultationLayout' and method 'onViewClicked'");
    target.consultationLayout = Utils.castView(view, R.id.consultation_layout, "field 'consultationLayout'", LinearLayout.class);
    consultationLayoutView = view;
    // All five listeners are DebouncingOnClickListener instances, which drop rapid repeated clicks
    // before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerIcon = Utils.findRequiredViewAsType(source, R.id.center_icon, "field 'centerIcon'", RoundedImageView.class);
    target.centerName = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centerName'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    // back, shared_btn, online_service_layout and center_layout have only click bindings, so no
    // activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shared_btn, "method 'onViewClicked'");
    sharedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_service_layout, "method 'onViewClicked'");
    onlineServiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_layout, "method 'onViewClicked'");
    centerLayoutView = view;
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
    RealDetailActivity target = this.target;
    // Throws if the bindings were already cleared, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.img1 = null;
    target.compoundName = null;
    target.newType = null;
    target.typeTv = null;
    target.areaTv = null;
    target.priceTv = null;
    target.caseImgList = null;
    target.reservationStatus = null;
    target.nameTv = null;
    target.costTypeName = null;
    target.costList = null;
    target.consultationLayout = null;
    target.centerIcon = null;
    target.centerName = null;
    target.addressText = null;

    // Removing each listener stops the views from keeping a reference to the activity after
    // unbind.
    consultationLayoutView.setOnClickListener(null);
    consultationLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
    sharedBtnView.setOnClickListener(null);
    sharedBtnView = null;
    onlineServiceLayoutView.setOnClickListener(null);
    onlineServiceLayoutView = null;
    centerLayoutView.setOnClickListener(null);
    centerLayoutView = null;
  }
}
