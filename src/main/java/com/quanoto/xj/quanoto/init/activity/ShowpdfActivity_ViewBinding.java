/*
 * Binds ShowpdfActivity's views with ButterKnife. The constructor looks up each required view
 * under the source root by id and assigns it to the activity's fields. It routes clicks on seven
 * of those views, through debouncing listeners, to the activity's single onViewClicked handler,
 * and keeps each clicked view in a private field. unbind uses those fields to detach the listeners
 * and nulls the activity's fields; it may run only once.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.lidong.pdf.PDFView;

public class ShowpdfActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null and uses that null to reject a second
   * call.
   */
  private ShowpdfActivity target;

  /**
   * This and the six view fields below keep each clickable view so unbind can remove the listener
   * that was set on it.
   */
  private View view7f0900db;

  private View view7f090687;

  private View view7f090084;

  private View view7f0900e0;

  private View view7f090085;

  private View view7f090961;

  private View view7f090db6;

  @UiThread
  public ShowpdfActivity_ViewBinding(ShowpdfActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowpdfActivity_ViewBinding(final ShowpdfActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when no view has this id or the view has another type, and the
    // quoted description names the field in the message.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Found as a plain View and stored untyped, because the activity field is a View; typed fields
    // below go through castView instead.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view7f0900db = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line, "field 'line' and method 'onViewClicked'");
    target.line = view;
    view7f090687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agre_hetong, "field 'agreHetong' and method 'onViewClicked'");
    // castView checks the already found view against the field type before assigning it.
    target.agreHetong = Utils.castView(view, R.id.agre_hetong, "field 'agreHetong'", TextView.class);
    view7f090084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_ht, "field 'backHt' and method 'onViewClicked'");
    target.backHt = Utils.castView(view, R.id.back_ht, "field 'backHt'", TextView.class);
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_ht, "field 'agreeHt' and method 'onViewClicked'");
    target.agreeHt = Utils.castView(view, R.id.agree_ht, "field 'agreeHt'", TextView.class);
    view7f090085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userUtilsRel = Utils.findRequiredViewAsType(source, R.id.user_utils_rel, "field 'userUtilsRel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refused_list, "field 'refusedList' and method 'onViewClicked'");
    target.refusedList = Utils.castView(view, R.id.refused_list, "field 'refusedList'", TextView.class);
    view7f090961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.updata_ht, "field 'updataHt' and method 'onViewClicked'");
    target.updataHt = Utils.castView(view, R.id.updata_ht, "field 'updataHt'", TextView.class);
    view7f090db6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceUtilsRel = Utils.findRequiredViewAsType(source, R.id.service_utils_rel, "field 'serviceUtilsRel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowpdfActivity target = this.target;
    // A second unbind, or one after the target is gone, throws here instead of clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the view hierarchy.
    target.pdfView = null;
    target.title = null;
    target.back = null;
    target.line = null;
    target.pager = null;
    target.agreHetong = null;
    target.backHt = null;
    target.agreeHt = null;
    target.userUtilsRel = null;
    target.refusedList = null;
    target.updataHt = null;
    target.serviceUtilsRel = null;

    // Removing each anonymous listener matters because it captures target; without this the views
    // would keep the activity reachable.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090687.setOnClickListener(null);
    view7f090687 = null;
    view7f090084.setOnClickListener(null);
    view7f090084 = null;
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f090085.setOnClickListener(null);
    view7f090085 = null;
    view7f090961.setOnClickListener(null);
    view7f090961 = null;
    view7f090db6.setOnClickListener(null);
    view7f090db6 = null;
  }
}
