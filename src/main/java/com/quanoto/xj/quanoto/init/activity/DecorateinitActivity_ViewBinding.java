/*
 * Connects an activity to the views of its layout and routes taps on some of those views back to
 * the activity. The constructor looks up each required view by ID inside a root view, casts it to
 * the type the activity field expects and assigns it to that field. Ten of those views also get a
 * debouncing click listener that forwards to the activity's single onViewClicked method, and each
 * of the ten is kept in a field of its own. The target field and those ten views are the state
 * shared with unbind(), which clears every activity field, detaches each listener, and may run
 * only once per binding.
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

/**
 * One instance serves one activity, from binding in the constructor until unbind() is called.
 */
public class DecorateinitActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity while the binding is live; unbind() sets it to null, and that null is
   * how a second unbind() is detected.
   */
  private DecorateinitActivity target;

  /**
   * This field and the nine like it below keep the views that received click listeners, so that
   * unbind() can reach them after the activity's own fields have been cleared.
   */
  private View view7f0900db;

  private View view7f090687;

  private View view7f0908e3;

  private View view7f09045d;

  private View view7f09032a;

  private View view7f09045e;

  private View view7f09032b;

  private View view7f090a53;

  private View view7f0907f9;

  private View view7f0903f3;

  /**
   * Searches the activity window's decor view, so any view in the window can be found; the layout
   * must already be set on the window, or the first required lookup fails.
   */
  @UiThread
  public DecorateinitActivity_ViewBinding(DecorateinitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorateinitActivity_ViewBinding(final DecorateinitActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view with this ID under source and casts it to TextView; the quoted text names the
    // field in the library's error when the ID is missing or has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Fetched as a plain View because it is needed in three places: the target field, the listener
    // field, and the setOnClickListener call.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view7f0900db = view;
    // The debouncing listener drops a repeated click that arrives before it re-enables itself, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor calls this same method, so the activity must tell
        // taps apart by the clicked view, for example by its ID.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.line, "field 'line' and method 'onViewClicked'");
    target.line = view;
    view7f090687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound to a field only; this view gets no click listener and needs no cleanup beyond the null
    // in unbind().
    target.toUpdata2 = Utils.findRequiredView(source, R.id.to_updata_2, "field 'toUpdata2'");
    // Looked up untyped first so the same object can carry the listener, then cast to
    // RelativeLayout for the typed activity field.
    view = Utils.findRequiredView(source, R.id.project_int, "field 'projectInt' and method 'onViewClicked'");
    target.projectInt = Utils.castView(view, R.id.project_int, "field 'projectInt'", RelativeLayout.class);
    view7f0908e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here to the next listener, views are only looked up and typed; each one missing from
    // the layout stops binding with an exception.
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.seedTime = Utils.findRequiredViewAsType(source, R.id.seed_time, "field 'seedTime'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.requirement = Utils.findRequiredViewAsType(source, R.id.requirement, "field 'requirement'", TextView.class);
    target.formenShowRel = Utils.findRequiredViewAsType(source, R.id.formen_show_rel, "field 'formenShowRel'", RelativeLayout.class);
    target.designShowRel = Utils.findRequiredViewAsType(source, R.id.design_show_rel, "field 'designShowRel'", RelativeLayout.class);
    target.formenShowRelNull = Utils.findRequiredViewAsType(source, R.id.formen_show_rel_null, "field 'formenShowRelNull'", LinearLayout.class);
    target.designShowRelNull = Utils.findRequiredViewAsType(source, R.id.design_show_rel_null, "field 'designShowRelNull'", LinearLayout.class);
    target.formenHead = Utils.findRequiredViewAsType(source, R.id.formen_head, "field 'formenHead'", CircleImageView.class);
    target.formenName = Utils.findRequiredViewAsType(source, R.id.formen_name, "field 'formenName'", TextView.class);
    // Same look-up, cast, store and listen sequence as above; the quoted description names both
    // the field and the method it feeds.
    view = Utils.findRequiredView(source, R.id.formen_jindu, "field 'formenJindu' and method 'onViewClicked'");
    target.formenJindu = Utils.castView(view, R.id.formen_jindu, "field 'formenJindu'", TextView.class);
    view7f09045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.formenHetongRel = Utils.findRequiredViewAsType(source, R.id.formen_hetong_rel, "field 'formenHetongRel'", RelativeLayout.class);
    target.designHetongRel = Utils.findRequiredViewAsType(source, R.id.design_hetong_rel, "field 'designHetongRel'", RelativeLayout.class);
    target.designHead = Utils.findRequiredViewAsType(source, R.id.design_head, "field 'designHead'", CircleImageView.class);
    target.designName = Utils.findRequiredViewAsType(source, R.id.design_name, "field 'designName'", TextView.class);
    // The design side mirrors the formen block above, with its own header, name, progress text and
    // a listener routed to the same handler.
    view = Utils.findRequiredView(source, R.id.design_jingdu, "field 'designJingdu' and method 'onViewClicked'");
    target.designJingdu = Utils.castView(view, R.id.design_jingdu, "field 'designJingdu'", TextView.class);
    view7f09032a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These plain text views have no listeners and are simply cleared in unbind().
    target.formenTime1 = Utils.findRequiredViewAsType(source, R.id.formen_time_1, "field 'formenTime1'", TextView.class);
    target.formenTime2 = Utils.findRequiredViewAsType(source, R.id.formen_time_2, "field 'formenTime2'", TextView.class);
    target.designTime1 = Utils.findRequiredViewAsType(source, R.id.design_time_1, "field 'designTime1'", TextView.class);
    target.designTime2 = Utils.findRequiredViewAsType(source, R.id.design_time_2, "field 'designTime2'", TextView.class);
    target.formenTitle1 = Utils.findRequiredViewAsType(source, R.id.formen_title_1, "field 'formenTitle1'", TextView.class);
    target.formenContent1 = Utils.findRequiredViewAsType(source, R.id.formen_content_1, "field 'formenContent1'", TextView.class);
    target.formenTitle2 = Utils.findRequiredViewAsType(source, R.id.formen_title_2, "field 'formenTitle2'", TextView.class);
    target.formenContent2 = Utils.findRequiredViewAsType(source, R.id.formen_content_2, "field 'formenContent2'", TextView.class);
    target.formenTitle3 = Utils.findRequiredViewAsType(source, R.id.formen_title_3, "field 'formenTitle3'", TextView.class);
    target.formenContent3 = Utils.findRequiredViewAsType(source, R.id.formen_content_3, "field 'formenContent3'", TextView.class);
    target.noDesignTitle = Utils.findRequiredViewAsType(source, R.id.no_design_title, "field 'noDesignTitle'", TextView.class);
    target.noDesignContent = Utils.findRequiredViewAsType(source, R.id.no_design_content, "field 'noDesignContent'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.designText = Utils.findRequiredViewAsType(source, R.id.design_text, "field 'designText'", TextView.class);
    target.closeNeed = Utils.findRequiredViewAsType(source, R.id.close_need, "field 'closeNeed'", TextView.class);
    target.snText = Utils.findRequiredViewAsType(source, R.id.sn_text, "field 'snText'", TextView.class);
    // The RelativeLayout here gets a listener too, so a tap on either this row or the text view
    // inside it reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.formen_jindu_rel, "field 'formenJinduRel' and method 'onViewClicked'");
    target.formenJinduRel = Utils.castView(view, R.id.formen_jindu_rel, "field 'formenJinduRel'", RelativeLayout.class);
    view7f09045e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.design_jingdu_rel, "field 'designJingduRel' and method 'onViewClicked'");
    target.designJingduRel = Utils.castView(view, R.id.design_jingdu_rel, "field 'designJingduRel'", RelativeLayout.class);
    view7f09032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two service entries below are LinearLayouts whose taps also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.service_phone, "field 'servicePhone' and method 'onViewClicked'");
    target.servicePhone = Utils.castView(view, R.id.service_phone, "field 'servicePhone'", LinearLayout.class);
    view7f090a53 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_service_layout, "field 'onlineServiceLayout' and method 'onViewClicked'");
    target.onlineServiceLayout = Utils.castView(view, R.id.online_service_layout, "field 'onlineServiceLayout'", LinearLayout.class);
    view7f0907f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views for the exclusive service card; only its container further down is
    // clickable.
    target.exclusiveServiceHead = Utils.findRequiredViewAsType(source, R.id.exclusive_service_head, "field 'exclusiveServiceHead'", CircleImageView.class);
    target.exclusiveName = Utils.findRequiredViewAsType(source, R.id.exclusive_name, "field 'exclusiveName'", TextView.class);
    target.exclusiveType = Utils.findRequiredViewAsType(source, R.id.exclusive_type, "field 'exclusiveType'", TextView.class);
    target.exclusivePhone = Utils.findRequiredViewAsType(source, R.id.exclusive_phone, "field 'exclusivePhone'", TextView.class);
    // The tenth and last clickable view, held in the last listener field.
    view = Utils.findRequiredView(source, R.id.exclusive_service, "field 'exclusiveService' and method 'onViewClicked'");
    target.exclusiveService = Utils.castView(view, R.id.exclusive_service, "field 'exclusiveService'", LinearLayout.class);
    view7f0903f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Any subclass that overrides this method must call it, since the annotation requires the super
   * call.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fields of the activity are
    // still reachable through the local.
    DecorateinitActivity target = this.target;
    // A second call finds the field already null and throws instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views of the old layout, so a later
    // use shows up as a null rather than acting on a detached view.
    target.title = null;
    target.back = null;
    target.line = null;
    target.toUpdata2 = null;
    target.projectInt = null;
    target.projectName = null;
    target.seedTime = null;
    target.time = null;
    target.requirement = null;
    target.formenShowRel = null;
    target.designShowRel = null;
    target.formenShowRelNull = null;
    target.designShowRelNull = null;
    target.formenHead = null;
    target.formenName = null;
    target.formenJindu = null;
    target.formenHetongRel = null;
    target.designHetongRel = null;
    target.designHead = null;
    target.designName = null;
    target.designJingdu = null;
    target.formenTime1 = null;
    target.formenTime2 = null;
    target.designTime1 = null;
    target.designTime2 = null;
    target.formenTitle1 = null;
    target.formenContent1 = null;
    target.formenTitle2 = null;
    target.formenContent2 = null;
    target.formenTitle3 = null;
    target.formenContent3 = null;
    target.noDesignTitle = null;
    target.noDesignContent = null;
    target.textView4 = null;
    target.designText = null;
    target.closeNeed = null;
    target.snText = null;
    target.formenJinduRel = null;
    target.designJingduRel = null;
    target.servicePhone = null;
    target.onlineServiceLayout = null;
    target.exclusiveServiceHead = null;
    target.exclusiveName = null;
    target.exclusiveType = null;
    target.exclusivePhone = null;
    target.exclusiveService = null;

    // Each listener captures the activity, so removing it ends the path from a view back to the
    // activity; the field is then nulled to release the view.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090687.setOnClickListener(null);
    view7f090687 = null;
    view7f0908e3.setOnClickListener(null);
    view7f0908e3 = null;
    view7f09045d.setOnClickListener(null);
    view7f09045d = null;
    view7f09032a.setOnClickListener(null);
    view7f09032a = null;
    view7f09045e.setOnClickListener(null);
    view7f09045e = null;
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
    view7f090a53.setOnClickListener(null);
    view7f090a53 = null;
    view7f0907f9.setOnClickListener(null);
    view7f0907f9 = null;
    // The last of the ten listener views; after this, both the activity and this binding hold no
    // view references from the bound layout.
    view7f0903f3.setOnClickListener(null);
    view7f0903f3 = null;
  }
}
