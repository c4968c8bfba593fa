/*
 * Shows the coupons of a brand activity, one row each with the coupon amount, a minimum-spend
 * label and a name. A single flag set through setIsCheck switches the background of every row at
 * once between the checked and unchecked images. There is no per-row selection.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.CollectionCenterBrandModel;

import java.util.List;

public class ActivitiesCouponAdapter  extends BaseItemDraggableAdapter<CollectionCenterBrandModel.DataBean.ActivitiesBean.CouponsBean, BaseViewHolder> {


    private Context mContext;
    /**
     * Applies to all rows together. It starts false, so every row shows the unchecked background
     * until setIsCheck(true) is called.
     */
    private Boolean isCheck = false;

    public ActivitiesCouponAdapter() {
        super(R.layout.get_coupon_item, null);
    }

    public ActivitiesCouponAdapter(Context mContext, List<CollectionCenterBrandModel.DataBean.ActivitiesBean.CouponsBean> data) {
        super(R.layout.get_coupon_item, data);
        this.mContext = mContext;

    }


    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setIsCheck(Boolean bl){
        isCheck = bl;
        // The flag is read only in convert, so every visible row is rebound to pick up the new
        // background.
        notifyDataSetChanged();
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CollectionCenterBrandModel.DataBean.ActivitiesBean.CouponsBean item) {
        // The limit label puts getFull_money between two fixed pieces of text, so a full money of
        // 100 reads as the prefix, then 100, then the suffix.
        helper.setText(R.id.coupon_money,String.valueOf(item.getMoney())).setText(R.id.coupon_limit, "满"+item.getFull_money()+"可用").setText(R.id.shop_name,item.getName());
        LinearLayout couponLayout = helper.getView(R.id.coupon_layout);
        if(isCheck){
            couponLayout.setBackgroundResource(R.mipmap.new_coupon_checked_bg);
        }else{
            couponLayout.setBackgroundResource(R.mipmap.new_coupon_item_bg);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() ;
    }

}
