/*
 * Binds one coupon per row into item_my_coupon, showing the amount, spending threshold, shop name
 * and validity range. Every row is styled by the single status chosen when the adapter is built.
 */
package com.quanoto.xj.quanoto.init.coupon;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.MyCouponListModel;

import java.util.List;

public class MycouponAdapter extends BaseItemDraggableAdapter<MyCouponListModel.DataBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Picks the row style in convert; nothing changes it after construction.
     */
    private int currStatus;

    public MycouponAdapter() {
        super(R.layout.item_my_coupon, null);
    }

    public MycouponAdapter(Context mContext, List<MyCouponListModel.DataBean> data, int status) {
        super(R.layout.item_my_coupon, data);
        this.mContext = mContext;
        this.currStatus = status;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyCouponListModel.DataBean item) {
        // Validity is shown as the start and end values joined by a hyphen. The threshold text
        // wraps full_money in a fixed prefix and suffix.
        helper.setText(R.id.money_label, "¥"+item.getMoney()).setText(R.id.detail_show, "满"+item.getFull_money()+"可用").setText(R.id.shop_name, item.getShop_name()).setText(R.id.time_tv, item.getStart_at()+"-"+item.getEnd_at());

        ImageView toast_icon=helper.getView(R.id.toast_icon);
        LinearLayout coupon_layout=helper.getView(R.id.coupon_layout);
        // Status 0 hides the overlay icon. Statuses 1 and 2 share the unavailable background and
        // differ only in the icon image.
        if (currStatus==0){
            coupon_layout.setBackgroundResource(R.mipmap.not_used_bg);
            toast_icon.setVisibility(View.GONE);
        } else if (currStatus==1){
            coupon_layout.setBackgroundResource(R.mipmap.bg_coupons_not_available);
            toast_icon.setVisibility(View.VISIBLE);
            toast_icon.setImageResource(R.mipmap.ic_coupon_status_used);
        }else if (currStatus==2){
            coupon_layout.setBackgroundResource(R.mipmap.bg_coupons_not_available);
            toast_icon.setVisibility(View.VISIBLE);
            toast_icon.setImageResource(R.mipmap.ic_coupon_status_expired);
        }
    }


}
