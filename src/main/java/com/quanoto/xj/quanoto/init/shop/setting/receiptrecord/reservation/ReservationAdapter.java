/*
 * Creates one ReservationView per row and binds each row with the date of the row above it, so the
 * view can hide a repeated date header. For example, rows dated A, A, B show a header on rows 0
 * and 2 only.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation;

import android.view.ViewGroup;

import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.SimpleViewHolder;

/**
 * 预约记录item
 **/

public class ReservationAdapter extends RecyclerViewBaseAdapter<ReservationModel,SimpleViewHolder> {

    /**
     * Scratch value overwritten on every bind; it is public so ReservationList can clear it on
     * refresh.
     */
    public String date;

    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new SimpleViewHolder(new ReservationView(parent.getContext()));
    }

    @Override
    protected void onBindDataViewHolder(SimpleViewHolder viewHolder, ReservationModel holderData, int position) {
        ReservationView transactionView = (ReservationView) viewHolder.itemView;
        // Row 0 gets an empty date, which always makes its header visible.
        if (position > 0){
            date = dataGet(position - 1).date;
        }else
            date = "";
        transactionView.bind(holderData,date);
    }

}
