/*
 * Looks up MainActivity's views under a given root view, stores them in the activity's fields, and
 * sends clicks on the publish button to onViewClicked. unbind undoes all of this. Every lookup is
 * required, so the constructor can run only after the activity's layout is in place; a missing id
 * makes it fail. unbind may run only once, because a second call throws.
 */
package com.quanoto.xj.quanoto;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.init.view.ControlScrollViewPager;

/**
 * Binds MainActivity's pager, tab bar and publish button, and the publish button's click.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so that unbind can still remove the click listener after the target's sendBtn field has
   * been set to null.
   */
  private View sendBtnClickedView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so each id is searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ControlScrollViewPager.class);
    target.tabRadioGroup = Utils.findRequiredViewAsType(source, R.id.tab_radio_group, "field 'tabRadioGroup'", RadioGroup.class);
    target.mineButton = Utils.findRequiredViewAsType(source, R.id.mine_button, "field 'mineButton'", RadioButton.class);
    target.localButton = Utils.findRequiredViewAsType(source, R.id.local_button, "field 'localButton'", RadioButton.class);
    target.brandButton = Utils.findRequiredViewAsType(source, R.id.brand_button, "field 'brandButton'", RadioButton.class);
    target.homeButton = Utils.findRequiredViewAsType(source, R.id.home_button, "field 'homeButton'", RadioButton.class);
    // Stored as a plain View with no cast, so a view of any type under this id is accepted.
    target.isCollectCoupon = Utils.findRequiredView(source, R.id.is_collect_coupon, "field 'isCollectCoupon'");
    // A single lookup serves both the field and the click binding, and the description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", ImageButton.class);
    sendBtnClickedView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a second unbind reaches the check above and throws instead of clearing the
    // fields again.
    this.target = null;

    target.viewPager = null;
    target.tabRadioGroup = null;
    target.mineButton = null;
    target.localButton = null;
    target.brandButton = null;
    target.homeButton = null;
    target.isCollectCoupon = null;
    target.sendBtn = null;

    // Removing the listener stops the view from holding the anonymous listener, which refers to
    // the target.
    sendBtnClickedView.setOnClickListener(null);
    sendBtnClickedView = null;
  }
}
