/*
 * Creates one `MyCouponsView` per coupon with fixed margins and binds the coupon to it. Click
 * handling is attached by `MyCouponList`.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons.mycoupon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.common.util.DensityUtils;
import com.quanoto.commonx.ui.data.Bindable;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.SimpleViewHolder;

/**
 * 我的优惠券
 */

public class MyCouponAdapter extends RecyclerViewBaseAdapter<MyCouponModel, SimpleViewHolder> {

    /**
     * Computed once from 7dp and 15dp into pixels for this context.
     */
    private int marginTB;
    private int marginLR;

    public MyCouponAdapter(Context context) {
        marginTB = DensityUtils.dp2px(context, 7);
        marginLR = DensityUtils.dp2px(context, 15);
    }

    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins add up between neighbours, so two adjacent cards end up 14dp apart vertically,
        // with 15dp on each side.
        params.setMargins(marginLR, marginTB, marginLR, marginTB);
        View view = new MyCouponsView(parent.getContext());
        view.setLayoutParams(params);
        return new SimpleViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, MyCouponModel myCouponModel, int pos) {
        // Item views that are not `Bindable` are left unbound.
        if (holder.itemView instanceof Bindable) {
            ((Bindable) holder.itemView).bind(myCouponModel);
        }
    }
}
