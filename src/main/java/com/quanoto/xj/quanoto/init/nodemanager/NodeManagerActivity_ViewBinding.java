/*
 * Connects NodeManagerActivity to its layout by finding each required view by ID, storing it in
 * the activity's matching field, and sending taps on six views to the activity's onClick. Binding
 * must happen on the UI thread after the activity's content is set, since lookups run against the
 * current view tree and throw when an ID is missing or a view has the wrong class. The six
 * clickable views are also kept in this object, so unbind can detach their listeners after nulling
 * the activity's fields. Unbind may run only once.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

/**
 * Callers release all of these bindings through the single unbind method of the Unbinder
 * interface.
 */
public class NodeManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats null as meaning the bindings were
   * already cleared.
   */
  private NodeManagerActivity target;

  /**
   * One reference per clickable view, kept because unbind nulls the activity fields before it
   * removes the listeners and still needs each view.
   */
  private View backView;
  private View hetongNameView;
  private View foremanShowView;
  private View evaluateChangeView;
  private View ivComplaintBtnView;
  private View tvComplaintRecordView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public NodeManagerActivity_ViewBinding(NodeManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view whose subtree holds all the IDs below works as source.
   */
  @UiThread
  public NodeManagerActivity_ViewBinding(final NodeManagerActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // back is stored as a plain View with no cast, so any view class under this ID is accepted.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    backView = view;
    // All six views share one onClick handler, which must branch on the tapped view. After
    // accepting a tap, DebouncingOnClickListener ignores further taps on any debounced view until
    // the main thread runs the re-enable task posted by that accepted tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // line is also untyped: only its presence in the layout is checked.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    // The lookup message names both the field and onClick, so a missing view reports everything
    // that depends on it; castView then throws separately if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.hetong_name, "field 'hetongName' and method 'onClick'");
    target.hetongName = Utils.castView(view, R.id.hetong_name, "field 'hetongName'", TextView.class);
    hetongNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.initHetong = Utils.findRequiredViewAsType(source, R.id.init_hetong, "field 'initHetong'", RelativeLayout.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    // stepList is only found and stored here; nothing in this binding sets its adapter or layout
    // manager.
    target.stepList = Utils.findRequiredViewAsType(source, R.id.step_list, "field 'stepList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.foreman_show, "field 'foremanShow' and method 'onClick'");
    target.foremanShow = Utils.castView(view, R.id.foreman_show, "field 'foremanShow'", TextView.class);
    foremanShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.foremanShowStatus = Utils.findRequiredViewAsType(source, R.id.foreman_show_status, "field 'foremanShowStatus'", TextView.class);
    target.foremanLayout = Utils.findRequiredViewAsType(source, R.id.foreman_layout, "field 'foremanLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.evaluate_change, "field 'evaluateChange' and method 'onClick'");
    target.evaluateChange = Utils.castView(view, R.id.evaluate_change, "field 'evaluateChange'", TextView.class);
    evaluateChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.evaluateStatus = Utils.findRequiredViewAsType(source, R.id.evaluate_status, "field 'evaluateStatus'", TextView.class);
    target.evaluateLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_layout, "field 'evaluateLayout'", RelativeLayout.class);
    target.nodeTitle = Utils.findRequiredViewAsType(source, R.id.node_title, "field 'nodeTitle'", TextView.class);
    target.nodeContent = Utils.findRequiredViewAsType(source, R.id.node_content, "field 'nodeContent'", TextView.class);
    target.depositName = Utils.findRequiredViewAsType(source, R.id.deposit_name, "field 'depositName'", TextView.class);
    target.depositMoney = Utils.findRequiredViewAsType(source, R.id.deposit_money, "field 'depositMoney'", TextView.class);
    target.depositStatus = Utils.findRequiredViewAsType(source, R.id.deposit_status, "field 'depositStatus'", TextView.class);
    target.depositDescription = Utils.findRequiredViewAsType(source, R.id.deposit_description, "field 'depositDescription'", TextView.class);
    target.depositLayout = Utils.findRequiredViewAsType(source, R.id.deposit_layout, "field 'depositLayout'", LinearLayout.class);
    // ivComplaintBtn is the one clickable ImageView, so castView fails if the layout declares
    // another type under this ID.
    view = Utils.findRequiredView(source, R.id.iv_complaint_btn, "field 'ivComplaintBtn' and method 'onClick'");
    target.ivComplaintBtn = Utils.castView(view, R.id.iv_complaint_btn, "field 'ivComplaintBtn'", ImageView.class);
    ivComplaintBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaint_record, "field 'tvComplaintRecord' and method 'onClick'");
    target.tvComplaintRecord = Utils.castView(view, R.id.tv_complaint_record, "field 'tvComplaintRecord'", TextView.class);
    tvComplaintRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NodeManagerActivity target = this.target;
    // A second call finds target null and throws rather than touching views whose listeners were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that reads these fields after unbind sees null.
    target.title = null;
    target.back = null;
    target.line = null;
    target.projectName = null;
    target.hetongName = null;
    target.initHetong = null;
    target.allMoney = null;
    target.stepList = null;
    target.foremanShow = null;
    target.foremanShowStatus = null;
    target.foremanLayout = null;
    target.evaluateChange = null;
    target.evaluateStatus = null;
    target.evaluateLayout = null;
    target.nodeTitle = null;
    target.nodeContent = null;
    target.depositName = null;
    target.depositMoney = null;
    target.depositStatus = null;
    target.depositDescription = null;
    target.depositLayout = null;
    target.ivComplaintBtn = null;
    target.tvComplaintRecord = null;

    // Each anonymous listener captures target, so clearing the listeners stops these views from
    // keeping the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    hetongNameView.setOnClickListener(null);
    hetongNameView = null;
    foremanShowView.setOnClickListener(null);
    foremanShowView = null;
    evaluateChangeView.setOnClickListener(null);
    evaluateChangeView = null;
    ivComplaintBtnView.setOnClickListener(null);
    ivComplaintBtnView = null;
    tvComplaintRecordView.setOnClickListener(null);
    tvComplaintRecordView = null;
  }
}
