/*
 * Connects the guide activity's fields and click handler to its layout views. The constructor
 * looks up each required view by id, casts it and stores it in the activity's field. For the six
 * clickable views it also attaches a listener that forwards to the activity's onClick. unbind
 * reverses this by clearing every field and listener, and it may run only once per binding.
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

/**
 * ButterKnife.bind on the activity creates the instance, which the activity does right after
 * setContentView.
 */
public class OpenServiceGuideActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private OpenServiceGuideActivity target;

  /**
   * Clickable views are kept separately so unbind can remove their listeners after the activity's
   * fields have been cleared.
   */
  private View ivLeftClickView;
  private View ivRightClickView;
  private View payBtClickView;
  private View shopNoticesClickView;
  private View openRecordClickView;
  private View checkMarginBtnClickView;

  @UiThread
  public OpenServiceGuideActivity_ViewBinding(OpenServiceGuideActivity target) {
    // This form searches the window's decor view, so every id is looked up across the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenServiceGuideActivity_ViewBinding(final OpenServiceGuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with a message naming the field and method. A
    // layout missing any of these views therefore fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, then calls doClick, which hands
    // the view to the activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title and the other non-clickable views are only looked up and cast; no listener is
    // attached.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.openStatus = Utils.findRequiredViewAsType(source, R.id.open_status, "field 'openStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_bt, "field 'payBt' and method 'onClick'");
    target.payBt = Utils.castView(view, R.id.pay_bt, "field 'payBt'", TextView.class);
    payBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_notices, "field 'shopNotices' and method 'onClick'");
    target.shopNotices = Utils.castView(view, R.id.shop_notices, "field 'shopNotices'", TextView.class);
    shopNoticesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_record, "field 'openRecord' and method 'onClick'");
    target.openRecord = Utils.castView(view, R.id.open_record, "field 'openRecord'", TextView.class);
    openRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.securityToast = Utils.findRequiredViewAsType(source, R.id.security_toast, "field 'securityToast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_margin_btn, "field 'checkMarginBtn' and method 'onClick'");
    target.checkMarginBtn = Utils.castView(view, R.id.check_margin_btn, "field 'checkMarginBtn'", TextView.class);
    checkMarginBtnClickView = view;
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
    OpenServiceGuideActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.title = null;
    target.ivRight = null;
    target.shopName = null;
    target.openStatus = null;
    target.payBt = null;
    target.shopNotices = null;
    target.openRecord = null;
    target.securityToast = null;
    target.checkMarginBtn = null;

    // Listeners are detached so the views no longer reach the activity through the forwarding
    // listeners, and then the stored views are released.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
    payBtClickView.setOnClickListener(null);
    payBtClickView = null;
    shopNoticesClickView.setOnClickListener(null);
    shopNoticesClickView = null;
    openRecordClickView.setOnClickListener(null);
    openRecordClickView = null;
    checkMarginBtnClickView.setOnClickListener(null);
    checkMarginBtnClickView = null;
  }
}
