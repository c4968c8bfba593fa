/*
 * Connects RefundSuccessActivity's fields to the views in its layout and clears them again. The
 * constructor looks up each id in the source view and stores the view in the matching field. The
 * back icon and the finish button each get a debouncing click listener that forwards to the
 * activity's onClick. unbind nulls the fields, then detaches both listeners through the two stored
 * views.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class RefundSuccessActivity_ViewBinding implements Unbinder {
  private RefundSuccessActivity target;

  /**
   * Stores the back icon so its listener can be removed in unbind.
   */
  private View view7f0905d0;

  /**
   * Stores the finish button so its listener can be removed in unbind.
   */
  private View view7f090412;

  @UiThread
  public RefundSuccessActivity_ViewBinding(RefundSuccessActivity target) {
    // The decor view serves as the lookup root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundSuccessActivity_ViewBinding(final RefundSuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not an ImageView makes binding fail with an exception naming
    // the field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view7f0905d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.refundMoney = Utils.findRequiredViewAsType(source, R.id.refund_money, "field 'refundMoney'", TextView.class);
    target.refundBank = Utils.findRequiredViewAsType(source, R.id.refund_bank, "field 'refundBank'", TextView.class);
    // The view variable is reused for the second clickable view, after the first has been saved in
    // view7f0905d0.
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onClick'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view7f090412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundSuccessActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.title = null;
    target.refundMoney = null;
    target.refundBank = null;
    target.finishBtn = null;

    // Each stored view's listener is cleared so neither anonymous listener keeps holding the
    // activity.
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
    view7f090412.setOnClickListener(null);
    view7f090412 = null;
  }
}
