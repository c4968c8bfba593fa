/*
 * Looks up MessageListActivity's annotated views in a layout and assigns them to its fields. It
 * also routes seven clickable views to the activity's single onClick, each through a debouncing
 * listener. The click targets are kept in fields so unbind can detach their listeners and then
 * null every view field in the activity. Binding must happen after the activity's content view is
 * set, or the required lookups fail.
 */
package com.quanoto.xj.quanoto.init.messagemodule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already cleared.
   */
  private MessageListActivity target;

  /**
   * Each view field keeps one click target only so unbind can remove its listener later.
   */
  private View view2131296475;

  private View view2131296852;

  private View view2131296858;

  private View view2131297254;

  private View view2131297329;

  private View view2131298248;

  private View view2131298498;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field or method in the error raised when the id is not found in
    // the source.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view2131296475 = view;
    // Debouncing listeners share a guard that drops further clicks until the current one is
    // handled, and then forward the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.notificationPermissions = Utils.findRequiredViewAsType(source, R.id.notification_permissions, "field 'notificationPermissions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notification_permissions_btn, "field 'notificationPermissionsBtn' and method 'onClick'");
    // The view is checked as a TextView before it is assigned, because it serves as both a field
    // and a click target.
    target.notificationPermissionsBtn = Utils.castView(view, R.id.notification_permissions_btn, "field 'notificationPermissionsBtn'", TextView.class);
    view2131298248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.notificationLayout = Utils.findRequiredViewAsType(source, R.id.notification_layout, "field 'notificationLayout'", LinearLayout.class);
    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.evaluateNumber = Utils.findRequiredViewAsType(source, R.id.evaluate_number, "field 'evaluateNumber'", TextView.class);
    target.focusNumber = Utils.findRequiredViewAsType(source, R.id.focus_number, "field 'focusNumber'", TextView.class);
    target.collectNumber = Utils.findRequiredViewAsType(source, R.id.collect_number, "field 'collectNumber'", TextView.class);
    target.praiseNumber = Utils.findRequiredViewAsType(source, R.id.praise_number, "field 'praiseNumber'", TextView.class);
    // This button has no field in the activity, so only its listener and its reference here are
    // kept.
    view = Utils.findRequiredView(source, R.id.close_notification_btn, "method 'onClick'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_btn, "method 'onClick'");
    view2131297254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This focus_btn id is searched in the activity's own layout and sends the click to the
    // activity, not to the adapter's row button.
    view = Utils.findRequiredView(source, R.id.focus_btn, "method 'onClick'");
    view2131297329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_btn, "method 'onClick'");
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.praise_btn, "method 'onClick'");
    view2131298498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    // A second call to unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.title = null;
    target.back = null;
    target.line = null;
    target.notificationPermissions = null;
    target.notificationPermissionsBtn = null;
    target.notificationLayout = null;
    target.messageList = null;
    target.refreshLayout = null;
    target.evaluateNumber = null;
    target.focusNumber = null;
    target.collectNumber = null;
    target.praiseNumber = null;

    // Removing each listener drops its reference to the activity, then the stored view is
    // released.
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131298248.setOnClickListener(null);
    view2131298248 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
    view2131297329.setOnClickListener(null);
    view2131297329 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131298498.setOnClickListener(null);
    view2131298498 = null;
  }
}
