/*
 * Recycler adapter that renders each coupon of an order as one row, showing its code and a status
 * label. The label's text and the colours of both views depend on the coupon's numeric status.
 * Rows come from the list passed to the constructor. The base adapter inflates item_coupon_order
 * for each row and calls convert to fill it.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;

import java.util.List;

public class OrderCouponAdapter extends BaseItemDraggableAdapter<OrderCouponModel.DataBean.CouponsBean, BaseViewHolder> {
    private Context mContext;
    private List<OrderCouponModel.DataBean.CouponsBean> data;

    private String monthStr = "";

    public OrderCouponAdapter() {
        super(R.layout.item_coupon_order, null);
    }

    /**
     * Passes the list to the base adapter and also keeps its own references to the context and the
     * list.
     */
    public OrderCouponAdapter(Context context, List<OrderCouponModel.DataBean.CouponsBean> data) {
        super(R.layout.item_coupon_order, data);
        this.mContext=context;
        this.data=data;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    /**
     * Status 0 gets its own colours for the number and the label. Statuses 1, 2 and 3 share a
     * single colour and differ only in the label text. Any other status sets neither colour nor
     * label, so a recycled row keeps whatever the last bound coupon left there.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderCouponModel.DataBean.CouponsBean bean) {
        TextView couponNum = helper.getView(R.id.coupon_num);
        TextView couponStatus = helper.getView(R.id.coupon_status);
        couponNum.setText(bean.getCdkey());
        if (bean.getStatus() == 0) {
            couponNum.setTextColor(Color.parseColor("#41C97E"));
            couponStatus.setTextColor(Color.parseColor("#505050"));
            couponStatus.setText("未使用");
        } else if (bean.getStatus() == 1) {
            couponNum.setTextColor(Color.parseColor("#8C8C8C"));
            couponStatus.setTextColor(Color.parseColor("#8C8C8C"));
            couponStatus.setText("已使用");
        } else if (bean.getStatus() == 2) {
            couponNum.setTextColor(Color.parseColor("#8C8C8C"));
            couponStatus.setTextColor(Color.parseColor("#8C8C8C"));
            couponStatus.setText("已过期");
        } else if (bean.getStatus() == 3) {
            couponNum.setTextColor(Color.parseColor("#8C8C8C"));
            couponStatus.setTextColor(Color.parseColor("#8C8C8C"));
            couponStatus.setText("已退款");
        }

    }
}
