/*
 * Connects comment models to a RecyclerView: each holder wraps a new BusinessCommentListItemView,
 * and each bind passes that position's comment to the view's own bind.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment.shoplist;

import android.view.ViewGroup;

import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.SimpleViewHolder;
import com.quanoto.xj.quanoto.init.shop.business.comment.BusinessCommentModel;

public class BusinessCommentListAdapter extends RecyclerViewBaseAdapter<BusinessCommentModel, SimpleViewHolder> {
    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        BusinessCommentListItemView businessCommentItemView = new BusinessCommentListItemView(parent.getContext());
        return new SimpleViewHolder(businessCommentItemView);
    }

    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, BusinessCommentModel data, int position) {
        // The cast holds because onCreateDataViewHolder always puts a BusinessCommentListItemView
        // in the holder.
        BusinessCommentListItemView commentItemView = (BusinessCommentListItemView) holder.itemView;
        commentItemView.bind(data);
    }
}
