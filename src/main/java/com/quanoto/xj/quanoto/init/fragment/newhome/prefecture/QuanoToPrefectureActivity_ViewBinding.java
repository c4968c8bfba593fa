/*
 * The one-argument constructor searches the activity's decor view, and the two-argument one
 * accepts any root view. Both look up every id as required, so a layout missing one of them fails
 * at bind time rather than on first use. Clicks go through DebouncingOnClickListener, which drops
 * repeated clicks within the same frame. unbind may run only once, because it clears the target
 * first and a second call then throws.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.prefecture;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

/**
 * Assigns the QuanoToPrefectureActivity view fields from its layout and routes the five clickable
 * views to onViewClicked. unbind reverses both.
 */
public class QuanoToPrefectureActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are assigned; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private QuanoToPrefectureActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the activity fields
   * are nulled.
   */
  private View sdbzptClickView;
  private View gyzdjyClickView;
  private View yykdzxClickView;
  private View zxzdkClickView;
  private View shareClickView;

  @UiThread
  public QuanoToPrefectureActivity_ViewBinding(QuanoToPrefectureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuanoToPrefectureActivity_ViewBinding(final QuanoToPrefectureActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method and appears only in the error raised
    // when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_sdbzpt, "field 'iv_sdbzpt' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView, matching the declared field type.
    target.iv_sdbzpt = Utils.castView(view, R.id.iv_sdbzpt, "field 'iv_sdbzpt'", ImageView.class);
    sdbzptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gyzdjy, "field 'iv_gyzdjy' and method 'onViewClicked'");
    target.iv_gyzdjy = Utils.castView(view, R.id.iv_gyzdjy, "field 'iv_gyzdjy'", ImageView.class);
    gyzdjyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yykdzx, "field 'iv_yykdzx' and method 'onViewClicked'");
    target.iv_yykdzx = Utils.castView(view, R.id.iv_yykdzx, "field 'iv_yykdzx'", ImageView.class);
    yykdzxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zxzdk, "field 'iv_zxzdk' and method 'onViewClicked'");
    target.iv_zxzdk = Utils.castView(view, R.id.iv_zxzdk, "field 'iv_zxzdk'", ImageView.class);
    zxzdkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_share is only assigned and gets no listener, because the activity's onClick ids do not
    // include it.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = view;
    shareClickView = view;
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
    QuanoToPrefectureActivity target = this.target;
    // Guards against a second unbind, after which every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_sdbzpt = null;
    target.iv_gyzdjy = null;
    target.iv_yykdzx = null;
    target.iv_zxzdk = null;
    target.ivShare = null;
    target.share = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, which
    // nulling the target field alone does not release.
    sdbzptClickView.setOnClickListener(null);
    sdbzptClickView = null;
    gyzdjyClickView.setOnClickListener(null);
    gyzdjyClickView = null;
    yykdzxClickView.setOnClickListener(null);
    yykdzxClickView = null;
    zxzdkClickView.setOnClickListener(null);
    zxzdkClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
