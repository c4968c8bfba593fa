/*
 * Connects ViewEvaluationActivity's annotated fields to views in its layout and routes clicks on
 * back and role_name to onViewClicked; unbind undoes all of this. Lookups use the required-view
 * helpers, which are given field descriptions for error reporting when a view cannot be found or
 * cast. The two clickable views are kept in fields so their listeners can be removed later.
 */
package com.quanoto.xj.quanoto.init.activity;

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
import com.ljg.ratingbar.RatingBar;

public class ViewEvaluationActivity_ViewBinding implements Unbinder {
  private ViewEvaluationActivity target;

  /**
   * Holds the role_name view so unbind can detach its listener.
   */
  private View view2131298732;

  /**
   * Holds the back view so unbind can detach its listener.
   */
  private View view2131296475;

  @UiThread
  public ViewEvaluationActivity_ViewBinding(ViewEvaluationActivity target) {
    // Uses the window's decor view as the root for every lookup, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewEvaluationActivity_ViewBinding(final ViewEvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view2131296475 = view;
    // The listener forwards the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.role_name, "field 'roleName' and method 'onViewClicked'");
    // role_name is found once as a plain View for the listener, then cast to TextView for the
    // field.
    target.roleName = Utils.castView(view, R.id.role_name, "field 'roleName'", TextView.class);
    view2131298732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.roleType = Utils.findRequiredViewAsType(source, R.id.role_type, "field 'roleType'", TextView.class);
    target.fwpfText = Utils.findRequiredViewAsType(source, R.id.fwpf_text, "field 'fwpfText'", TextView.class);
    target.mannerStar = Utils.findRequiredViewAsType(source, R.id.manner_star, "field 'mannerStar'", RatingBar.class);
    target.zypfTitle = Utils.findRequiredViewAsType(source, R.id.zypf_title, "field 'zypfTitle'", TextView.class);
    target.zypfText = Utils.findRequiredViewAsType(source, R.id.zypf_text, "field 'zypfText'", TextView.class);
    target.levelStar = Utils.findRequiredViewAsType(source, R.id.level_star, "field 'levelStar'", RatingBar.class);
    target.soreLayout = Utils.findRequiredViewAsType(source, R.id.sore_layout, "field 'soreLayout'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
    target.toastTv = Utils.findRequiredViewAsType(source, R.id.toast_tv, "field 'toastTv'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.imgList = Utils.findRequiredViewAsType(source, R.id.img_lis, "field 'imgList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewEvaluationActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.roleName = null;
    target.roleType = null;
    target.fwpfText = null;
    target.mannerStar = null;
    target.zypfTitle = null;
    target.zypfText = null;
    target.levelStar = null;
    target.soreLayout = null;
    target.listView = null;
    target.toastTv = null;
    target.projectName = null;
    target.imgList = null;

    // Removing the listeners stops the views from holding references back to the activity.
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131298732.setOnClickListener(null);
    view2131298732 = null;
  }
}
