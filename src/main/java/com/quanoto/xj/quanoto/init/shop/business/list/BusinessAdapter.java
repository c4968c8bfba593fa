/*
 * Turns BusinessModel entries into list rows. Each row is a new BusinessItemView wrapped in a
 * SimpleViewHolder, and binding passes the entry straight to that view's bind method, which fills
 * in every field of the row.
 */
package com.quanoto.xj.quanoto.init.shop.business.list;

import android.view.ViewGroup;

import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.SimpleViewHolder;

public class BusinessAdapter extends RecyclerViewBaseAdapter<BusinessModel , SimpleViewHolder> {
    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new SimpleViewHolder(new BusinessItemView(parent.getContext()));
    }

    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, BusinessModel entry, int position) {
        ((BusinessItemView) holder.itemView).bind(entry);
    }
}
