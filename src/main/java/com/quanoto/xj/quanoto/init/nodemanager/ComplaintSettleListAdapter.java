/*
 * Renders each talk entry of a complaint as one row in a draggable list, showing the entry's
 * creation time and its content. The list passed in is handed to the base adapter, which owns the
 * rows.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.ComplaintDetailModel;

import java.util.List;

public class ComplaintSettleListAdapter extends BaseItemDraggableAdapter<ComplaintDetailModel.TalksBean, BaseViewHolder> {

    private Context mContext;

    public ComplaintSettleListAdapter(Context context, List<ComplaintDetailModel.TalksBean> list) {
        super(R.layout.item_complaint_settle_list, list);
        this.mContext = context;
    }

    /**
     * This runs per bound row and sets both texts every time, so a recycled row never shows stale
     * values.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, final ComplaintDetailModel.TalksBean item) {
        helper.setText(R.id.tv_time,item.getCreated_at());
        helper.setText(R.id.tv_content,item.getContent());
    }

}
