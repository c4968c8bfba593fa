/*
 * Fills each item_new_coupon tile with the coupon's amount, threshold and shop name. A single
 * adapter-wide flag decides whether the check icon shows on all tiles at once.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.ShopCouponModel;

import java.util.List;

/**
 * Coupon tiles of the collect-coupons sheet: amount, threshold and shop; once claimed
 * (setIsCheck(true)) every tile shows its claimed mark.
 */
public class NewCouponAdapter extends BaseQuickAdapter<ShopCouponModel.DataBean.CouponsBean, BaseViewHolder> {

    private boolean isCheck;

    public NewCouponAdapter(Context context, List<ShopCouponModel.DataBean.CouponsBean> data) {
        super(R.layout.item_new_coupon, data);
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
        // Rebinds every row, so the changed flag shows on tiles already on screen.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopCouponModel.DataBean.CouponsBean item) {
        // E.g. money 50 and full_money 300 show "¥50" and "满300可用".
        helper.setText(R.id.coupon_money, "¥" + item.getMoney())
                .setText(R.id.coupon_condition, "满" + item.getFull_money() + "可用")
                .setText(R.id.coupon_shop, item.getShop_name());
        helper.getView(R.id.check_icon).setVisibility(isCheck ? View.VISIBLE : View.GONE);
    }
}
