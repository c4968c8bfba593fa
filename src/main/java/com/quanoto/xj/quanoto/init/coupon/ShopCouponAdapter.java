/*
 * Binds each shop coupon to one row of a draggable list. The title shows the coupon amount and the
 * description shows list_show. The receive button's label, selected state and clickability depend
 * on whether the user has already taken as many coupons as are available. Type 1 coupons are
 * claimed free and hide the price area, while type 2 coupons are bought and show buy_money.
 */
package com.quanoto.xj.quanoto.init.coupon;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.coupons.BusinessCouponsModel;

import java.util.List;

public class ShopCouponAdapter extends BaseItemDraggableAdapter<BusinessCouponsModel, BaseViewHolder> {


    /**
     * Set by the two-argument constructor; the no-argument constructor leaves it null and starts
     * with no data.
     */
    private Context mContext;


    public ShopCouponAdapter() {
        super(R.layout.item_dialog_shop_coupon, null);
    }

    public ShopCouponAdapter(Context mContext, List<BusinessCouponsModel> dataList) {
        super(R.layout.item_dialog_shop_coupon, dataList);
        this.mContext = mContext;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, BusinessCouponsModel data) {
        RelativeLayout couponLayout = helper.getView(R.id.coupon_layout);
        TextView title = helper.getView(R.id.tv_title);
        TextView tv_des = helper.getView(R.id.tv_des);
        LinearLayout buyLayout = helper.getView(R.id.buy_layout);
        View lines = helper.getView(R.id.lines);
        TextView buyMoney = helper.getView(R.id.buy_money);
        TextView tvReceive = helper.getView(R.id.tv_receive);
        TextView usecount = helper.getView(R.id.use_count);
        title.setText(data.money + "元代金券");
        tv_des.setText(data.list_show);
        // Registering both ids lets whoever handles child clicks tell a tap on the whole card from
        // a tap on the button by view id.
        helper.addOnClickListener(R.id.coupon_layout)
                .addOnClickListener(R.id.tv_receive);
        if (data.type == 1) {
            // Selected state, label and clickability all follow one test. For example, available 3
            // and own count 1 give a live "免费领取" button, while available 1 and own count 1 give
            // "已领取" and a button that ignores taps.
            tvReceive.setSelected(data.available_quantity > data.send_myself_quantity);
            tvReceive.setText(data.available_quantity > data.send_myself_quantity ? "免费领取" : "已领取");
            tvReceive.setClickable(!(data.available_quantity <= data.send_myself_quantity));
            usecount.setText(("已领取" + data.send_quantity + "张"));
            buyLayout.setVisibility(View.GONE);
            lines.setVisibility(View.VISIBLE);
        } else if (data.type == 2) {
            tvReceive.setSelected(data.available_quantity > data.send_myself_quantity);
            tvReceive.setText(data.available_quantity > data.send_myself_quantity ? "抢购" : "已购买");
            tvReceive.setClickable(!(data.available_quantity <= data.send_myself_quantity));
            usecount.setText(("已售" + data.send_quantity + "张"));
            buyLayout.setVisibility(View.VISIBLE);
            lines.setVisibility(View.GONE);
            buyMoney.setText(data.buy_money);
        }
    }
}
