/*
 * Connects GongzpercentsettingActivity's fields to views in its layout, wires thirteen of those
 * views to the activity's single onViewClicked(View) handler, and undoes both on unbind. The
 * constructor looks up each view by resource id under a root view and stores it in the activity's
 * field. It fails fast if a view is absent or of the wrong type. Each clickable view is also kept
 * in a private field here, so unbind can detach its listener after the activity's fields are
 * cleared. Construction must follow setContentView, and unbind may run only once.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class GongzpercentsettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind clears it; unbind's null check on it
   * rejects a second call.
   */
  private GongzpercentsettingActivity target;

  /**
   * Holds the back view apart from target.back, so its listener can still be removed after unbind
   * has nulled the activity field. Every ...ClickedView field below follows the same rule for its
   * view.
   */
  private View backClickedView;

  private View lineClickedView;

  private View firstStatusClickedView;

  private View secondStatusClickedView;

  private View threadStatusClickedView;

  private View foursStatusClickedView;

  private View initHetongClickedView;

  private View zbjStatusClickedView;

  private View pingjiaStatusClickedView;

  private View zhuyi1ClickedView;

  private View zhuyi2ClickedView;

  private View zhuyi3ClickedView;

  private View zhuyi4ClickedView;

  private View kfBtnClickedView;

  @UiThread
  public GongzpercentsettingActivity_ViewBinding(GongzpercentsettingActivity target) {
    // Uses the window's decor view as the search root, so the views are only found once
    // setContentView has installed the layout. Any earlier call would throw at the first required
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains the layout ids. A lookup failure throws
   * IllegalStateException at that step, so fields bound before it stay set and later ones stay
   * unassigned.
   */
  @UiThread
  public GongzpercentsettingActivity_ViewBinding(final GongzpercentsettingActivity target,
      View source) {
    this.target = target;

    // Reused for every clickable view. Each lookup result must be stored in the activity field,
    // cached in its ...ClickedView field and given its listener before the next lookup overwrites
    // it.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not a TextView. The quoted description only feeds that exception's message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // back and line are stored as plain View, so no cast is needed. The description names both the
    // field and the click method, so a failure message covers both bindings.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    backClickedView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other view using it, until
    // the main thread has run its posted re-enable. A quick double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous class captures the constructor's final target parameter, not this.target,
        // so clearing this.target alone would not stop these calls. For that reason unbind also
        // removes each listener.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line, "field 'line' and method 'onViewClicked'");
    target.line = view;
    lineClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.hetongName = Utils.findRequiredViewAsType(source, R.id.hetong_name, "field 'hetongName'", TextView.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    target.firstPayNum = Utils.findRequiredViewAsType(source, R.id.first_pay_num, "field 'firstPayNum'", TextView.class);
    // Split into findRequiredView plus castView because the listener and the cache field take the
    // uncast view, while the activity field wants a TextView. castView throws
    // IllegalStateException if the type does not match.
    view = Utils.findRequiredView(source, R.id.first_status, "field 'firstStatus' and method 'onViewClicked'");
    target.firstStatus = Utils.castView(view, R.id.first_status, "field 'firstStatus'", TextView.class);
    firstStatusClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondPayNum = Utils.findRequiredViewAsType(source, R.id.second_pay_num, "field 'secondPayNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.second_status, "field 'secondStatus' and method 'onViewClicked'");
    target.secondStatus = Utils.castView(view, R.id.second_status, "field 'secondStatus'", TextView.class);
    secondStatusClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thriedPayNum = Utils.findRequiredViewAsType(source, R.id.thried_pay_num, "field 'thriedPayNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.thread_status, "field 'threadStatus' and method 'onViewClicked'");
    target.threadStatus = Utils.castView(view, R.id.thread_status, "field 'threadStatus'", TextView.class);
    threadStatusClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fourPayNum = Utils.findRequiredViewAsType(source, R.id.four_pay_num, "field 'fourPayNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fours_status, "field 'foursStatus' and method 'onViewClicked'");
    target.foursStatus = Utils.castView(view, R.id.fours_status, "field 'foursStatus'", TextView.class);
    foursStatusClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This clickable view is cast to RelativeLayout rather than TextView. onViewClicked still
    // receives it as a plain View, so the handler tells the thirteen views apart only by the view
    // passed.
    view = Utils.findRequiredView(source, R.id.init_hetong, "field 'initHetong' and method 'onViewClicked'");
    target.initHetong = Utils.castView(view, R.id.init_hetong, "field 'initHetong'", RelativeLayout.class);
    initHetongClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zbjNum = Utils.findRequiredViewAsType(source, R.id.zbj_num, "field 'zbjNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zbj_status, "field 'zbjStatus' and method 'onViewClicked'");
    target.zbjStatus = Utils.castView(view, R.id.zbj_status, "field 'zbjStatus'", TextView.class);
    zbjStatusClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zbjText = Utils.findRequiredViewAsType(source, R.id.zbj_text, "field 'zbjText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pingjia_status, "field 'pingjiaStatus' and method 'onViewClicked'");
    target.pingjiaStatus = Utils.castView(view, R.id.pingjia_status, "field 'pingjiaStatus'", TextView.class);
    pingjiaStatusClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pingjiaText = Utils.findRequiredViewAsType(source, R.id.pingjia_text, "field 'pingjiaText'", TextView.class);
    target.pingjiaRel = Utils.findRequiredViewAsType(source, R.id.pingjia_rel, "field 'pingjiaRel'", RelativeLayout.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    // target.view receives an uncast View, so a widget of any type with this id satisfies the
    // binding.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.threidPayRel = Utils.findRequiredViewAsType(source, R.id.threid_pay_rel, "field 'threidPayRel'", RelativeLayout.class);
    target.pay1PercentText = Utils.findRequiredViewAsType(source, R.id.pay1_percent_text, "field 'pay1PercentText'", TextView.class);
    target.pay2PercentText = Utils.findRequiredViewAsType(source, R.id.pay2_percent_text, "field 'pay2PercentText'", TextView.class);
    target.pay3PercentText = Utils.findRequiredViewAsType(source, R.id.pay3_percent_text, "field 'pay3PercentText'", TextView.class);
    target.jungongPercentText = Utils.findRequiredViewAsType(source, R.id.jungong_percent_text, "field 'jungongPercentText'", TextView.class);
    target.secondPayRel = Utils.findRequiredViewAsType(source, R.id.second_pay_rel, "field 'secondPayRel'", RelativeLayout.class);
    target.zbjRel = Utils.findRequiredViewAsType(source, R.id.zbj_rel, "field 'zbjRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zhuyi_1, "field 'zhuyi1' and method 'onViewClicked'");
    target.zhuyi1 = Utils.castView(view, R.id.zhuyi_1, "field 'zhuyi1'", TextView.class);
    zhuyi1ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuyi_2, "field 'zhuyi2' and method 'onViewClicked'");
    target.zhuyi2 = Utils.castView(view, R.id.zhuyi_2, "field 'zhuyi2'", TextView.class);
    zhuyi2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuyi_3, "field 'zhuyi3' and method 'onViewClicked'");
    target.zhuyi3 = Utils.castView(view, R.id.zhuyi_3, "field 'zhuyi3'", TextView.class);
    zhuyi3ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuyi_4, "field 'zhuyi4' and method 'onViewClicked'");
    target.zhuyi4 = Utils.castView(view, R.id.zhuyi_4, "field 'zhuyi4'", TextView.class);
    zhuyi4ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiedianTitle = Utils.findRequiredViewAsType(source, R.id.jiedian_title, "field 'jiedianTitle'", TextView.class);
    target.jiedianContent = Utils.findRequiredViewAsType(source, R.id.jiedian_content, "field 'jiedianContent'", TextView.class);
    target.fourPayYuan = Utils.findRequiredViewAsType(source, R.id.four_pay_yuan, "field 'fourPayYuan'", TextView.class);
    target.rightImg1 = Utils.findRequiredViewAsType(source, R.id.right_img_1, "field 'rightImg1'", ImageView.class);
    target.rightImg2 = Utils.findRequiredViewAsType(source, R.id.right_img_2, "field 'rightImg2'", ImageView.class);
    target.rightImg3 = Utils.findRequiredViewAsType(source, R.id.right_img_3, "field 'rightImg3'", ImageView.class);
    target.rightImg4 = Utils.findRequiredViewAsType(source, R.id.right_img_4, "field 'rightImg4'", ImageView.class);
    target.rightImgZb = Utils.findRequiredViewAsType(source, R.id.right_img_zb, "field 'rightImgZb'", ImageView.class);
    target.rightImgPj = Utils.findRequiredViewAsType(source, R.id.right_img_pj, "field 'rightImgPj'", ImageView.class);
    // Like back and line, kfBtn is bound as a plain View. It is the last of the thirteen views
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.kf_btn, "field 'kfBtn' and method 'onViewClicked'");
    target.kfBtn = view;
    kfBtnClickedView = view;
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
    GongzpercentsettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other work, so a repeated call is rejected by the check above instead of
    // clearing everything a second time.
    this.target = null;

    // Every field the constructor assigned on the activity is reset here, including the
    // non-clickable ones. A field added to the constructor needs a matching line here.
    target.title = null;
    target.back = null;
    target.line = null;
    target.projectName = null;
    target.hetongName = null;
    target.allMoney = null;
    target.firstPayNum = null;
    target.firstStatus = null;
    target.secondPayNum = null;
    target.secondStatus = null;
    target.thriedPayNum = null;
    target.threadStatus = null;
    target.fourPayNum = null;
    target.foursStatus = null;
    target.initHetong = null;
    target.zbjNum = null;
    target.zbjStatus = null;
    target.zbjText = null;
    target.pingjiaStatus = null;
    target.pingjiaText = null;
    target.pingjiaRel = null;
    target.textView5 = null;
    target.view = null;
    target.threidPayRel = null;
    target.pay1PercentText = null;
    target.pay2PercentText = null;
    target.pay3PercentText = null;
    target.jungongPercentText = null;
    target.secondPayRel = null;
    target.zbjRel = null;
    target.zhuyi1 = null;
    target.zhuyi2 = null;
    target.zhuyi3 = null;
    target.zhuyi4 = null;
    target.jiedianTitle = null;
    target.jiedianContent = null;
    target.fourPayYuan = null;
    target.rightImg1 = null;
    target.rightImg2 = null;
    target.rightImg3 = null;
    target.rightImg4 = null;
    target.rightImgZb = null;
    target.rightImgPj = null;
    target.kfBtn = null;

    // Uses the cached references because target.back and the others were just set to null.
    // Removing the listener drops the anonymous class, and the activity it captured, from the
    // view.
    backClickedView.setOnClickListener(null);
    backClickedView = null;
    lineClickedView.setOnClickListener(null);
    lineClickedView = null;
    firstStatusClickedView.setOnClickListener(null);
    firstStatusClickedView = null;
    secondStatusClickedView.setOnClickListener(null);
    secondStatusClickedView = null;
    threadStatusClickedView.setOnClickListener(null);
    threadStatusClickedView = null;
    foursStatusClickedView.setOnClickListener(null);
    foursStatusClickedView = null;
    initHetongClickedView.setOnClickListener(null);
    initHetongClickedView = null;
    zbjStatusClickedView.setOnClickListener(null);
    zbjStatusClickedView = null;
    pingjiaStatusClickedView.setOnClickListener(null);
    pingjiaStatusClickedView = null;
    zhuyi1ClickedView.setOnClickListener(null);
    zhuyi1ClickedView = null;
    zhuyi2ClickedView.setOnClickListener(null);
    zhuyi2ClickedView = null;
    zhuyi3ClickedView.setOnClickListener(null);
    zhuyi3ClickedView = null;
    zhuyi4ClickedView.setOnClickListener(null);
    zhuyi4ClickedView = null;
    kfBtnClickedView.setOnClickListener(null);
    kfBtnClickedView = null;
  }
}
