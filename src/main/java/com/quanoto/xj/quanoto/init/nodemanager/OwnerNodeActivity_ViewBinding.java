/*
 * Connects OwnerNodeActivity's annotated view fields to views in its layout and sends clicks on
 * back and commit to its onClick; unbind undoes all of it. The one-argument constructor searches
 * the window's decor view, while the two-argument one searches a given root. Both clickable views
 * are kept so unbind can detach their listeners. Construction must happen after the layout is set,
 * since every lookup is required.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.MyEditText;

public class OwnerNodeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind can be detected.
   */
  private OwnerNodeActivity target;

  /**
   * The back view, kept only so unbind can remove its listener.
   */
  private View view2131296475;

  private View view2131296881;

  @UiThread
  public OwnerNodeActivity_ViewBinding(OwnerNodeActivity target) {
    // Using the decor view as the root covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerNodeActivity_ViewBinding(final OwnerNodeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view2131296475 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.prijectName = Utils.findRequiredViewAsType(source, R.id.priject_name, "field 'prijectName'", TextView.class);
    target.completeEvaluateBtn = Utils.findRequiredViewAsType(source, R.id.complete_evaluate_btn, "field 'completeEvaluateBtn'", TextView.class);
    target.nodeName = Utils.findRequiredViewAsType(source, R.id.node_name, "field 'nodeName'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.nodeDescriptionList = Utils.findRequiredViewAsType(source, R.id.node_description_list, "field 'nodeDescriptionList'", RecyclerView.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
    target.projectType = Utils.findRequiredViewAsType(source, R.id.project_type, "field 'projectType'", TextView.class);
    target.sdEvaluateBtn = Utils.findRequiredViewAsType(source, R.id.sd_evaluate_btn, "field 'sdEvaluateBtn'", TextView.class);
    target.sdLayout = Utils.findRequiredViewAsType(source, R.id.sd_layout, "field 'sdLayout'", LinearLayout.class);
    target.completeEdit = Utils.findRequiredViewAsType(source, R.id.complete_edit, "field 'completeEdit'", MyEditText.class);
    target.completeTextLength = Utils.findRequiredViewAsType(source, R.id.complete_text_length, "field 'completeTextLength'", TextView.class);
    target.completeLayout = Utils.findRequiredViewAsType(source, R.id.complete_layout, "field 'completeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onClick'");
    // The commit view is found untyped because it also receives a listener, then cast to TextView
    // for the field.
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nodeAcceptName = Utils.findRequiredViewAsType(source, R.id.node_accept_name, "field 'nodeAcceptName'", TextView.class);
    target.nodeEvaluate = Utils.findRequiredViewAsType(source, R.id.node_evaluate, "field 'nodeEvaluate'", TextView.class);
    target.serviceLayout = Utils.findRequiredViewAsType(source, R.id.service_layout, "field 'serviceLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerNodeActivity target = this.target;
    // Calling unbind twice fails here instead of clearing fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release its views.
    target.title = null;
    target.back = null;
    target.line = null;
    target.prijectName = null;
    target.completeEvaluateBtn = null;
    target.nodeName = null;
    target.createTime = null;
    target.nodeDescriptionList = null;
    target.serviceName = null;
    target.projectType = null;
    target.sdEvaluateBtn = null;
    target.sdLayout = null;
    target.completeEdit = null;
    target.completeTextLength = null;
    target.completeLayout = null;
    target.commitBtn = null;
    target.nodeAcceptName = null;
    target.nodeEvaluate = null;
    target.serviceLayout = null;

    // Removing the listeners stops the views from holding the activity through their click
    // callbacks.
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
  }
}
