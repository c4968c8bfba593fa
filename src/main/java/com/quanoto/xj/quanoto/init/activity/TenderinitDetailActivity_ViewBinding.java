/*
 * Connects TenderinitDetailActivity's view fields to the views in its layout and sends clicks on
 * five of them to the activity's onViewClicked. The constructor looks up each id under a root
 * view, checks its type and stores it on the activity. For each clickable view it also keeps the
 * view in a field of its own and attaches a debouncing click listener. unbind undoes both steps
 * and may run only once per instance, so the order is construct, use, then unbind.
 */
package com.quanoto.xj.quanoto.init.activity;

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
 * Holds the bindings for one activity instance; the activity is kept only until unbind clears it.
 */
public class TenderinitDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value here means the bindings are
   * already released.
   */
  private TenderinitDetailActivity target;

  /**
   * Each of the five view fields keeps one clickable view so unbind can detach its listener after
   * the activity's own field has been cleared.
   */
  private View view2131299206;

  private View view2131296475;

  private View view2131297841;

  private View view2131296882;

  private View view2131298732;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set, because
   * every lookup below is required.
   */
  @UiThread
  public TenderinitDetailActivity_ViewBinding(TenderinitDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root that contains the layout's ids works; target is final because the anonymous listeners
   * capture it.
   */
  @UiThread
  public TenderinitDetailActivity_ViewBinding(final TenderinitDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which needs both a typed field and a kept reference for its
    // listener.
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so a layout change of type fails here
    // rather than later in the activity.
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view2131299206 = view;
    // The debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, which guards against double taps that would run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so one handler can tell the five clickable views apart
        // by their ids.
        target.onViewClicked(p0);
      }
    });
    // back is typed as a plain View, so it is stored without a cast; it gets the same handler as
    // title.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line is a plain View field with no listener, so it is neither cast nor kept for unbind.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // findRequiredViewAsType combines the required lookup and the type check for fields that need
    // no listener.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.fbTime = Utils.findRequiredViewAsType(source, R.id.fb_time, "field 'fbTime'", TextView.class);
    target.placeText = Utils.findRequiredViewAsType(source, R.id.place_text, "field 'placeText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
    target.butText = Utils.findRequiredViewAsType(source, R.id.but_text, "field 'butText'", TextView.class);
    target.zxType = Utils.findRequiredViewAsType(source, R.id.zx_type, "field 'zxType'", TextView.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.house_type, "field 'houseType'", TextView.class);
    target.hopeStyle = Utils.findRequiredViewAsType(source, R.id.hope_style, "field 'hopeStyle'", TextView.class);
    target.hosType = Utils.findRequiredViewAsType(source, R.id.hos_type, "field 'hosType'", TextView.class);
    target.otherNeed = Utils.findRequiredViewAsType(source, R.id.other_need, "field 'otherNeed'", TextView.class);
    target.sheTxt = Utils.findRequiredViewAsType(source, R.id.she_txt, "field 'sheTxt'", TextView.class);
    target.gongTxt = Utils.findRequiredViewAsType(source, R.id.gong_txt, "field 'gongTxt'", TextView.class);
    // kfBtn is a plain View, stored uncast like back, and clicks on it reach the same handler.
    view = Utils.findRequiredView(source, R.id.kf_btn, "field 'kfBtn' and method 'onViewClicked'");
    target.kfBtn = view;
    view2131297841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kfSign = Utils.findRequiredViewAsType(source, R.id.kf_sign, "field 'kfSign'", TextView.class);
    // commitJb is the fourth clickable view; its TextView cast happens before the listener is
    // attached, so a wrong type fails before any click wiring.
    view = Utils.findRequiredView(source, R.id.commit_jb, "field 'commitJb' and method 'onViewClicked'");
    target.commitJb = Utils.castView(view, R.id.commit_jb, "field 'commitJb'", TextView.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toJbRel must be a RelativeLayout in the layout; any other type makes the lookup throw.
    target.toJbRel = Utils.findRequiredViewAsType(source, R.id.to_jb_rel, "field 'toJbRel'", RelativeLayout.class);
    target.gongTendering = Utils.findRequiredViewAsType(source, R.id.gong_tendering, "field 'gongTendering'", TextView.class);
    target.sheTendering = Utils.findRequiredViewAsType(source, R.id.she_tendering, "field 'sheTendering'", TextView.class);
    // Only the RecyclerView is bound here; its adapter and layout manager are left to the
    // activity.
    target.tenderList = Utils.findRequiredViewAsType(source, R.id.tender_list, "field 'tenderList'", RecyclerView.class);
    target.otherNeddLayout = Utils.findRequiredViewAsType(source, R.id.other_nedd_layout, "field 'otherNeddLayout'", LinearLayout.class);
    target.roleType = Utils.findRequiredViewAsType(source, R.id.role_type, "field 'roleType'", TextView.class);
    // roleName is the fifth and last clickable view; the remaining bindings below have no
    // listeners.
    view = Utils.findRequiredView(source, R.id.role_name, "field 'roleName' and method 'onViewClicked'");
    target.roleName = Utils.castView(view, R.id.role_name, "field 'roleName'", TextView.class);
    view2131298732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yjkgText = Utils.findRequiredViewAsType(source, R.id.yjkg_text, "field 'yjkgText'", TextView.class);
    target.yjkgLayout = Utils.findRequiredViewAsType(source, R.id.yjkg_layout, "field 'yjkgLayout'", LinearLayout.class);
    target.fbTv = Utils.findRequiredViewAsType(source, R.id.fb_tv, "field 'fbTv'", TextView.class);
    target.foremanLayout = Utils.findRequiredViewAsType(source, R.id.foreman_layout, "field 'foremanLayout'", LinearLayout.class);
    target.designerLayout = Utils.findRequiredViewAsType(source, R.id.designer_layout, "field 'designerLayout'", LinearLayout.class);
    target.wcjyText = Utils.findRequiredViewAsType(source, R.id.wcjy_text, "field 'wcjyText'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The four stage fields and the three arrow fields below are looked up one by one; each id
    // must exist in the layout or construction stops at the first missing one.
    target.stage1 = Utils.findRequiredViewAsType(source, R.id.stage_1, "field 'stage1'", TextView.class);
    target.stage2 = Utils.findRequiredViewAsType(source, R.id.stage_2, "field 'stage2'", TextView.class);
    target.stage3 = Utils.findRequiredViewAsType(source, R.id.stage_3, "field 'stage3'", TextView.class);
    target.stage4 = Utils.findRequiredViewAsType(source, R.id.stage_4, "field 'stage4'", TextView.class);
    target.tv_arrow1 = Utils.findRequiredViewAsType(source, R.id.tv_arrow1, "field 'tv_arrow1'", TextView.class);
    target.tv_arrow2 = Utils.findRequiredViewAsType(source, R.id.tv_arrow2, "field 'tv_arrow2'", TextView.class);
    target.tv_arrow3 = Utils.findRequiredViewAsType(source, R.id.tv_arrow3, "field 'tv_arrow3'", TextView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", LinearLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.zypfTitle = Utils.findRequiredViewAsType(source, R.id.zypf_title, "field 'zypfTitle'", TextView.class);
    target.zypfText = Utils.findRequiredViewAsType(source, R.id.zypf_text, "field 'zypfText'", TextView.class);
    target.fwpfTv = Utils.findRequiredViewAsType(source, R.id.fwpf_tv, "field 'fwpfTv'", TextView.class);
    target.fwpfText = Utils.findRequiredViewAsType(source, R.id.fwpf_text, "field 'fwpfText'", TextView.class);
    target.fitUpType = Utils.findRequiredViewAsType(source, R.id.fit_up_type, "field 'fitUpType'", TextView.class);
    target.soreLayout = Utils.findRequiredViewAsType(source, R.id.sore_layout, "field 'soreLayout'", LinearLayout.class);
    // The designer fields mirror the earlier header and progress fields under separate ids, so
    // both sets must be present in the same layout.
    target.designerRoleName = Utils.findRequiredViewAsType(source, R.id.designer_role_name, "field 'designerRoleName'", TextView.class);
    target.designerWcjyText = Utils.findRequiredViewAsType(source, R.id.designer_wcjy_text, "field 'designerWcjyText'", TextView.class);
    target.designerTime = Utils.findRequiredViewAsType(source, R.id.designer_time, "field 'designerTime'", TextView.class);
    target.designerStage1 = Utils.findRequiredViewAsType(source, R.id.designer_stage_1, "field 'designerStage1'", TextView.class);
    target.designerStage2 = Utils.findRequiredViewAsType(source, R.id.designer_stage_2, "field 'designerStage2'", TextView.class);
    target.designerStage3 = Utils.findRequiredViewAsType(source, R.id.designer_stage_3, "field 'designerStage3'", TextView.class);
    target.designerStage4 = Utils.findRequiredViewAsType(source, R.id.designer_stage_4, "field 'designerStage4'", TextView.class);
    target.designerZypfTitle = Utils.findRequiredViewAsType(source, R.id.designer_zypf_title, "field 'designerZypfTitle'", TextView.class);
    target.designerZypfText = Utils.findRequiredViewAsType(source, R.id.designer_zypf_text, "field 'designerZypfText'", TextView.class);
    target.designerFwpfTv = Utils.findRequiredViewAsType(source, R.id.designer_fwpf_tv, "field 'designerFwpfTv'", TextView.class);
    target.designerFwpfText = Utils.findRequiredViewAsType(source, R.id.designer_fwpf_text, "field 'designerFwpfText'", TextView.class);
    target.designerFitUpType = Utils.findRequiredViewAsType(source, R.id.designer_fit_up_type, "field 'designerFitUpType'", TextView.class);
    target.designerSoreLayout = Utils.findRequiredViewAsType(source, R.id.designer_sore_layout, "field 'designerSoreLayout'", LinearLayout.class);
    // designerIvState is the only ImageView bound in this class.
    target.designerIvState = Utils.findRequiredViewAsType(source, R.id.designer_iv_state, "field 'designerIvState'", ImageView.class);
    target.designerProjectName = Utils.findRequiredViewAsType(source, R.id.designer_project_name, "field 'designerProjectName'", TextView.class);
    target.designerTvTime = Utils.findRequiredViewAsType(source, R.id.designer_tv_time, "field 'designerTvTime'", TextView.class);
    target.designerTypeLayout = Utils.findRequiredViewAsType(source, R.id.designer_type_layout, "field 'designerTypeLayout'", LinearLayout.class);
    target.designerTvContent = Utils.findRequiredViewAsType(source, R.id.designer_tv_content, "field 'designerTvContent'", TextView.class);
    target.designerNodeProject = Utils.findRequiredViewAsType(source, R.id.designer_node_project, "field 'designerNodeProject'", RelativeLayout.class);
    target.designerHeaderLayout = Utils.findRequiredViewAsType(source, R.id.designer_header_layout, "field 'designerHeaderLayout'", LinearLayout.class);
    target.requestLayout = Utils.findRequiredViewAsType(source, R.id.request_layout, "field 'requestLayout'", LinearLayout.class);
    target.designerProgressLayout = Utils.findRequiredViewAsType(source, R.id.designer_progress_layout, "field 'designerProgressLayout'", LinearLayout.class);
    // Both image lists must be RecyclerViews.
    target.foremanImgList = Utils.findRequiredViewAsType(source, R.id.foreman_img_list, "field 'foremanImgList'", RecyclerView.class);
    target.designerImgList = Utils.findRequiredViewAsType(source, R.id.designer_img_list, "field 'designerImgList'", RecyclerView.class);
    target.foremanTvContent = Utils.findRequiredViewAsType(source, R.id.foreman_tv_content, "field 'foremanTvContent'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
  }

  /**
   * Releases the bindings; subclasses that override it must call through, as the CallSuper
   * annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's views are released.
    TenderinitDetailActivity target = this.target;
    // A second call finds the field already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views bound above.
    target.title = null;
    target.back = null;
    target.line = null;
    target.username = null;
    target.fbTime = null;
    target.placeText = null;
    target.addressText = null;
    target.areaText = null;
    target.butText = null;
    target.zxType = null;
    target.houseType = null;
    target.hopeStyle = null;
    target.hosType = null;
    target.otherNeed = null;
    target.sheTxt = null;
    target.gongTxt = null;
    target.kfBtn = null;
    target.kfSign = null;
    target.commitJb = null;
    target.toJbRel = null;
    target.gongTendering = null;
    target.sheTendering = null;
    target.tenderList = null;
    target.otherNeddLayout = null;
    target.roleType = null;
    target.roleName = null;
    target.yjkgText = null;
    target.yjkgLayout = null;
    target.fbTv = null;
    target.foremanLayout = null;
    target.designerLayout = null;
    target.wcjyText = null;
    target.time = null;
    target.stage1 = null;
    target.stage2 = null;
    target.stage3 = null;
    target.stage4 = null;
    target.tv_arrow1 = null;
    target.tv_arrow2 = null;
    target.tv_arrow3 = null;
    target.progressLayout = null;
    target.headerLayout = null;
    target.zypfTitle = null;
    target.zypfText = null;
    target.fwpfTv = null;
    target.fwpfText = null;
    target.fitUpType = null;
    target.soreLayout = null;
    target.designerRoleName = null;
    target.designerWcjyText = null;
    target.designerTime = null;
    target.designerStage1 = null;
    target.designerStage2 = null;
    target.designerStage3 = null;
    target.designerStage4 = null;
    target.designerZypfTitle = null;
    target.designerZypfText = null;
    target.designerFwpfTv = null;
    target.designerFwpfText = null;
    target.designerFitUpType = null;
    target.designerSoreLayout = null;
    target.designerIvState = null;
    target.designerProjectName = null;
    target.designerTvTime = null;
    target.designerTypeLayout = null;
    target.designerTvContent = null;
    target.designerNodeProject = null;
    target.designerHeaderLayout = null;
    target.requestLayout = null;
    target.designerProgressLayout = null;
    target.foremanImgList = null;
    target.designerImgList = null;
    target.foremanTvContent = null;
    target.tvCenter = null;

    // Detaching each listener drops the anonymous class that captures the activity, then the kept
    // view is released; this uses the five kept fields because the matching activity fields were
    // just set to null.
    view2131299206.setOnClickListener(null);
    view2131299206 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131297841.setOnClickListener(null);
    view2131297841 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131298732.setOnClickListener(null);
    view2131298732 = null;
  }
}
