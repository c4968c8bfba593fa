/*
 * Binds views found under a root view into fields of a FormenjbserviceActivity and wires click
 * handling, then undoes both in unbind. The constructor looks up each id in order, stores the view
 * on the activity, and for twelve of the views also attaches a debounced listener that forwards
 * every click to target.onViewClicked. Those twelve views are also kept in this object's own
 * fields, so unbind can still reach them after the activity's fields are cleared. Construct once
 * after the layout exists, and call unbind once; a second call throws.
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

public class FormenjbserviceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, and that null is what marks the
   * binding as already cleared.
   */
  private FormenjbserviceActivity target;

  /**
   * This and the other eleven view fields hold the same objects as the clickable target fields.
   * unbind nulls the target fields first, so without these it could not reach the views to remove
   * their listeners.
   */
  private View view7f0900db;

  private View view7f090687;

  private View view7f090415;

  private View view7f090a0d;

  private View view7f090b6e;

  private View view7f09046f;

  private View view7f090549;

  private View view7f09089a;

  private View view7f090eff;

  private View view7f090f00;

  private View view7f090f01;

  private View view7f090f02;

  @UiThread
  public FormenjbserviceActivity_ViewBinding(FormenjbserviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormenjbserviceActivity_ViewBinding(final FormenjbserviceActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it to TextView in one step. A view of another type fails here
    // rather than at first use.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // back and line are stored as plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view7f0900db = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been let
    // through. Its gate is shared by all instances, so a fast tap on a second bound view is
    // dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All twelve listeners call the same method with the clicked view, so onViewClicked must
        // branch on the view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.line, "field 'line' and method 'onViewClicked'");
    target.line = view;
    view7f090687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.hetongName = Utils.findRequiredViewAsType(source, R.id.hetong_name, "field 'hetongName'", TextView.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    target.firstPayNum = Utils.findRequiredViewAsType(source, R.id.first_pay_num, "field 'firstPayNum'", TextView.class);
    // Looked up once as a View, then castView checks it is a TextView. The same object goes to the
    // target field and to view7f090415.
    view = Utils.findRequiredView(source, R.id.first_status, "field 'firstStatus' and method 'onViewClicked'");
    target.firstStatus = Utils.castView(view, R.id.first_status, "field 'firstStatus'", TextView.class);
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no listener are only assigned to the target; unbind just nulls them.
    target.secondPayNum = Utils.findRequiredViewAsType(source, R.id.second_pay_num, "field 'secondPayNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.second_status, "field 'secondStatus' and method 'onViewClicked'");
    target.secondStatus = Utils.castView(view, R.id.second_status, "field 'secondStatus'", TextView.class);
    view7f090a0d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field and id names here are spelled differently from the other rows; lookups match only
    // the exact ids written.
    target.thriedPayNum = Utils.findRequiredViewAsType(source, R.id.thried_pay_num, "field 'thriedPayNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.thread_status, "field 'threadStatus' and method 'onViewClicked'");
    target.threadStatus = Utils.castView(view, R.id.thread_status, "field 'threadStatus'", TextView.class);
    view7f090b6e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.fourPayNum = Utils.findRequiredViewAsType(source, R.id.four_pay_num, "field 'fourPayNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fours_status, "field 'foursStatus' and method 'onViewClicked'");
    target.foursStatus = Utils.castView(view, R.id.fours_status, "field 'foursStatus'", TextView.class);
    view7f09046f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // initHetong is a RelativeLayout, so the whole row is clickable, not only a text view.
    view = Utils.findRequiredView(source, R.id.init_hetong, "field 'initHetong' and method 'onViewClicked'");
    target.initHetong = Utils.castView(view, R.id.init_hetong, "field 'initHetong'", RelativeLayout.class);
    view7f090549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This run of lookups attaches no listeners.
    target.zbjNum = Utils.findRequiredViewAsType(source, R.id.zbj_num, "field 'zbjNum'", TextView.class);
    target.zbjStatus = Utils.findRequiredViewAsType(source, R.id.zbj_status, "field 'zbjStatus'", TextView.class);
    target.pay1PercentText = Utils.findRequiredViewAsType(source, R.id.pay1_percent_text, "field 'pay1PercentText'", TextView.class);
    target.pay2PercentText = Utils.findRequiredViewAsType(source, R.id.pay2_percent_text, "field 'pay2PercentText'", TextView.class);
    target.pay3PercentText = Utils.findRequiredViewAsType(source, R.id.pay3_percent_text, "field 'pay3PercentText'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    // target.view is stored as plain View with no cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.threidPayRel = Utils.findRequiredViewAsType(source, R.id.threid_pay_rel, "field 'threidPayRel'", RelativeLayout.class);
    target.jungongPercentText = Utils.findRequiredViewAsType(source, R.id.jungong_percent_text, "field 'jungongPercentText'", TextView.class);
    target.zbjText = Utils.findRequiredViewAsType(source, R.id.zbj_text, "field 'zbjText'", TextView.class);
    // pingjiaStatus is the only clickable view between the plain bindings around it.
    view = Utils.findRequiredView(source, R.id.pingjia_status, "field 'pingjiaStatus' and method 'onViewClicked'");
    target.pingjiaStatus = Utils.castView(view, R.id.pingjia_status, "field 'pingjiaStatus'", TextView.class);
    view7f09089a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.pingjiaText = Utils.findRequiredViewAsType(source, R.id.pingjia_text, "field 'pingjiaText'", TextView.class);
    target.pingjiaRel = Utils.findRequiredViewAsType(source, R.id.pingjia_rel, "field 'pingjiaRel'", RelativeLayout.class);
    target.secondPayRel = Utils.findRequiredViewAsType(source, R.id.second_pay_rel, "field 'secondPayRel'", RelativeLayout.class);
    target.zbjRel = Utils.findRequiredViewAsType(source, R.id.zbj_rel, "field 'zbjRel'", RelativeLayout.class);
    // zhuyi1 to zhuyi4 each get their own listener, but all four feed the same handler as the
    // rest.
    view = Utils.findRequiredView(source, R.id.zhuyi_1, "field 'zhuyi1' and method 'onViewClicked'");
    target.zhuyi1 = Utils.castView(view, R.id.zhuyi_1, "field 'zhuyi1'", TextView.class);
    view7f090eff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuyi_2, "field 'zhuyi2' and method 'onViewClicked'");
    target.zhuyi2 = Utils.castView(view, R.id.zhuyi_2, "field 'zhuyi2'", TextView.class);
    view7f090f00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuyi_3, "field 'zhuyi3' and method 'onViewClicked'");
    target.zhuyi3 = Utils.castView(view, R.id.zhuyi_3, "field 'zhuyi3'", TextView.class);
    view7f090f01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuyi_4, "field 'zhuyi4' and method 'onViewClicked'");
    target.zhuyi4 = Utils.castView(view, R.id.zhuyi_4, "field 'zhuyi4'", TextView.class);
    view7f090f02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Lookups run in order, so a missing id among these last ones throws after the earlier fields
    // and listeners are already set.
    target.jiedianTitle = Utils.findRequiredViewAsType(source, R.id.jiedian_title, "field 'jiedianTitle'", TextView.class);
    target.jiedianContent = Utils.findRequiredViewAsType(source, R.id.jiedian_content, "field 'jiedianContent'", TextView.class);
    target.fourPayYuan = Utils.findRequiredViewAsType(source, R.id.four_pay_yuan, "field 'fourPayYuan'", TextView.class);
    // The four right images are ImageView, unlike the TextView and RelativeLayout casts above.
    target.rightImg1 = Utils.findRequiredViewAsType(source, R.id.right_img_1, "field 'rightImg1'", ImageView.class);
    target.rightImg2 = Utils.findRequiredViewAsType(source, R.id.right_img_2, "field 'rightImg2'", ImageView.class);
    target.rightImg3 = Utils.findRequiredViewAsType(source, R.id.right_img_3, "field 'rightImg3'", ImageView.class);
    target.rightImg4 = Utils.findRequiredViewAsType(source, R.id.right_img_4, "field 'rightImg4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and the clearing below both use one value.
    FormenjbserviceActivity target = this.target;
    // A second unbind, or one after a failed constructor that never set target, stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the guard above.
    this.target = null;

    // Nulls all 41 view fields the constructor set, dropping the activity's references to its
    // views.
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
    target.pay1PercentText = null;
    target.pay2PercentText = null;
    target.pay3PercentText = null;
    target.textView5 = null;
    target.view = null;
    target.threidPayRel = null;
    target.jungongPercentText = null;
    target.zbjText = null;
    target.pingjiaStatus = null;
    target.pingjiaText = null;
    target.pingjiaRel = null;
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

    // Each anonymous listener captured the final target parameter. Removing it means the view no
    // longer reaches the activity through its listener. Each of the twelve fields is then nulled
    // so this object drops the view as well.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090687.setOnClickListener(null);
    view7f090687 = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
    view7f090a0d.setOnClickListener(null);
    view7f090a0d = null;
    view7f090b6e.setOnClickListener(null);
    view7f090b6e = null;
    view7f09046f.setOnClickListener(null);
    view7f09046f = null;
    view7f090549.setOnClickListener(null);
    view7f090549 = null;
    view7f09089a.setOnClickListener(null);
    view7f09089a = null;
    view7f090eff.setOnClickListener(null);
    view7f090eff = null;
    view7f090f00.setOnClickListener(null);
    view7f090f00 = null;
    view7f090f01.setOnClickListener(null);
    view7f090f01 = null;
    // The last of the twelve pairs; every view that got a listener in the constructor appears once
    // in this list.
    view7f090f02.setOnClickListener(null);
    view7f090f02 = null;
  }
}
