/*
 * Adapter that shows each refundable coupon as an item_refund_coupon row containing only its code,
 * with the base adapter inflating the rows and calling convert.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;

import java.util.List;

public class RefundCouponAdapter extends BaseItemDraggableAdapter<RefundCouponModel.DataBean.RefundCouponsBean, BaseViewHolder> {
    private List<RefundCouponModel.DataBean.RefundCouponsBean> data;

    public RefundCouponAdapter() {
        super(R.layout.item_refund_coupon, null);
    }

    /**
     * Stores the context in the inherited mContext field and keeps its own reference to the
     * initial list. The activity later replaces the adapter's data through setNewData.
     */
    public RefundCouponAdapter(Context context, List<RefundCouponModel.DataBean.RefundCouponsBean> data) {
        super(R.layout.item_refund_coupon, data);
        this.mContext = context;
        this.data = data;
    }

    /**
     * Writes the coupon's cdkey into coupon_num and sets nothing else on the row.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, RefundCouponModel.DataBean.RefundCouponsBean bean) {
        TextView couponNum = helper.getView(R.id.coupon_num);
        couponNum.setText(bean.getCdkey());
    }
}
