/*
 * Binds OwnerdesignActivity's view fields to views found under a source view and sends clicks on
 * twelve of them to the activity's single onViewClicked handler. unbind later reverses all of
 * this. The constructor looks up every view by ID, casts it where the field type needs it, keeps
 * each clickable view in this class's own fields and attaches a debouncing click listener to each
 * one. unbind may run once, after construction: it nulls the activity's fields, then detaches the
 * listeners through the stored references. Every lookup is required, so a layout missing any of
 * these IDs fails when the binding is constructed.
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

public class OwnerdesignActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private OwnerdesignActivity target;

  /**
   * Each View field like this one holds a clickable view, so unbind can still remove its listener
   * after the activity's fields have been nulled.
   */
  private View view2131297145;

  private View view2131296951;

  private View view2131297451;

  private View view2131299539;

  private View view2131299536;

  private View view2131299542;

  private View view2131299617;

  private View view2131299609;

  private View view2131299803;

  private View view2131299804;

  private View view2131299805;

  private View view2131299806;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups throw.
   */
  @UiThread
  public OwnerdesignActivity_ViewBinding(OwnerdesignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The shared local view carries each clickable view to three places: the activity field (after
   * any cast), the tracking field and the listener.
   */
  @UiThread
  public OwnerdesignActivity_ViewBinding(final OwnerdesignActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when the ID is missing
    // or the view has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // back and line are declared as plain View in the activity, so they are assigned without a
    // cast.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view2131297145 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread runs
    // its re-enable step, and that state is shared by all such listeners, so a fast second tap on
    // any bound view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same method, which must tell the views apart by the ID of
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line, "field 'line' and method 'onViewClicked'");
    target.line = view;
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.init_hetong, "field 'initHetong' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws, naming the field, if the
    // type differs.
    target.initHetong = Utils.castView(view, R.id.init_hetong, "field 'initHetong'", RelativeLayout.class);
    view2131297451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views like the money fields get neither a listener nor a tracking field, so
    // unbind only nulls them.
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    target.money1 = Utils.findRequiredViewAsType(source, R.id.money_1, "field 'money1'", TextView.class);
    target.money2 = Utils.findRequiredViewAsType(source, R.id.money_2, "field 'money2'", TextView.class);
    target.money3 = Utils.findRequiredViewAsType(source, R.id.money_3, "field 'money3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.first_status_text, "field 'firstStatusText' and method 'onViewClicked'");
    target.firstStatusText = Utils.castView(view, R.id.first_status_text, "field 'firstStatusText'", TextView.class);
    view2131299539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_status_text, "field 'secondStatusText' and method 'onViewClicked'");
    target.secondStatusText = Utils.castView(view, R.id.second_status_text, "field 'secondStatusText'", TextView.class);
    view2131299536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thread_status_text, "field 'threadStatusText' and method 'onViewClicked'");
    target.threadStatusText = Utils.castView(view, R.id.thread_status_text, "field 'threadStatusText'", TextView.class);
    view2131299542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hetongName = Utils.findRequiredViewAsType(source, R.id.hetong_name, "field 'hetongName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_pro_text, "field 'endProText' and method 'onViewClicked'");
    target.endProText = Utils.castView(view, R.id.end_pro_text, "field 'endProText'", TextView.class);
    view2131299617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingjia_status, "field 'pingjiaStatus' and method 'onViewClicked'");
    target.pingjiaStatus = Utils.castView(view, R.id.pingjia_status, "field 'pingjiaStatus'", TextView.class);
    view2131299609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pingjiaRel is a display-only container, bound without a click handler, unlike pingjiaStatus
    // above it.
    target.pingjiaRel = Utils.findRequiredViewAsType(source, R.id.pingjia_rel, "field 'pingjiaRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zhuyi_1, "field 'zhuyi1' and method 'onViewClicked'");
    target.zhuyi1 = Utils.castView(view, R.id.zhuyi_1, "field 'zhuyi1'", TextView.class);
    view2131299803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuyi_2, "field 'zhuyi2' and method 'onViewClicked'");
    target.zhuyi2 = Utils.castView(view, R.id.zhuyi_2, "field 'zhuyi2'", TextView.class);
    view2131299804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuyi_3, "field 'zhuyi3' and method 'onViewClicked'");
    target.zhuyi3 = Utils.castView(view, R.id.zhuyi_3, "field 'zhuyi3'", TextView.class);
    view2131299805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuyi_4, "field 'zhuyi4' and method 'onViewClicked'");
    target.zhuyi4 = Utils.castView(view, R.id.zhuyi_4, "field 'zhuyi4'", TextView.class);
    view2131299806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five right-side images are display-only ImageViews; a view of any other type under these
    // IDs makes the lookup throw.
    target.rightImg1 = Utils.findRequiredViewAsType(source, R.id.right_img_1, "field 'rightImg1'", ImageView.class);
    target.rightImg2 = Utils.findRequiredViewAsType(source, R.id.right_img_2, "field 'rightImg2'", ImageView.class);
    target.rightImg3 = Utils.findRequiredViewAsType(source, R.id.right_img_3, "field 'rightImg3'", ImageView.class);
    target.rightImgWg = Utils.findRequiredViewAsType(source, R.id.right_img_wg, "field 'rightImgWg'", ImageView.class);
    target.rightImgPj = Utils.findRequiredViewAsType(source, R.id.right_img_pj, "field 'rightImgPj'", ImageView.class);
  }

  /**
   * Subclasses that override this must call it (CallSuper). Clearing target before anything else
   * is what makes a repeated call throw IllegalStateException instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    OwnerdesignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no view references, so any activity code that touches these
    // fields later sees null.
    target.title = null;
    target.back = null;
    target.line = null;
    target.projectName = null;
    target.initHetong = null;
    target.allMoney = null;
    target.money1 = null;
    target.money2 = null;
    target.money3 = null;
    target.firstStatusText = null;
    target.secondStatusText = null;
    target.threadStatusText = null;
    target.hetongName = null;
    target.endProText = null;
    target.pingjiaStatus = null;
    target.pingjiaRel = null;
    target.zhuyi1 = null;
    target.zhuyi2 = null;
    target.zhuyi3 = null;
    target.zhuyi4 = null;
    target.rightImg1 = null;
    target.rightImg2 = null;
    target.rightImg3 = null;
    target.rightImgWg = null;
    target.rightImgPj = null;

    // Each listener captures the activity, so detaching it stops the views from keeping the
    // activity reachable; the tracking fields are used because the activity's fields are already
    // null.
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131297451.setOnClickListener(null);
    view2131297451 = null;
    view2131299539.setOnClickListener(null);
    view2131299539 = null;
    view2131299536.setOnClickListener(null);
    view2131299536 = null;
    view2131299542.setOnClickListener(null);
    view2131299542 = null;
    view2131299617.setOnClickListener(null);
    view2131299617 = null;
    view2131299609.setOnClickListener(null);
    view2131299609 = null;
    view2131299803.setOnClickListener(null);
    view2131299803 = null;
    view2131299804.setOnClickListener(null);
    view2131299804 = null;
    view2131299805.setOnClickListener(null);
    view2131299805 = null;
    view2131299806.setOnClickListener(null);
    view2131299806 = null;
  }
}
