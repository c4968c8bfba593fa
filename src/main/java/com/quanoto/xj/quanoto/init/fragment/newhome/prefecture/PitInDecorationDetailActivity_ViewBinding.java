/*
 * Wires the detail activity's views and its back and share click handling, and undoes all of it on
 * unbind. Both clickable views are also kept in fields so their listeners can be detached later.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.prefecture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.RichEditor;

public class PitInDecorationDetailActivity_ViewBinding implements Unbinder {
  private PitInDecorationDetailActivity target;

  private View backView;

  private View shareView;

  @UiThread
  public PitInDecorationDetailActivity_ViewBinding(PitInDecorationDetailActivity target) {
    // For an activity, the whole decor view is the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PitInDecorationDetailActivity_ViewBinding(final PitInDecorationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    backView = view;
    // DebouncingOnClickListener drops rapid repeat taps, then forwards to the activity's onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webViews = Utils.findRequiredViewAsType(source, R.id.web_views, "field 'webViews'", RichEditor.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = view;
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivShare is bound as a plain View, since no type is requested.
    target.ivShare = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PitInDecorationDetailActivity target = this.target;
    // Unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.webViews = null;
    target.share = null;
    target.ivShare = null;

    // Listeners are removed from the kept views so they no longer hold the activity.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
