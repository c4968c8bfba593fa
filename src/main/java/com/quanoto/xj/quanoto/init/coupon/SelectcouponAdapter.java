/*
 * Binds coupons into item_select_coupon through the quick adapter base class, setting the amount,
 * threshold label, end time and usage scope for each row. One style chosen by typeId applies to
 * every row. The row whose adapter position equals currentPosition gets the checked icon.
 */
package com.quanoto.xj.quanoto.init.coupon;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.UseCouponModel;

import java.util.List;

public class SelectcouponAdapter  extends BaseItemDraggableAdapter<UseCouponModel.DataBean, BaseViewHolder> {
    private Context mContext;
    /**
     * -1 matches no adapter position, so no row starts checked.
     */
    private int currentPosition=-1;
    private int typeId;

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Stores the index only. The caller must refresh the adapter for the check icons to move.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public SelectcouponAdapter() {
        super(R.layout.item_select_coupon, null);
    }
    public SelectcouponAdapter(Context mContext, List<UseCouponModel.DataBean> data,int typeId) {
        super(R.layout.item_select_coupon, data);
        this.mContext = mContext;
        this.typeId=typeId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UseCouponModel.DataBean item) {
        // The amount gets a ¥ prefix, and detail_show always shows the same fixed label.
        helper.setText(R.id.money_label, "¥"+item.getMoney()).setText(R.id.detail_show, "代金券").setText(R.id.full_money_label, item.getFull_money_label()).setText(R.id.time_tv, item.getEnd_at());

        TextView money_label=helper.getView(R.id.money_label);
        TextView detail_show=helper.getView(R.id.detail_show);
        TextView full_money_label=helper.getView(R.id.full_money_label);
        TextView time_tv=helper.getView(R.id.time_tv);
        TextView use_limit=helper.getView(R.id.use_limit);
            // rang_type 1 gives the storewide label; any other value gives the regular-goods-only
            // label.
            if (item.getRang_type()==1){
                use_limit.setText("(全场通用)");

            }else {
                use_limit.setText("(仅常规品可用)");
            }

        ImageView select_btn=helper.getView(R.id.select_btn);
        ImageView toast_icon=helper.getView(R.id.toast_icon);
        LinearLayout coupon_layout=helper.getView(R.id.coupon_layout);
        //0未使用，1已使用
        if (typeId==0){
            money_label.setTextColor(Color.parseColor("#F64D12"));
            detail_show.setTextColor(Color.parseColor("#F64D12"));
            full_money_label.setTextColor(Color.parseColor("#666666"));
            time_tv.setTextColor(Color.parseColor("#666666"));
            coupon_layout.setBackgroundResource(R.mipmap.not_used_bg);
            toast_icon.setVisibility(View.GONE);
            select_btn.setVisibility(View.VISIBLE);
        }else if (typeId==1){
            money_label.setTextColor(Color.parseColor("#FFFFFF"));
            detail_show.setTextColor(Color.parseColor("#FFFFFF"));
            full_money_label.setTextColor(Color.parseColor("#999999"));
            time_tv.setTextColor(Color.parseColor("#999999"));
            coupon_layout.setBackgroundResource(R.mipmap.bg_coupons_not_available);
            toast_icon.setVisibility(View.VISIBLE);
            select_btn.setVisibility(View.GONE);
        }
        // Both branches set the icon, because a recycled row may still show the check from an
        // earlier item.
        if (currentPosition==helper.getAdapterPosition()){
            select_btn.setImageResource(R.mipmap.ic_check_circle_orange_pre);
        }else {
            select_btn.setImageResource(R.mipmap.ic_check_circle_orange_nor);
        }
    }


}
