/*
 * Wires a BusinessDetailView to the child views of its layout. The constructor looks up each
 * required child by resource id, checks its type and stores it in the matching field of the
 * target. It then attaches debounced click listeners to the online-shop and buy buttons, and both
 * forward to target.onClick. The binding keeps the target and those two clicked views so that
 * unbind can later clear every field, detach both listeners and mark itself spent. unbind may
 * succeed only once per binding.
 */
package com.quanoto.xj.quanoto.init.shop.business.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.comment.shoplist.BusinessCommentStickListView;
import com.quanoto.xj.quanoto.init.view.FlowLayout;
import com.quanoto.xj.quanoto.utils.customlist.ExpandableLinearLayout;

public class BusinessDetailView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private BusinessDetailView target;

  /**
   * Held only so unbind can remove the click listener attached to the online-shop button; the
   * target's field for the same view is cleared separately.
   */
  private View onlineShopBtnView;

  /**
   * Same role as onlineShopBtnView, for the buy button.
   */
  private View tvBuyView;

  @UiThread
  public BusinessDetailView_ViewBinding(BusinessDetailView target) {
    // Uses the target itself as the root to search, so BusinessDetailView must be a View whose own
    // hierarchy already contains every id looked up below.
    this(target, target);
  }

  @UiThread
  public BusinessDetailView_ViewBinding(final BusinessDetailView target, View source) {
    // Stored so unbind can reach the same target fields later.
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field if the
    // id is absent from source or the view is not of the given class. A layout missing any of
    // these ids therefore fails at bind time rather than with a later NullPointerException.
    target.imgListView = Utils.findRequiredViewAsType(source, R.id.img_list_view, "field 'imgListView'", RecyclerView.class);
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.location_layout, "field 'locationLayout'", LinearLayout.class);
    // Plain findRequiredView stores the result as a View with no cast, so these fields accept any
    // view type.
    target.lineViews = Utils.findRequiredView(source, R.id.line_views, "field 'lineViews'");
    target.tvCommentMore = Utils.findRequiredViewAsType(source, R.id.tv_comment_more, "field 'tvCommentMore'", ImageView.class);
    target.groupLayout = Utils.findRequiredViewAsType(source, R.id.group_layout, "field 'groupLayout'", LinearLayout.class);
    target.groupLine = Utils.findRequiredView(source, R.id.group_line, "field 'groupLine'");
    target.couponMore = Utils.findRequiredViewAsType(source, R.id.coupon_more, "field 'couponMore'", TextView.class);
    target.timeLabel = Utils.findRequiredViewAsType(source, R.id.time_label, "field 'timeLabel'", TextView.class);
    target.timeStatus = Utils.findRequiredViewAsType(source, R.id.time_status, "field 'timeStatus'", TextView.class);
    target.ellProduct = Utils.findRequiredViewAsType(source, R.id.ell_product, "field 'ellProduct'", ExpandableLinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ellGroup = Utils.findRequiredViewAsType(source, R.id.ell_group, "field 'ellGroup'", ExpandableLinearLayout.class);
    target.groupTvTip = Utils.findRequiredViewAsType(source, R.id.group_tv_tip, "field 'groupTvTip'", TextView.class);
    target.groupIvArrow = Utils.findRequiredViewAsType(source, R.id.group_iv_arrow, "field 'groupIvArrow'", ImageView.class);
    target.groupBottom = Utils.findRequiredViewAsType(source, R.id.group_bottom, "field 'groupBottom'", RelativeLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.pro_score = Utils.findRequiredViewAsType(source, R.id.pro_score, "field 'pro_score'", StarBar.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.flowlayout_line = Utils.findRequiredView(source, R.id.flowlayout_line, "field 'flowlayout_line'");
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.lay_voucher_title = Utils.findRequiredViewAsType(source, R.id.lay_voucher_title, "field 'lay_voucher_title'", LinearLayout.class);
    target.lay_voucher = Utils.findRequiredViewAsType(source, R.id.lay_voucher, "field 'lay_voucher'", LinearLayout.class);
    target.line_voucher = Utils.findRequiredView(source, R.id.line_voucher, "field 'line_voucher'");
    target.comment_stick = Utils.findRequiredViewAsType(source, R.id.comment_stick, "field 'comment_stick'", BusinessCommentStickListView.class);
    // The description names both the field and the onClick method, so a missing id reports that
    // the click binding failed too. The raw view is looked up first because both the listener and
    // the cast field need it.
    view = Utils.findRequiredView(source, R.id.online_shop_btn, "field 'onlineShopBtn' and method 'onClick'");
    target.onlineShopBtn = Utils.castView(view, R.id.online_shop_btn, "field 'onlineShopBtn'", TextView.class);
    // Kept so unbind can detach this listener.
    onlineShopBtnView = view;
    // DebouncingOnClickListener drops further clicks that arrive before its state resets on the
    // next frame, so a double tap reaches target.onClick once. The clicked view is passed on so
    // onClick can tell the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.complete_count = Utils.findRequiredViewAsType(source, R.id.complete_count, "field 'complete_count'", TextView.class);
    target.orderList = Utils.findRequiredViewAsType(source, R.id.orderList, "field 'orderList'", RecyclerView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    // Same pattern as the online-shop button: a cast field, a retained view and a debounced
    // listener forwarding to the shared target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClick'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMailLay = Utils.findRequiredViewAsType(source, R.id.ll_mailLay, "field 'llMailLay'", LinearLayout.class);
    target.clMailInfo = Utils.findRequiredViewAsType(source, R.id.cl_mailInfo, "field 'clMailInfo'", ConstraintLayout.class);
    target.ivMailCover = Utils.findRequiredViewAsType(source, R.id.iv_mailCover, "field 'ivMailCover'", ImageView.class);
    target.tvMailName = Utils.findRequiredViewAsType(source, R.id.tv_mailName, "field 'tvMailName'", TextView.class);
    target.tvMailNum = Utils.findRequiredViewAsType(source, R.id.tv_mailNum, "field 'tvMailNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the method can still null the
    // target's views after marking the binding spent.
    BusinessDetailView target = this.target;
    // A second unbind call finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the target's references to its child views. Any code in the target
    // that touches these fields after unbinding will see null.
    target.imgListView = null;
    target.locationLayout = null;
    target.lineViews = null;
    target.tvCommentMore = null;
    target.groupLayout = null;
    target.groupLine = null;
    target.couponMore = null;
    target.timeLabel = null;
    target.timeStatus = null;
    target.ellProduct = null;
    target.tvTip = null;
    target.ivArrow = null;
    target.rlBottom = null;
    target.ellGroup = null;
    target.groupTvTip = null;
    target.groupIvArrow = null;
    target.groupBottom = null;
    target.iv_cover = null;
    target.name = null;
    target.pro_score = null;
    target.tv_score = null;
    target.tv_comment_count = null;
    target.flowlayout = null;
    target.flowlayout_line = null;
    target.tv_location = null;
    target.lay_voucher_title = null;
    target.lay_voucher = null;
    target.line_voucher = null;
    target.comment_stick = null;
    target.onlineShopBtn = null;
    target.complete_count = null;
    target.orderList = null;
    target.ll_more = null;
    target.iv_more = null;
    target.view_divider = null;
    target.tv_des = null;
    target.tv_buy = null;
    target.llMailLay = null;
    target.clMailInfo = null;
    target.ivMailCover = null;
    target.tvMailName = null;
    target.tvMailNum = null;

    // Removing the listeners breaks the link from these views back to the target, which the
    // anonymous listener classes capture.
    onlineShopBtnView.setOnClickListener(null);
    onlineShopBtnView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
