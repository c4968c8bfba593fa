/*
 * Binder that fills the @BindView fields of BusinessCouponsDetailActivity from its inflated
 * layout. The constructor resolves each id under a source view, and unbind() nulls the same
 * fourteen fields, once only. The layout must already be set before construction, which is why the
 * activity calls ButterKnife.bind after setContentView.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

/**
 * Keeps the activity so that unbind() can clear exactly the fields assigned here.
 */
public class BusinessCouponsDetailActivity_ViewBinding implements Unbinder {
  private BusinessCouponsDetailActivity target;

  @UiThread
  public BusinessCouponsDetailActivity_ViewBinding(BusinessCouponsDetailActivity target) {
    // For an activity, the whole window's decor view is the root that is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCouponsDetailActivity_ViewBinding(BusinessCouponsDetailActivity target,
      View source) {
    // Assignment order does not matter, but every lookup must succeed, or construction throws.
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not a TextView, naming the
    // field in the message.
    target.tv_business_name = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tv_business_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_reaches = Utils.findRequiredViewAsType(source, R.id.tv_reaches, "field 'tv_reaches'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_valid = Utils.findRequiredViewAsType(source, R.id.tv_valid, "field 'tv_valid'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_range = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tv_range'", TextView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    // Plain View fields need no cast, so findRequiredView is used without a type.
    target.lay_receive = Utils.findRequiredView(source, R.id.lay_receive, "field 'lay_receive'");
    target.lay_business_info = Utils.findRequiredView(source, R.id.lay_business_info, "field 'lay_business_info'");
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCouponsDetailActivity target = this.target;
    // Guards against a second unbind, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references lets the views be collected even if the activity object is still
    // held elsewhere.
    target.tv_business_name = null;
    target.tv_money = null;
    target.tv_reaches = null;
    target.tv_count = null;
    target.tv_valid = null;
    target.tv_time = null;
    target.tv_range = null;
    target.tv_rule = null;
    target.tv_receive = null;
    target.lay_receive = null;
    target.lay_business_info = null;
    target.iv_icon = null;
    target.tv_name = null;
    target.v_line = null;
  }
}
