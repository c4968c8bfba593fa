/*
 * Binds the coupon detail screen's views to fields of a CouponDetailActivity and routes clicks on
 * four views to its onViewClicked method, using the ButterKnife helpers. The constructor looks up
 * each view by id in a source view, casts it to the field's type and stores it on the target. Four
 * of those views also get a debouncing click listener, and they are kept in this object so their
 * listeners can be removed later. unbind reverses both steps and may run only once per instance:
 * after it, the target's bound fields are null and none of the four views holds a listener from
 * here.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.FlowLayout;
import com.quanoto.xj.quanoto.utils.ReSizeImageView;

public class CouponDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, and that null is how a second unbind
   * call is detected.
   */
  private CouponDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the
   * other three view fields.
   */
  private View sharedBtnView;

  private View receiveBtnView;

  private View tvPinPaiRenZhengView;

  private View backView;

  @UiThread
  public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
    // With no explicit root, views are looked up in the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponDetailActivity_ViewBinding(final CouponDetailActivity target, View source) {
    this.target = target;

    View view;
    // A lookup followed by a separate cast, because this view is both stored in a field and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.shared_btn, "field 'sharedBtn' and method 'onViewClicked'");
    target.sharedBtn = Utils.castView(view, R.id.shared_btn, "field 'sharedBtn'", RelativeLayout.class);
    sharedBtnView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on this view reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share one handler, so the activity must tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings: each view is looked up and cast to the declared type, which throws if
    // the layout holds a different widget class.
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvReaches = Utils.findRequiredViewAsType(source, R.id.tv_reaches, "field 'tvReaches'", TextView.class);
    target.couponType = Utils.findRequiredViewAsType(source, R.id.coupon_type, "field 'couponType'", TextView.class);
    target.limitNumber = Utils.findRequiredViewAsType(source, R.id.limit_number, "field 'limitNumber'", TextView.class);
    target.soldNumber = Utils.findRequiredViewAsType(source, R.id.sold_number, "field 'soldNumber'", TextView.class);
    target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
    target.descriptionList = Utils.findRequiredViewAsType(source, R.id.description_list, "field 'descriptionList'", RecyclerView.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shopIcon'", ReSizeImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.proScore = Utils.findRequiredViewAsType(source, R.id.pro_score, "field 'proScore'", StarBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'scoreLayout'", LinearLayout.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.location_layout, "field 'locationLayout'", LinearLayout.class);
    target.freeTv = Utils.findRequiredViewAsType(source, R.id.free_tv, "field 'freeTv'", TextView.class);
    target.moneyIcon = Utils.findRequiredViewAsType(source, R.id.money_icon, "field 'moneyIcon'", TextView.class);
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'moneyNumber'", TextView.class);
    target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.money_layout, "field 'moneyLayout'", LinearLayout.class);
    // Bound the same way as the shared button: the view is stored in a field, kept for unbind and
    // sent to the shared click handler.
    view = Utils.findRequiredView(source, R.id.receive_btn, "field 'receiveBtn' and method 'onViewClicked'");
    target.receiveBtn = Utils.castView(view, R.id.receive_btn, "field 'receiveBtn'", TextView.class);
    receiveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.onlyToast = Utils.findRequiredViewAsType(source, R.id.only_toast, "field 'onlyToast'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'payLayout'", LinearLayout.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tvTypeName'", TextView.class);
    target.rlShop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    target.rlBrand = Utils.findRequiredViewAsType(source, R.id.rl_brand, "field 'rlBrand'", RelativeLayout.class);
    target.brandIcon = Utils.findRequiredViewAsType(source, R.id.brand_icon, "field 'brandIcon'", ReSizeImageView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
    target.brandNumber = Utils.findRequiredViewAsType(source, R.id.brand_number, "field 'brandNumber'", TextView.class);
    // The third view that is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_pinpai_renzheng, "field 'tvPinPaiRenZheng' and method 'onViewClicked'");
    target.tvPinPaiRenZheng = Utils.castView(view, R.id.tv_pinpai_renzheng, "field 'tvPinPaiRenZheng'", TextView.class);
    tvPinPaiRenZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field on the activity; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    // The target is read into a local before the field is cleared, so the nulling below still
    // reaches the activity.
    CouponDetailActivity target = this.target;
    // A second unbind call finds the target already null and fails here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from keeping references to views of a layout
    // that is no longer in use.
    target.sharedBtn = null;
    target.tvBusinessName = null;
    target.tvMoney = null;
    target.tvReaches = null;
    target.couponType = null;
    target.limitNumber = null;
    target.soldNumber = null;
    target.noticeTitle = null;
    target.descriptionList = null;
    target.shopIcon = null;
    target.shopName = null;
    target.proScore = null;
    target.tvScore = null;
    target.scoreLayout = null;
    target.flowlayout = null;
    target.distanceTv = null;
    target.tvLocation = null;
    target.locationLayout = null;
    target.freeTv = null;
    target.moneyIcon = null;
    target.moneyNumber = null;
    target.moneyLayout = null;
    target.receiveBtn = null;
    target.onlyToast = null;
    target.payMoney = null;
    target.payLayout = null;
    target.tvTypeName = null;
    target.rlShop = null;
    target.rlBrand = null;
    target.brandIcon = null;
    target.brandName = null;
    target.brandNumber = null;
    target.tvPinPaiRenZheng = null;

    // The listeners must be removed too, because each anonymous listener holds a reference to the
    // activity.
    sharedBtnView.setOnClickListener(null);
    sharedBtnView = null;
    receiveBtnView.setOnClickListener(null);
    receiveBtnView = null;
    tvPinPaiRenZhengView.setOnClickListener(null);
    tvPinPaiRenZhengView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
