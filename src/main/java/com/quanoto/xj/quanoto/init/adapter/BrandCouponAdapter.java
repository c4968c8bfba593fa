/*
 * Shows brand coupons and decides for each item both how the row looks and what a tap on its
 * status label does. The decision uses how many the current user holds (send_myself_quantity), how
 * many have been handed out (send_quantity) against the total (quantity), and the use status. A
 * held coupon offers use or shows that it has been used. A coupon not held offers collecting while
 * stock remains, or shows that it is sold out. Collecting itself is left to the listener set with
 * setOnSignleCollectListener, which gets the tapped view and the adapter position.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.BrandCouponModel;
import com.quanoto.xj.quanoto.init.coupon.BrandToShopActivity;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.List;

public class BrandCouponAdapter extends BaseItemDraggableAdapter<BrandCouponModel.DataBean, BaseViewHolder> {


  private Context mContext;

  public Context getmContext() {
    return mContext;
  }

  public void setmContext(Context mContext) {
    this.mContext = mContext;
  }

  public BrandCouponAdapter(Context mContext, List<BrandCouponModel.DataBean> data) {
    super(R.layout.item_brand_coupon, data);
    this.mContext = mContext;
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, BrandCouponModel.DataBean item) {
    TextView tv_status = helper.getView(R.id.tv_status);
    // Money and full money arrive as strings and are shown as whole numbers: parseDouble followed
    // by an int cast drops the fraction, so "50.80" shows 50. A non-numeric string throws
    // NumberFormatException here.
    helper.setText(R.id.tv_brand_name, item.getName())
      .setText(R.id.tv_brand_money, (int)Double.parseDouble(item.getMoney()) + "元代金券")
      .setText(R.id.tv_brand_title, "满"+ (int)Double.parseDouble(item.getFull_money())+"元可用");
    // The background image only tells received from not received; status and stock appear on the
    // label instead.
    if (item.getSend_myself_quantity() > 0) {
      ImageLoad.getInstance().glide_load(mContext, R.mipmap.ic_brand_coupon_received, (ImageView)helper.getView(R.id.iv_bg));
    } else {
      ImageLoad.getInstance().glide_load(mContext, R.mipmap.ic_brand_coupon_nomal, (ImageView) helper.getView(R.id.iv_bg));
    }
    if(item.getSend_myself_quantity() > 0)  {//表示自己已经领取过了，判断当前是否使用过
      // A held coupon whose status is neither 0 nor 1 keeps whatever text, colour and background
      // the reused label last had.
      if(item.getStatus() == 0) {
        tv_status.setText("立即使用");
        tv_status.setTextColor(Color.parseColor("#EB6E45"));
        tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.bg_brand_to_use));
      } else if(item.getStatus() == 1) {
        tv_status.setText("已使用");
        tv_status.setTextColor(Color.parseColor("#FFFFFF"));
        tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.bg_brand_coupon_collect_finished));
      }
    } else {
      // Stock remains while send_quantity is below quantity. For example, 10 sent out of 10 counts
      // as sold out.
      if(item.getSend_quantity() < item.getQuantity()) {
        tv_status.setText("免费领取");
        tv_status.setTextColor(Color.parseColor("#FFFFFF"));
        tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.bg_brand_coupon_collect));
      } else {
        tv_status.setText("已抢光");
        tv_status.setTextColor(Color.parseColor("#FFFFFF"));
        tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.bg_brand_coupon_collect_finished));
      }
    }

    // The handler repeats the binding checks on the captured item at tap time, so its action
    // follows the item's fields as they are when tapped.
    tv_status.setOnClickListener(view -> {
      if(item.getSend_myself_quantity() > 0)  {//表示自己已经领取过了，判断当前是否使用过
        if(item.getStatus() == 0) {
          // Passes the coupon id under the key shop_coupon_id.
          mContext.startActivity(new Intent(mContext, BrandToShopActivity.class).putExtra("shop_coupon_id", item.getId()));
        } else if(item.getStatus() == 1) {
          ToastandLog.showtext(mContext, "该品牌券已使用");
        }
      } else {
        if(item.getSend_quantity() < item.getQuantity()) {
          // With no listener registered, a tap on a collectable coupon does nothing.
          // getAdapterPosition is read at tap time, so the index follows the row's current
          // position.
          if(signleCollect != null) {
            this.signleCollect.signleCollect(view, helper.getAdapterPosition());
          }
        } else {
          ToastandLog.showtext(mContext, "优惠券已经被领完");
        }
      }


    });
  }

  @Override
  public int getItemCount() {
    return super.getItemCount();
  }


  /**
   * A single listener slot; each call to setOnSignleCollectListener replaces the previous
   * listener.
   */
  private OnSignleCollect signleCollect;


  public interface OnSignleCollect {
    void signleCollect(View view, int position);
  }

  public void setOnSignleCollectListener(OnSignleCollect listener){
    this.signleCollect = listener;
  }
}
