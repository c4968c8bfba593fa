/*
 * Builds one card per coupon, choosing the view class from the `type` that `BusinessCouponsList`
 * stamped on each model. Every card gets the same fixed margins. Before binding, it marks whether
 * the coupon equals the currently selected one.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.common.util.DensityUtils;
import com.quanoto.commonx.ui.data.Bindable;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.SimpleViewHolder;
import com.quanoto.xj.quanoto.init.shop.business.coupons.BusinessCouponsModel;
import com.quanoto.xj.quanoto.init.shop.business.coupons.BusinessCouponsReceiveView;
import com.quanoto.xj.quanoto.init.shop.business.coupons.BusinessCouponsView;

/**
 * 使用优惠券列表
 */

public class BusinessCouponsListAdapter extends RecyclerViewBaseAdapter<BusinessCouponsModel, SimpleViewHolder> {


    /**
     * Both margins are converted once from dp (7 top/bottom, 15 left/right) to pixels for this
     * context.
     */
    private int marginTB;
    private int marginLR;
    /**
     * Setting this does not redraw rows; the new selection shows when rows are next bound.
     */
    private BusinessCouponsModel selectCoupons;

    public BusinessCouponsModel getSelectCoupons() {
        return selectCoupons;
    }

    public void setSelectCoupons(BusinessCouponsModel selectCoupons) {
        this.selectCoupons = selectCoupons;
    }

    BusinessCouponsListAdapter(Context context) {
        marginTB = DensityUtils.dp2px(context, 7);
        marginLR = DensityUtils.dp2px(context, 15);
    }

    @Override
    protected int getDataItemViewType(int position) {
        BusinessCouponsModel couponsModel =  dataGet(position);
        // The model's `type` is the view type directly, so any value other than 1 gets the
        // received-coupon view.
        return couponsModel.type;
    }

    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(marginLR, marginTB, marginLR, marginTB);
        View view;
        //待领取
        if (viewType == 1) {
            view = new BusinessCouponsReceiveView(parent.getContext());
        } else { //已经领取
            view = new BusinessCouponsView(parent.getContext());
        }
        view.setLayoutParams(params);
        return new SimpleViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, BusinessCouponsModel businessCouponsModel, int pos) {
        // Item views that are not `Bindable` are left unbound.
        if (holder.itemView instanceof Bindable) {
            // `isSelect` is written onto the model just before binding, so the view sees the
            // current selection. With no selection, no coupon is marked, since `equals(null)` is
            // false.
            businessCouponsModel.isSelect = businessCouponsModel.equals(selectCoupons);
            ((Bindable) holder.itemView).bind(businessCouponsModel);
        }
    }


}
