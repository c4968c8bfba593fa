/*
 * Looks up the pager, indicator and both share views in the activity's layout, failing if any id
 * is missing. Clicks on the share view go to onViewClicked through a debouncing listener. unbind
 * clears those fields and the listener and throws if called a second time.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.prefecture;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class QuanoToPrefectureDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; clearing it first is what makes a repeated call throw.
   */
  private QuanoToPrefectureDetailActivity target;

  private View shareClickView;

  @UiThread
  public QuanoToPrefectureDetailActivity_ViewBinding(QuanoToPrefectureDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuanoToPrefectureDetailActivity_ViewBinding(final QuanoToPrefectureDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = view;
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_share gets no listener; it is only assigned so its visibility can be set.
    target.ivShare = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuanoToPrefectureDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.share = null;
    target.ivShare = null;

    // Removing the listener drops its reference to the activity.
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
