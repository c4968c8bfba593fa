/*
 * Connects the views of a DecorateserviceinitActivity screen to that activity's fields and sends
 * clicks on nine of them to its onViewClicked method. The constructor searches a root view for
 * each resource id and stores the result, cast where needed, in the matching target field. Each
 * clickable view is also kept in one of this class's private fields, so unbind can later remove
 * its listener. The binding should be created once, after the layout is in place, and unbound
 * once; a second unbind throws.
 */
package com.quanoto.xj.quanoto.init.activity;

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
import com.quanoto.xj.quanoto.init.view.CircleImageView;

public class DecorateserviceinitActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. A non-null value means the bindings are live,
   * and unbind sets it to null to record that they have been cleared.
   */
  private DecorateserviceinitActivity target;

  /**
   * These nine fields hold only the views that got a click listener. Views that are bound without
   * a listener are reachable only through target, so unbind has no listener to detach from them.
   */
  private View view2131689755;
  private View view2131690066;
  private View view2131690764;
  private View view2131690834;
  private View view2131690840;
  private View view2131690851;
  private View view2131690857;
  private View view2131690861;
  private View view2131690863;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the required lookups below fail.
   */
  @UiThread
  public DecorateserviceinitActivity_ViewBinding(DecorateserviceinitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup under source is required: a missing id, or a view of the wrong class, stops
   * construction with an exception. The quoted description is used in that exception's message.
   */
  @UiThread
  public DecorateserviceinitActivity_ViewBinding(
      final DecorateserviceinitActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the uncast View can be stored for unbind and given a
    // listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description names both the field and the handler method, so a failed lookup reports
    // which binding needed the view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view2131689755 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap does not call the handler twice. It captures target, and that
    // is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same onViewClicked, so the activity has to branch on the
        // clicked view's id to tell them apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line, "field 'line' and method 'onViewClicked'");
    target.line = view;
    view2131690066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored as a plain View with no cast, so any view class with this id is accepted.
    target.toUpdata2 = Utils.findRequiredView(source, R.id.to_updata_2, "field 'toUpdata2'");
    // The view is looked up once. It is then cast for the typed target field, while the uncast
    // reference goes to the listener field and gets the listener.
    view = Utils.findRequiredView(source, R.id.project_int, "field 'projectInt' and method 'onViewClicked'");
    // castView throws if the view found under project_int is not a RelativeLayout.
    target.projectInt = Utils.castView(view, R.id.project_int, "field 'projectInt'", RelativeLayout.class);
    view2131690764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.seedTime = Utils.findRequiredViewAsType(source, R.id.seed_time, "field 'seedTime'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.requirement = Utils.findRequiredViewAsType(source, R.id.requirement, "field 'requirement'", TextView.class);
    // The head images must be CircleImageView instances, not just any ImageView, or the typed
    // lookup fails.
    target.formenHead = Utils.findRequiredViewAsType(source, R.id.formen_head, "field 'formenHead'", CircleImageView.class);
    target.formenName = Utils.findRequiredViewAsType(source, R.id.formen_name, "field 'formenName'", TextView.class);
    target.formenJindu = Utils.findRequiredViewAsType(source, R.id.formen_jindu, "field 'formenJindu'", TextView.class);
    target.formenTime1 = Utils.findRequiredViewAsType(source, R.id.formen_time_1, "field 'formenTime1'", TextView.class);
    target.formenTime2 = Utils.findRequiredViewAsType(source, R.id.formen_time_2, "field 'formenTime2'", TextView.class);
    target.formenHetongRel = Utils.findRequiredViewAsType(source, R.id.formen_hetong_rel, "field 'formenHetongRel'", RelativeLayout.class);
    target.formenShowRel = Utils.findRequiredViewAsType(source, R.id.formen_show_rel, "field 'formenShowRel'", RelativeLayout.class);
    target.designHead = Utils.findRequiredViewAsType(source, R.id.design_head, "field 'designHead'", CircleImageView.class);
    target.designName = Utils.findRequiredViewAsType(source, R.id.design_name, "field 'designName'", TextView.class);
    target.designJingdu = Utils.findRequiredViewAsType(source, R.id.design_jingdu, "field 'designJingdu'", TextView.class);
    target.designTime1 = Utils.findRequiredViewAsType(source, R.id.design_time_1, "field 'designTime1'", TextView.class);
    target.designTime2 = Utils.findRequiredViewAsType(source, R.id.design_time_2, "field 'designTime2'", TextView.class);
    target.designHetongRel = Utils.findRequiredViewAsType(source, R.id.design_hetong_rel, "field 'designHetongRel'", RelativeLayout.class);
    target.designShowRel = Utils.findRequiredViewAsType(source, R.id.design_show_rel, "field 'designShowRel'", RelativeLayout.class);
    target.snText = Utils.findRequiredViewAsType(source, R.id.sn_text, "field 'snText'", TextView.class);
    // Same pattern as projectInt: a typed field for the activity, plus a View field kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.formen_jindu_rel, "field 'formenJinduRel' and method 'onViewClicked'");
    target.formenJinduRel = Utils.castView(view, R.id.formen_jindu_rel, "field 'formenJinduRel'", RelativeLayout.class);
    view2131690834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_jingdu_rel, "field 'designJingduRel' and method 'onViewClicked'");
    target.designJingduRel = Utils.castView(view, R.id.design_jingdu_rel, "field 'designJingduRel'", RelativeLayout.class);
    view2131690840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.adNumberTv = Utils.findRequiredViewAsType(source, R.id.ad_number_tv, "field 'adNumberTv'", TextView.class);
    // The cast is to LinearLayout here, not RelativeLayout. If the layout file changes this
    // element's class, construction will throw.
    view = Utils.findRequiredView(source, R.id.check_ad_layout, "field 'checkAdLayout' and method 'onViewClicked'");
    target.checkAdLayout = Utils.castView(view, R.id.check_ad_layout, "field 'checkAdLayout'", LinearLayout.class);
    view2131690851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", LinearLayout.class);
    target.exclusiveServiceHead = Utils.findRequiredViewAsType(source, R.id.exclusive_service_head, "field 'exclusiveServiceHead'", CircleImageView.class);
    target.exclusiveName = Utils.findRequiredViewAsType(source, R.id.exclusive_name, "field 'exclusiveName'", TextView.class);
    target.exclusiveType = Utils.findRequiredViewAsType(source, R.id.exclusive_type, "field 'exclusiveType'", TextView.class);
    target.exclusivePhone = Utils.findRequiredViewAsType(source, R.id.exclusive_phone, "field 'exclusivePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exclusive_service, "field 'exclusiveService' and method 'onViewClicked'");
    target.exclusiveService = Utils.castView(view, R.id.exclusive_service, "field 'exclusiveService'", LinearLayout.class);
    view2131690857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_phone, "field 'servicePhone' and method 'onViewClicked'");
    target.servicePhone = Utils.castView(view, R.id.service_phone, "field 'servicePhone'", LinearLayout.class);
    view2131690861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last of the nine clickable bindings. Each one matches a setOnClickListener(null)
    // call in unbind, which must be kept in step when a binding is added or removed.
    view = Utils.findRequiredView(source, R.id.online_service_layout, "field 'onlineServiceLayout' and method 'onViewClicked'");
    target.onlineServiceLayout = Utils.castView(view, R.id.online_service_layout, "field 'onlineServiceLayout'", LinearLayout.class);
    view2131690863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two are display-only lookups: no listener and no private field.
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.contractName = Utils.findRequiredViewAsType(source, R.id.contract_name, "field 'contractName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is nulled, so the activity's fields can still be
    // cleared after this.target is gone.
    DecorateserviceinitActivity target = this.target;
    // Guards against a second unbind. Without it the code below would fail on the already-nulled
    // view fields with a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from keeping references to views of a layout
    // that may no longer be in use.
    target.title = null;
    target.back = null;
    target.line = null;
    target.toUpdata2 = null;
    target.projectInt = null;
    target.projectName = null;
    target.seedTime = null;
    target.time = null;
    target.requirement = null;
    target.formenHead = null;
    target.formenName = null;
    target.formenJindu = null;
    target.formenTime1 = null;
    target.formenTime2 = null;
    target.formenHetongRel = null;
    target.formenShowRel = null;
    target.designHead = null;
    target.designName = null;
    target.designJingdu = null;
    target.designTime1 = null;
    target.designTime2 = null;
    target.designHetongRel = null;
    target.designShowRel = null;
    target.snText = null;
    target.formenJinduRel = null;
    target.designJingduRel = null;
    target.adNumberTv = null;
    target.checkAdLayout = null;
    target.adLayout = null;
    target.exclusiveServiceHead = null;
    target.exclusiveName = null;
    target.exclusiveType = null;
    target.exclusivePhone = null;
    target.exclusiveService = null;
    target.servicePhone = null;
    target.onlineServiceLayout = null;
    target.orderType = null;
    target.contractName = null;

    // Each listener is removed before its field is nulled. The anonymous listener holds target, so
    // leaving it attached would keep the activity reachable from the view.
    view2131689755.setOnClickListener(null);
    view2131689755 = null;
    view2131690066.setOnClickListener(null);
    view2131690066 = null;
    view2131690764.setOnClickListener(null);
    view2131690764 = null;
    view2131690834.setOnClickListener(null);
    view2131690834 = null;
    view2131690840.setOnClickListener(null);
    view2131690840 = null;
    view2131690851.setOnClickListener(null);
    view2131690851 = null;
    view2131690857.setOnClickListener(null);
    view2131690857 = null;
    view2131690861.setOnClickListener(null);
    view2131690861 = null;
    view2131690863.setOnClickListener(null);
    // After this, every field of both this binding and the target's bound fields is null, and the
    // object cannot be bound again.
    view2131690863 = null;
  }
}
