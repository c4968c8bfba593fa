/*
 * Binds the views of a ShopOrderActivity screen into the activity's fields and sends clicks on
 * four of them to its single onClick method. unbind undoes all of it. The constructor finds each
 * view under a root view, stores it on the activity, and keeps its own reference to each clickable
 * view. unbind may run only once; it clears the activity's fields first, then the listeners.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;

public class ShopOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null here to detect a repeat call.
   */
  private ShopOrderActivity target;

  /**
   * Clickable views are kept here as well as on the activity, because unbind nulls the activity
   * fields before it detaches the listeners.
   */
  private View view2131297119;

  private View view2131296650;

  private View view2131296600;

  private View view2131297250;

  @UiThread
  public ShopOrderActivity_ViewBinding(ShopOrderActivity target) {
    // Searches the window's decor view, so call this after the content view is set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderActivity_ViewBinding(final ShopOrderActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view2131297119 = view;
    // The debouncing listener drops rapid repeat taps. Every clickable view forwards to the same
    // onClick, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.toastTv = Utils.findRequiredViewAsType(source, R.id.toast_tv, "field 'toastTv'", TextView.class);
    target.countDownTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'countDownTv'", TextView.class);
    target.payTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'payTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ali_check_box, "field 'aliCheckBox' and method 'onClick'");
    // castView fails with this field description if the layout puts a view other than a
    // CircleCheckBox under this id.
    target.aliCheckBox = Utils.castView(view, R.id.ali_check_box, "field 'aliCheckBox'", CircleCheckBox.class);
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_check_box, "field 'wxCheckBox' and method 'onClick'");
    target.wxCheckBox = Utils.castView(view, R.id.wx_check_box, "field 'wxCheckBox'", CircleCheckBox.class);
    view2131297250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.selectPayLayout = Utils.findRequiredViewAsType(source, R.id.select_pay_layout, "field 'selectPayLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_bt, "field 'payBt' and method 'onClick'");
    target.payBt = Utils.castView(view, R.id.pay_bt, "field 'payBt'", TextView.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderActivity target = this.target;
    // A second unbind fails here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.line = null;
    target.titleLayout = null;
    target.toastTv = null;
    target.countDownTv = null;
    target.payTv = null;
    target.aliCheckBox = null;
    target.wxCheckBox = null;
    target.selectPayLayout = null;
    target.payBt = null;
    target.tvTip = null;
    target.ivDefault = null;

    // Removing the listeners drops the anonymous classes that captured the activity, so these
    // views stop holding it.
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131297250.setOnClickListener(null);
    view2131297250 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
  }
}
