/*
 * Binds shop coupons into the coupon row layout with the amount, the spend threshold and the shop
 * name. One adapter-wide flag switches every row between the checked and plain background, and
 * setIsCheck redraws the list.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.ShopCouponModel;

import java.util.List;

public class GetCouponAdapter extends BaseItemDraggableAdapter<ShopCouponModel.DataBean.CouponsBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Shared by all rows, not tracked per coupon.
     */
    private Boolean isCheck = false;

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }



    public GetCouponAdapter() {
        super(R.layout.get_coupon_item,null);
    }

    public GetCouponAdapter(Context mContext, List<ShopCouponModel.DataBean.CouponsBean> data) {
        super(R.layout.get_coupon_item,data);
        this.mContext = mContext;
    }

    public void setIsCheck(Boolean isCheck) {
        this.isCheck = isCheck;
        // Rebinds all rows so the background updates at once.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopCouponModel.DataBean.CouponsBean item) {
        helper.setText(R.id.coupon_money, String.valueOf(item.getMoney()))
                .setText(R.id.coupon_limit,"满"+item.getFull_money()+"可用")
                .setText(R.id.shop_name, item.getShop_name());
        LinearLayout coupon_layout = helper.getView(R.id.coupon_layout);
        // The check state is applied on every bind, so a recycled row always matches the current
        // flag.
        if(isCheck){
            coupon_layout.setBackgroundResource(R.mipmap.new_coupon_checked_bg);
        }else{
            coupon_layout.setBackgroundResource(R.mipmap.new_coupon_item_bg);
        }
    }

    @Override
    public int getItemCount() {
        // Passes through the base count of items.
        return super.getItemCount();
    }
}
