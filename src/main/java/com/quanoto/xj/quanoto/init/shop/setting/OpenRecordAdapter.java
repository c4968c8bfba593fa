/*
 * Fills each balance_item row with one record: the quantity as years bought, the name, the order
 * amount and the creation time, and hides the divider line on the first row only.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.OpenRecordListModel;

import java.util.List;

public class OpenRecordAdapter extends BaseItemDraggableAdapter<OpenRecordListModel.DataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Only stored and returned by its accessors; convert never reads it.
     */
    private String monthStr = "";

    /**
     * Sets no context, so mContext stays null until setmContext is called.
     */
    public OpenRecordAdapter() {
        super(R.layout.balance_item, null);
    }

    public OpenRecordAdapter(Context mContext, List<OpenRecordListModel.DataBean> data) {
        super(R.layout.balance_item, data);
        this.mContext = mContext;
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
    protected void convert(@NonNull BaseViewHolder helper, OpenRecordListModel.DataBean item) {
        // The quantity is wrapped in a label, e.g. a quantity of 2 gives 购买2年.
        helper.setText(R.id.balance_number,"购买"+item.getQuantity()+"年")
                .setText(R.id.balance_toast, item.getName())
                .setText(R.id.trade_number,item.getOrder_amount())
                .setText(R.id.trade_time,item.getCreated_at());
        TextView textView = helper.getView(R.id.trade_number);
        View line = helper.getView(R.id.line);

        // Position 0 has no row above it, so its line is hidden; the else branch is needed because
        // a recycled holder may still carry GONE from an earlier first row.
        if(helper.getAdapterPosition() == 0) {
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
