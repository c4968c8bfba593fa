/*
 * Connects a ServiceProjectListAdapter.ViewHolder to the views of one inflated row. The
 * constructor looks up each view by id and stores it in the matching holder field, and unbind
 * clears those fields again. Each lookup uses findRequiredViewAsType, which fails at once if the
 * id is absent from the row or the view has another type, and names the field in its message.
 */
package com.quanoto.xj.quanoto.init.fragment.service.project;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class ServiceProjectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as cleared.
   */
  private ServiceProjectListAdapter.ViewHolder target;

  @UiThread
  public ServiceProjectListAdapter$ViewHolder_ViewBinding(ServiceProjectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field names and ids match the holder's @BindView annotations, so adding a view needs a
    // lookup here and a reset in unbind.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.wcjy_text = Utils.findRequiredViewAsType(source, R.id.wcjy_text, "field 'wcjy_text'", TextView.class);
    target.xiaoqu = Utils.findRequiredViewAsType(source, R.id.xiaoqu, "field 'xiaoqu'", TextView.class);
    target.room_type = Utils.findRequiredViewAsType(source, R.id.room_type, "field 'room_type'", TextView.class);
    target.zypf_text = Utils.findRequiredViewAsType(source, R.id.zypf_text, "field 'zypf_text'", TextView.class);
    target.fwpf_text = Utils.findRequiredViewAsType(source, R.id.fwpf_text, "field 'fwpf_text'", TextView.class);
    target.content_text = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'content_text'", TextView.class);
    target.progress_layout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progress_layout'", LinearLayout.class);
    target.stage_1 = Utils.findRequiredViewAsType(source, R.id.stage_1, "field 'stage_1'", TextView.class);
    target.stage_2 = Utils.findRequiredViewAsType(source, R.id.stage_2, "field 'stage_2'", TextView.class);
    target.stage_3 = Utils.findRequiredViewAsType(source, R.id.stage_3, "field 'stage_3'", TextView.class);
    target.stage_4 = Utils.findRequiredViewAsType(source, R.id.stage_4, "field 'stage_4'", TextView.class);
    target.fuwu_tv = Utils.findRequiredViewAsType(source, R.id.fuwu_tv, "field 'fuwu_tv'", TextView.class);
    target.evaluate_layout = Utils.findRequiredViewAsType(source, R.id.evaluate_layout, "field 'evaluate_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProjectListAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets every field set by the constructor, so the holder no longer keeps the row's views.
    target.name = null;
    target.time = null;
    target.wcjy_text = null;
    target.xiaoqu = null;
    target.room_type = null;
    target.zypf_text = null;
    target.fwpf_text = null;
    target.content_text = null;
    target.progress_layout = null;
    target.stage_1 = null;
    target.stage_2 = null;
    target.stage_3 = null;
    target.stage_4 = null;
    target.fuwu_tv = null;
    target.evaluate_layout = null;
  }
}
