/*
 * Binds CouponsModel items into item_order_coupon rows through the base adapter's convert
 * callback, showing each coupon's amount label and code. The context field is set only by the
 * two-argument constructor or by setmContext.
 */
package com.quanoto.xj.quanoto.init.shop.order;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.order.detail.CouponsModel;

import java.util.List;

public class OrderCouponListAdapter extends BaseItemDraggableAdapter<CouponsModel,BaseViewHolder> {

    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public OrderCouponListAdapter() {
        // Starts with no data list, using the same row layout.
        super(R.layout.item_order_coupon,null);
    }

    public OrderCouponListAdapter(Context mContext,List<CouponsModel> data) {
        super(R.layout.item_order_coupon,data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponsModel item) {

        helper.setText(R.id.full_money_label,item.full_money_label);
        // Status "3" prefixes the code with a returned marker, so cdkey "AB12" shows as
        // "（已退回）AB12".
        if(item != null && item.status.equals("3")){
            helper.setText(R.id.coupon_number,"（已退回）"+item.cdkey);
        }else{
            helper.setText(R.id.coupon_number,item.cdkey);
        }


    }
}
