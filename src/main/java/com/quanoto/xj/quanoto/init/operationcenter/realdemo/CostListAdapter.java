/*
 * Shows the cost entries of a decoration case as rows of item_cost_real, each with the entry's
 * name and price, in a list that supports dragging. The divider line_1 appears only on the first
 * row.
 */
package com.quanoto.xj.quanoto.init.operationcenter.realdemo;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;

import java.util.List;

public class CostListAdapter extends BaseItemDraggableAdapter<RealDetailModel.DataBean.CostsBean, BaseViewHolder> {
    private String monthStr = "";
    private Context mContext;

    /**
     * Starts with no data list, so rows come only from a later setNewData call; mContext stays
     * null until setmContext is called.
     */
    public CostListAdapter() {
        super(R.layout.item_cost_real, null);
    }

    public CostListAdapter(Context c, List<RealDetailModel.DataBean.CostsBean> dataList) {
        super(R.layout.item_cost_real, dataList);
        mContext = c;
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

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RealDetailModel.DataBean.CostsBean item) {
        helper.setText(R.id.cost_name, item.getName())
                .setText(R.id.cost_price, item.getPrice());
        View line_1 = helper.getView(R.id.line_1);
        // The check uses the adapter position at bind time, so a row keeps the divider only while
        // it sits at position 0.
        if (helper.getAdapterPosition() == 0) {
            line_1.setVisibility(View.VISIBLE);
        } else {
            line_1.setVisibility(View.GONE);
        }

    }
}
