/*
 * Connects NodeAcceptActivity to its layout by finding each required view by resource ID, storing
 * it in the activity's matching field, and sending taps on three views to the activity's
 * onViewClicked. Construction must happen on the UI thread after the activity's content view
 * exists, because every lookup runs against the view tree at that moment. The class keeps its own
 * references to the three clickable views so that unbind can detach their listeners after it has
 * nulled the activity's fields. Calls must follow the order construct once, then unbind once,
 * because a second unbind throws.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.comment.publish.PublishCommentImageGridView2;
import com.quanoto.xj.quanoto.init.view.MyEditText;
import com.ljg.ratingbar.RatingBar;

/**
 * Implements Unbinder so whoever holds the instance can release every binding with one unbind
 * call.
 */
public class NodeAcceptActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as the marker that the bindings
   * were already cleared.
   */
  private NodeAcceptActivity target;

  /**
   * These are held apart from the activity's commitBtn and zbjSetting fields and from the back
   * view, because unbind nulls the activity fields first and still needs these three views to
   * remove their click listeners.
   */
  private View commitBtnView;
  private View zbjSettingView;
  private View backView;

  /**
   * Binds against the window's decor view, so it must run after the activity has set its content;
   * otherwise the required lookups fail.
   */
  @UiThread
  public NodeAcceptActivity_ViewBinding(NodeAcceptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The main binding path: source may be any view whose subtree contains every ID used below, so a
   * caller can bind against a root other than the decor view.
   */
  @UiThread
  public NodeAcceptActivity_ViewBinding(final NodeAcceptActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field if the
    // ID is absent from source or the view is not of the given class. A layout change that drops
    // or retypes a view therefore fails here at bind time instead of leaving a null field.
    target.prijectName = Utils.findRequiredViewAsType(source, R.id.priject_name, "field 'prijectName'", TextView.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
    target.projectType = Utils.findRequiredViewAsType(source, R.id.project_type, "field 'projectType'", TextView.class);
    target.completeEvaluateBtn = Utils.findRequiredViewAsType(source, R.id.complete_evaluate_btn, "field 'completeEvaluateBtn'", TextView.class);
    target.completeEdit = Utils.findRequiredViewAsType(source, R.id.complete_edit, "field 'completeEdit'", MyEditText.class);
    target.completeTextLength = Utils.findRequiredViewAsType(source, R.id.complete_text_length, "field 'completeTextLength'", TextView.class);
    target.toastTv = Utils.findRequiredViewAsType(source, R.id.toast_tv, "field 'toastTv'", TextView.class);
    // Reused for the three clickable views. Each is first found untyped, so the same reference can
    // both be cast into the activity field and be kept for listener cleanup.
    View view;
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    // The lookup message names both the field and onViewClicked, so a missing view reports
    // everything that depends on it; castView then checks the TextView type in a separate step.
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    commitBtnView = view;
    // After accepting a tap, DebouncingOnClickListener ignores further taps on any view that uses
    // this listener type until the main thread has run a re-enable task posted by that first tap.
    // Two taps delivered back to back therefore produce one onViewClicked call. All three views
    // share that handler, so it must tell them apart from the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zbjText1 = Utils.findRequiredViewAsType(source, R.id.zbj_text_1, "field 'zbjText1'", TextView.class);
    target.zbjText2 = Utils.findRequiredViewAsType(source, R.id.zbj_text_2, "field 'zbjText2'", TextView.class);
    target.zbjText3 = Utils.findRequiredViewAsType(source, R.id.zbj_text_3, "field 'zbjText3'", TextView.class);
    // zbjSetting is stored as a plain View, so no cast is made and any view class under this ID
    // satisfies it.
    view = Utils.findRequiredView(source, R.id.zbj_setting, "field 'zbjSetting' and method 'onViewClicked'");
    target.zbjSetting = view;
    zbjSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jsText = Utils.findRequiredViewAsType(source, R.id.js_text, "field 'jsText'", TextView.class);
    target.jiesuanResult = Utils.findRequiredViewAsType(source, R.id.jiesuan_result, "field 'jiesuanResult'", TextView.class);
    target.yuanText = Utils.findRequiredViewAsType(source, R.id.yuan_text, "field 'yuanText'", TextView.class);
    target.qaMoneyLayout = Utils.findRequiredViewAsType(source, R.id.qa_money_layout, "field 'qaMoneyLayout'", LinearLayout.class);
    target.workerLayout = Utils.findRequiredViewAsType(source, R.id.worker_layout, "field 'workerLayout'", LinearLayout.class);
    target.designName = Utils.findRequiredViewAsType(source, R.id.design_name, "field 'designName'", TextView.class);
    target.designProjectType = Utils.findRequiredViewAsType(source, R.id.design_project_type, "field 'designProjectType'", TextView.class);
    target.designerEvaluateBtn = Utils.findRequiredViewAsType(source, R.id.designer_evaluate_btn, "field 'designerEvaluateBtn'", TextView.class);
    target.designerContentEdit = Utils.findRequiredViewAsType(source, R.id.designer_content_edit, "field 'designerContentEdit'", MyEditText.class);
    target.designerTextLength = Utils.findRequiredViewAsType(source, R.id.designer_text_length, "field 'designerTextLength'", TextView.class);
    target.constructionLayout = Utils.findRequiredViewAsType(source, R.id.construction_layout, "field 'constructionLayout'", RelativeLayout.class);
    target.designerLayout = Utils.findRequiredViewAsType(source, R.id.designer_layout, "field 'designerLayout'", LinearLayout.class);
    target.foremanLevel = Utils.findRequiredViewAsType(source, R.id.foreman_level, "field 'foremanLevel'", TextView.class);
    target.foremanLevelLayout = Utils.findRequiredViewAsType(source, R.id.foreman_level_layout, "field 'foremanLevelLayout'", LinearLayout.class);
    target.foremanManner = Utils.findRequiredViewAsType(source, R.id.foreman_manner, "field 'foremanManner'", TextView.class);
    target.foremanMannerLayout = Utils.findRequiredViewAsType(source, R.id.foreman_manner_layout, "field 'foremanMannerLayout'", LinearLayout.class);
    target.foremanMannerStar = Utils.findRequiredViewAsType(source, R.id.foreman_manner_star, "field 'foremanMannerStar'", RatingBar.class);
    target.completeLayout = Utils.findRequiredViewAsType(source, R.id.complete_layout, "field 'completeLayout'", LinearLayout.class);
    target.designerLevel = Utils.findRequiredViewAsType(source, R.id.designer_level, "field 'designerLevel'", TextView.class);
    target.designLevelLayout = Utils.findRequiredViewAsType(source, R.id.design_level_layout, "field 'designLevelLayout'", LinearLayout.class);
    target.designerLevelStar = Utils.findRequiredViewAsType(source, R.id.designer_level_star, "field 'designerLevelStar'", RatingBar.class);
    target.designerManner = Utils.findRequiredViewAsType(source, R.id.designer_manner, "field 'designerManner'", TextView.class);
    target.designerMannerLayout = Utils.findRequiredViewAsType(source, R.id.designer_manner_layout, "field 'designerMannerLayout'", LinearLayout.class);
    target.designerMannerStar = Utils.findRequiredViewAsType(source, R.id.designer_manner_star, "field 'designerMannerStar'", RatingBar.class);
    target.foremanLevelStar = Utils.findRequiredViewAsType(source, R.id.foreman_level_star, "field 'foremanLevelStar'", RatingBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.totalMoneyToast = Utils.findRequiredViewAsType(source, R.id.total_money_toast, "field 'totalMoneyToast'", TextView.class);
    target.depositMoney = Utils.findRequiredViewAsType(source, R.id.deposit_money, "field 'depositMoney'", TextView.class);
    target.imageList2 = Utils.findRequiredViewAsType(source, R.id.image_list2, "field 'imageList2'", PublishCommentImageGridView2.class);
    // Also untyped: only the presence of a view under this ID is checked, whatever its class.
    target.imageListLine2 = Utils.findRequiredView(source, R.id.image_list_line2, "field 'imageListLine2'");
    target.publishCamera2 = Utils.findRequiredViewAsType(source, R.id.publish_camera2, "field 'publishCamera2'", LinearLayout.class);
    target.publishVideo2 = Utils.findRequiredViewAsType(source, R.id.publish_video2, "field 'publishVideo2'", LinearLayout.class);
    // The back view has no activity field; its lookup message names only the method, and backView
    // is the only reference this binding keeps to it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    NodeAcceptActivity target = this.target;
    // Enforces the once-only rule: a second call finds target already null and throws instead of
    // touching listeners that were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this object stops referencing the activity and the guard above catches any
    // repeat call.
    this.target = null;

    // Nulling every bound field releases the activity's references to the view tree; activity code
    // that reads these fields after unbind will see null.
    target.prijectName = null;
    target.serviceName = null;
    target.projectType = null;
    target.completeEvaluateBtn = null;
    target.completeEdit = null;
    target.completeTextLength = null;
    target.toastTv = null;
    target.commitBtn = null;
    target.zbjText1 = null;
    target.zbjText2 = null;
    target.zbjText3 = null;
    target.zbjSetting = null;
    target.jsText = null;
    target.jiesuanResult = null;
    target.yuanText = null;
    target.qaMoneyLayout = null;
    target.workerLayout = null;
    target.designName = null;
    target.designProjectType = null;
    target.designerEvaluateBtn = null;
    target.designerContentEdit = null;
    target.designerTextLength = null;
    target.constructionLayout = null;
    target.designerLayout = null;
    target.foremanLevel = null;
    target.foremanLevelLayout = null;
    target.foremanManner = null;
    target.foremanMannerLayout = null;
    target.foremanMannerStar = null;
    target.completeLayout = null;
    target.designerLevel = null;
    target.designLevelLayout = null;
    target.designerLevelStar = null;
    target.designerManner = null;
    target.designerMannerLayout = null;
    target.designerMannerStar = null;
    target.foremanLevelStar = null;
    target.title = null;
    target.totalMoneyToast = null;
    target.depositMoney = null;
    target.imageList2 = null;
    target.imageListLine2 = null;
    target.publishCamera2 = null;
    target.publishVideo2 = null;

    // Listeners are removed too, because each anonymous listener captures target and would
    // otherwise keep the activity reachable from these views.
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    zbjSettingView.setOnClickListener(null);
    zbjSettingView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
