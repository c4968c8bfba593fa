/*
 * Wires a NewservicesettingActivity to its layout. The constructor looks up each required view by
 * resource id and stores it in the activity's fields. For the clickable views it also attaches
 * listeners that all forward to the activity's single onViewClicked(View). It keeps those
 * clickable views in its own fields, so unbind() can detach the listeners after clearing the
 * activity's fields. Construction needs the activity's content view to exist already, and unbind()
 * may succeed only once per instance.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleImageView;

public class NewservicesettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); once set to null, the binding counts as released.
   */
  private NewservicesettingActivity target;

  /**
   * Each ...ClickView field keeps the exact view that received a listener, separate from the
   * activity's typed field, so the listener can still be removed after that field is cleared.
   */
  private View backClickView;
  private View lineClickView;
  private View updataHeadClickView;
  private View placeTextClickView;
  private View loctionTextClickView;
  private View workTimeTextClickView;
  private View mineLayoutTextClickView;
  private View commitUpdataClickView;
  private View mineLayoutRelClickView;

  @UiThread
  public NewservicesettingActivity_ViewBinding(NewservicesettingActivity target) {
    // Searches from the window's decor view, so the activity must already have called
    // setContentView; otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewservicesettingActivity_ViewBinding(final NewservicesettingActivity target,
      View source) {
    // Every lookup is required: Utils.findRequiredView throws IllegalStateException when the id is
    // absent from source, with the quoted description in the message. A layout missing any of
    // these ids therefore fails at bind time instead of leaving a null field.
    this.target = target;

    View view;
    // findRequiredViewAsType pairs the lookup with a checked cast; a view of an incompatible class
    // also raises IllegalStateException.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // back and line are declared as plain View in the activity, so they are stored without a cast;
    // the local 'view' is reused for each lookup, store and listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    backClickView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a rapid
    // double tap reaches onViewClicked once; the clicked view is passed on so the handler can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line, "field 'line' and method 'onViewClicked'");
    target.line = view;
    lineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.updata_head, "field 'updataHead' and method 'onViewClicked'");
    // The view is fetched untyped first and then cast, so the untyped reference goes into
    // updataHeadClickView while the RelativeLayout goes to the activity.
    target.updataHead = Utils.castView(view, R.id.updata_head, "field 'updataHead'", RelativeLayout.class);
    updataHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceTypeText = Utils.findRequiredViewAsType(source, R.id.service_type_text, "field 'serviceTypeText'", TextView.class);
    target.serviceTypeRel = Utils.findRequiredViewAsType(source, R.id.service_type_rel, "field 'serviceTypeRel'", RelativeLayout.class);
    target.realNameText = Utils.findRequiredViewAsType(source, R.id.real_name_text, "field 'realNameText'", TextView.class);
    // nichengEdit is cast to TextView, while addressStrText and jieshaoEdit below are cast to
    // EditText; each cast must match the activity field's declared type, and the layout widget
    // must be that class or a subclass.
    target.nichengEdit = Utils.findRequiredViewAsType(source, R.id.nicheng_edit, "field 'nichengEdit'", TextView.class);
    target.realNameRel = Utils.findRequiredViewAsType(source, R.id.real_name_rel, "field 'realNameRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.place_text, "field 'placeText' and method 'onViewClicked'");
    target.placeText = Utils.castView(view, R.id.place_text, "field 'placeText'", TextView.class);
    placeTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.placeRel = Utils.findRequiredViewAsType(source, R.id.place_rel, "field 'placeRel'", RelativeLayout.class);
    target.addressStrText = Utils.findRequiredViewAsType(source, R.id.address_str_text, "field 'addressStrText'", EditText.class);
    target.addressStrRel = Utils.findRequiredViewAsType(source, R.id.address_str_rel, "field 'addressStrRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.loction_text, "field 'loctionText' and method 'onViewClicked'");
    target.loctionText = Utils.castView(view, R.id.loction_text, "field 'loctionText'", TextView.class);
    loctionTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loctionRel = Utils.findRequiredViewAsType(source, R.id.loction_rel, "field 'loctionRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.work_time_text, "field 'workTimeText' and method 'onViewClicked'");
    target.workTimeText = Utils.castView(view, R.id.work_time_text, "field 'workTimeText'", TextView.class);
    workTimeTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workTimeRel = Utils.findRequiredViewAsType(source, R.id.work_time_rel, "field 'workTimeRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_layout_text, "field 'mineLayoutText' and method 'onViewClicked'");
    target.mineLayoutText = Utils.castView(view, R.id.mine_layout_text, "field 'mineLayoutText'", TextView.class);
    mineLayoutTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_updata, "field 'commitUpdata' and method 'onViewClicked'");
    target.commitUpdata = Utils.castView(view, R.id.commit_updata, "field 'commitUpdata'", TextView.class);
    commitUpdataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jieshaoEdit = Utils.findRequiredViewAsType(source, R.id.jieshao_edit, "field 'jieshaoEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mine_layout_rel, "field 'mineLayoutRel' and method 'onViewClicked'");
    target.mineLayoutRel = Utils.castView(view, R.id.mine_layout_rel, "field 'mineLayoutRel'", RelativeLayout.class);
    mineLayoutRelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signSmText = Utils.findRequiredViewAsType(source, R.id.sign_sm_text, "field 'signSmText'", TextView.class);
    target.shanghaiText = Utils.findRequiredViewAsType(source, R.id.shanghai_text, "field 'shanghaiText'", TextView.class);
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", TextView.class);
  }

  /**
   * Clears the target first, so a second call throws 'Bindings already cleared.'. It then nulls
   * every bound field and detaches the nine click listeners, whose anonymous classes still
   * reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewservicesettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the assignments in the constructor; a field added there must be nulled here too, or
    // it keeps its view after unbinding.
    target.title = null;
    target.back = null;
    target.line = null;
    target.imgHeader = null;
    target.updataHead = null;
    target.serviceTypeText = null;
    target.serviceTypeRel = null;
    target.realNameText = null;
    target.nichengEdit = null;
    target.realNameRel = null;
    target.placeText = null;
    target.placeRel = null;
    target.addressStrText = null;
    target.addressStrRel = null;
    target.loctionText = null;
    target.loctionRel = null;
    target.workTimeText = null;
    target.workTimeRel = null;
    target.mineLayoutText = null;
    target.commitUpdata = null;
    target.jieshaoEdit = null;
    target.mineLayoutRel = null;
    target.signSmText = null;
    target.shanghaiText = null;
    target.editNum = null;

    // Listeners are removed through the saved views because the activity's own fields are already
    // null at this point.
    backClickView.setOnClickListener(null);
    backClickView = null;
    lineClickView.setOnClickListener(null);
    lineClickView = null;
    updataHeadClickView.setOnClickListener(null);
    updataHeadClickView = null;
    placeTextClickView.setOnClickListener(null);
    placeTextClickView = null;
    loctionTextClickView.setOnClickListener(null);
    loctionTextClickView = null;
    workTimeTextClickView.setOnClickListener(null);
    workTimeTextClickView = null;
    mineLayoutTextClickView.setOnClickListener(null);
    mineLayoutTextClickView = null;
    commitUpdataClickView.setOnClickListener(null);
    commitUpdataClickView = null;
    mineLayoutRelClickView.setOnClickListener(null);
    mineLayoutRelClickView = null;
  }
}
