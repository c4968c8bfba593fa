/*
 * Connects the views of a DefatetenderinitActivity's layout to that activity's fields and routes
 * clicks on thirteen of them to its onViewClicked method. The constructor looks up every view by
 * its resource id in a source view tree, casts it where a specific widget type is needed, and
 * stores it on the activity. For each clickable view it also keeps a private reference here, so
 * that unbind can later detach the listener. unbind clears every activity field and listener and
 * may run only once per binding, after the constructor has finished.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleImageView;

/**
 * Holds the one activity being bound plus the clickable views whose listeners it installed;
 * implements Unbinder so the activity can release all references through a single call.
 */
public class DefatetenderinitActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private DefatetenderinitActivity target;

  /**
   * Each of these references the same View object stored on the activity for that id. They are
   * kept separately because unbind nulls the activity fields first and still needs the views to
   * remove their click listeners afterwards.
   */
  private View titleClickView;
  private View backClickView;
  private View joinJbBtnClickView;
  private View agreeYbClickView;
  private View unYbClickView;
  private View updataZijianClickView;
  private View showJoinJbBtnClickView;
  private View lookZxClickView;
  private View newFormenChecklistClickView;
  private View newDesignChecklistClickView;
  private View newInvBtnClickView;
  private View toTelActClickView;
  private View kfBtnClickView;

  /**
   * Uses the window's decor view as the search root, so every required id must be inside the
   * activity's content view. Calling this before setContentView would make the first lookup fail.
   */
  @UiThread
  public DefatetenderinitActivity_ViewBinding(DefatetenderinitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source parameter lets the views be found in any tree, not just the activity window. The
   * lookups run in the order written, and the first missing id aborts the whole binding with an
   * exception, leaving earlier fields already assigned.
   */
  @UiThread
  public DefatetenderinitActivity_ViewBinding(final DefatetenderinitActivity target, View source) {
    this.target = target;

    // A single temporary is reused for each clickable view, because the view must be both cast
    // into the field and given a listener.
    View view;
    // findRequiredView throws an IllegalStateException naming this field and method if the id is
    // absent, so a layout without R.id.title cannot be bound.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws with the field description if the
    // layout declares a different type.
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleClickView = view;
    // The debouncing listener shares one enabled flag across all its instances, so a second click
    // on any bound view is dropped until that flag is re-enabled on the main thread. Every click
    // view here forwards to the same onViewClicked, which must tell them apart by the View passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // back is assigned as a plain View with no cast, so any widget type at that id is accepted.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // line is stored with no type check, unlike the typed lookups that follow.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // findRequiredViewAsType combines the lookup and the cast, throwing for either a missing id or
    // a wrong widget type.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.fbTime = Utils.findRequiredViewAsType(source, R.id.fb_time, "field 'fbTime'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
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
    target.jbRel1 = Utils.findRequiredViewAsType(source, R.id.jb_rel_1, "field 'jbRel1'", RelativeLayout.class);
    target.jbRel2 = Utils.findRequiredViewAsType(source, R.id.jb_rel_2, "field 'jbRel2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.join_jb_btn, "field 'joinJbBtn' and method 'onViewClicked'");
    target.joinJbBtn = Utils.castView(view, R.id.join_jb_btn, "field 'joinJbBtn'", TextView.class);
    joinJbBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // msgText is the only EditText bound here; every other text view is a TextView.
    target.msgText = Utils.findRequiredViewAsType(source, R.id.msg_text, "field 'msgText'", EditText.class);
    target.line3 = Utils.findRequiredView(source, R.id.line_3, "field 'line3'");
    target.yaobiaoRel = Utils.findRequiredViewAsType(source, R.id.yaobiao_rel, "field 'yaobiaoRel'", RelativeLayout.class);
    target.ybName = Utils.findRequiredViewAsType(source, R.id.yb_name, "field 'ybName'", TextView.class);
    target.invTime = Utils.findRequiredViewAsType(source, R.id.inv_time, "field 'invTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agree_yb, "field 'agreeYb' and method 'onViewClicked'");
    target.agreeYb = Utils.castView(view, R.id.agree_yb, "field 'agreeYb'", TextView.class);
    agreeYbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.un_yb, "field 'unYb' and method 'onViewClicked'");
    target.unYb = Utils.castView(view, R.id.un_yb, "field 'unYb'", TextView.class);
    unYbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tongyiYaobiaoText = Utils.findRequiredViewAsType(source, R.id.tongyi_yaobiao_text, "field 'tongyiYaobiaoText'", TextView.class);
    target.yaobiaoBtnRel = Utils.findRequiredViewAsType(source, R.id.yaobiao_btn_rel, "field 'yaobiaoBtnRel'", RelativeLayout.class);
    // updataZijian is clickable but, like back and kfBtn, is kept untyped, so only View methods
    // are available on the activity field.
    view = Utils.findRequiredView(source, R.id.updata_zijian, "field 'updataZijian' and method 'onViewClicked'");
    target.updataZijian = view;
    updataZijianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.showMsgText = Utils.findRequiredViewAsType(source, R.id.show_msg_text, "field 'showMsgText'", TextView.class);
    target.showJbRel1 = Utils.findRequiredViewAsType(source, R.id.show_jb_rel_1, "field 'showJbRel1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.show_join_jb_btn, "field 'showJoinJbBtn' and method 'onViewClicked'");
    target.showJoinJbBtn = Utils.castView(view, R.id.show_join_jb_btn, "field 'showJoinJbBtn'", TextView.class);
    showJoinJbBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.showJbRel2 = Utils.findRequiredViewAsType(source, R.id.show_jb_rel_2, "field 'showJbRel2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.look_zx, "field 'lookZx' and method 'onViewClicked'");
    target.lookZx = Utils.castView(view, R.id.look_zx, "field 'lookZx'", TextView.class);
    lookZxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lookZxRel = Utils.findRequiredViewAsType(source, R.id.look_zx_rel, "field 'lookZxRel'", RelativeLayout.class);
    target.ybContent = Utils.findRequiredViewAsType(source, R.id.yb_content, "field 'ybContent'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.projectCode = Utils.findRequiredViewAsType(source, R.id.project_code, "field 'projectCode'", TextView.class);
    target.line10 = Utils.findRequiredView(source, R.id.line_10, "field 'line10'");
    // toUpdata is found but gets no listener from this binding, unlike updataZijian above.
    target.toUpdata = Utils.findRequiredView(source, R.id.to_updata, "field 'toUpdata'");
    target.renyuanxuqiu = Utils.findRequiredViewAsType(source, R.id.renyuanxuqiu, "field 'renyuanxuqiu'", RelativeLayout.class);
    target.newFormenText = Utils.findRequiredViewAsType(source, R.id.new_formen_text, "field 'newFormenText'", TextView.class);
    target.newFormenStatus = Utils.findRequiredViewAsType(source, R.id.new_formen_status, "field 'newFormenStatus'", TextView.class);
    // A LinearLayout container is the click target here, so a tap anywhere inside it reaches
    // onViewClicked with this layout as the argument, not with the child that was touched.
    view = Utils.findRequiredView(source, R.id.new_formen_checklist, "field 'newFormenChecklist' and method 'onViewClicked'");
    target.newFormenChecklist = Utils.castView(view, R.id.new_formen_checklist, "field 'newFormenChecklist'", LinearLayout.class);
    newFormenChecklistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.newDesignText = Utils.findRequiredViewAsType(source, R.id.new_design_text, "field 'newDesignText'", TextView.class);
    target.newDesignStatus = Utils.findRequiredViewAsType(source, R.id.new_design_status, "field 'newDesignStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_design_checklist, "field 'newDesignChecklist' and method 'onViewClicked'");
    target.newDesignChecklist = Utils.castView(view, R.id.new_design_checklist, "field 'newDesignChecklist'", LinearLayout.class);
    newDesignChecklistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.newInvTime = Utils.findRequiredViewAsType(source, R.id.new_inv_time, "field 'newInvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_inv_btn, "field 'newInvBtn' and method 'onViewClicked'");
    target.newInvBtn = Utils.castView(view, R.id.new_inv_btn, "field 'newInvBtn'", TextView.class);
    newInvBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.newInvRel = Utils.findRequiredViewAsType(source, R.id.new_inv_rel, "field 'newInvRel'", RelativeLayout.class);
    target.newJoinTime = Utils.findRequiredViewAsType(source, R.id.new_join_time, "field 'newJoinTime'", TextView.class);
    target.newJoinRel = Utils.findRequiredViewAsType(source, R.id.new_join_rel, "field 'newJoinRel'", RelativeLayout.class);
    // The cast requires the view at gj_img to be the project's CircleImageView, not a plain
    // ImageView.
    target.gjImg = Utils.findRequiredViewAsType(source, R.id.gj_img, "field 'gjImg'", CircleImageView.class);
    target.gjName = Utils.findRequiredViewAsType(source, R.id.gj_name, "field 'gjName'", TextView.class);
    target.gjPhone = Utils.findRequiredViewAsType(source, R.id.gj_phone, "field 'gjPhone'", TextView.class);
    // toTelAct is a clickable RelativeLayout, so onViewClicked receives this layout when any part
    // of it is tapped.
    view = Utils.findRequiredView(source, R.id.to_tel_act, "field 'toTelAct' and method 'onViewClicked'");
    target.toTelAct = Utils.castView(view, R.id.to_tel_act, "field 'toTelAct'", RelativeLayout.class);
    toTelActClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.kfSign = Utils.findRequiredViewAsType(source, R.id.kf_sign, "field 'kfSign'", TextView.class);
    target.guangjiaLin = Utils.findRequiredViewAsType(source, R.id.guangjia_lin, "field 'guangjiaLin'", LinearLayout.class);
    // kfBtn is stored untyped and wired to the shared click handler, the last of the thirteen
    // click views.
    view = Utils.findRequiredView(source, R.id.kf_btn, "field 'kfBtn' and method 'onViewClicked'");
    target.kfBtn = view;
    kfBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yjkgText = Utils.findRequiredViewAsType(source, R.id.yjkg_text, "field 'yjkgText'", TextView.class);
    target.otherNeddLayout = Utils.findRequiredViewAsType(source, R.id.other_nedd_layout, "field 'otherNeddLayout'", LinearLayout.class);
    target.yjkgLayout = Utils.findRequiredViewAsType(source, R.id.yjkg_layout, "field 'yjkgLayout'", LinearLayout.class);
    // platformSend is the final lookup; once this returns, every activity field this binding sets
    // is non-null.
    target.platformSend = Utils.findRequiredViewAsType(source, R.id.platform_send, "field 'platformSend'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation, because it alone clears the
   * fields and listeners listed here.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are touched.
    DefatetenderinitActivity target = this.target;
    // A second call finds target already null and throws, so the activity must call unbind at most
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so a repeat call is rejected even if a step below throws.
    this.target = null;

    // Nulling each field drops the activity's hold on the view tree; after this, activity code
    // that reads any of these fields gets null.
    target.title = null;
    target.back = null;
    target.line = null;
    target.username = null;
    target.fbTime = null;
    target.statusText = null;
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
    target.jbRel1 = null;
    target.jbRel2 = null;
    target.joinJbBtn = null;
    target.msgText = null;
    target.line3 = null;
    target.yaobiaoRel = null;
    target.ybName = null;
    target.invTime = null;
    target.agreeYb = null;
    target.unYb = null;
    target.tongyiYaobiaoText = null;
    target.yaobiaoBtnRel = null;
    target.updataZijian = null;
    target.showMsgText = null;
    target.showJbRel1 = null;
    target.showJoinJbBtn = null;
    target.showJbRel2 = null;
    target.lookZx = null;
    target.lookZxRel = null;
    target.ybContent = null;
    target.projectName = null;
    target.projectCode = null;
    target.line10 = null;
    target.toUpdata = null;
    target.renyuanxuqiu = null;
    target.newFormenText = null;
    target.newFormenStatus = null;
    target.newFormenChecklist = null;
    target.newDesignText = null;
    target.newDesignStatus = null;
    target.newDesignChecklist = null;
    target.newInvTime = null;
    target.newInvBtn = null;
    target.newInvRel = null;
    target.newJoinTime = null;
    target.newJoinRel = null;
    target.gjImg = null;
    target.gjName = null;
    target.gjPhone = null;
    target.toTelAct = null;
    target.kfSign = null;
    target.guangjiaLin = null;
    target.kfBtn = null;
    target.yjkgText = null;
    target.otherNeddLayout = null;
    target.yjkgLayout = null;
    target.platformSend = null;

    // Removing the listener breaks the link from the view back to the anonymous listener, which
    // holds the activity through the captured target parameter.
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    joinJbBtnClickView.setOnClickListener(null);
    joinJbBtnClickView = null;
    agreeYbClickView.setOnClickListener(null);
    agreeYbClickView = null;
    unYbClickView.setOnClickListener(null);
    unYbClickView = null;
    updataZijianClickView.setOnClickListener(null);
    updataZijianClickView = null;
    showJoinJbBtnClickView.setOnClickListener(null);
    showJoinJbBtnClickView = null;
    lookZxClickView.setOnClickListener(null);
    lookZxClickView = null;
    newFormenChecklistClickView.setOnClickListener(null);
    newFormenChecklistClickView = null;
    newDesignChecklistClickView.setOnClickListener(null);
    newDesignChecklistClickView = null;
    newInvBtnClickView.setOnClickListener(null);
    newInvBtnClickView = null;
    toTelActClickView.setOnClickListener(null);
    toTelActClickView = null;
    // After this final pair, the binding keeps no view or activity references, and any field the
    // activity did not clear itself is left to the activity's own lifecycle.
    kfBtnClickView.setOnClickListener(null);
    kfBtnClickView = null;
  }
}
