/*
 * Feeds BusinessCommentModel rows into a recycler list, where each row is a new
 * BusinessCommentItemView wrapped in a plain view holder.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment;

import android.view.ViewGroup;

import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.SimpleViewHolder;

public class BusinessCommentAdapter extends RecyclerViewBaseAdapter<BusinessCommentModel, SimpleViewHolder> {

    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        BusinessCommentItemView itemView = new BusinessCommentItemView(parent.getContext());
        return new SimpleViewHolder(itemView);
    }

    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, BusinessCommentModel data, int position) {
        // The cast holds because onCreateDataViewHolder only creates BusinessCommentItemView
        // holders, and bind then fills every widget from the model.
        BusinessCommentItemView itemView = (BusinessCommentItemView) holder.itemView;
        itemView.bind(data);
    }
}
