/*
 * Fills each balance_item row with a transfer record's status name, product name, amount and
 * creation time. It colours the amount according to whether its text contains a minus sign, and
 * hides the row divider for the first position.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.setting.TransferRecordModel;

import java.util.List;

public class TransferRecordAdapter extends BaseItemDraggableAdapter<TransferRecordModel.DataBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr = "";

    public TransferRecordAdapter() {
        // Starts with no data and no context; rows then come from later calls such as setNewData.
        super(R.layout.balance_item, null);
    }

    public TransferRecordAdapter(Context mContext, List<TransferRecordModel.DataBean> data) {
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
    protected void convert(@NonNull BaseViewHolder helper, TransferRecordModel.DataBean item) {
        helper.setText(R.id.balance_number, item.getStatus_name())
                .setText(R.id.balance_toast, item.getProduct_name())
                .setText(R.id.trade_number, item.getMoney())
                .setText(R.id.trade_time, item.getCreated_at());


        TextView trade_number = helper.getView(R.id.trade_number);
        View line = helper.getView(R.id.line);
        // Checks for a minus sign anywhere in the amount text. For example, "-50.00" is shown in
        // red and "50.00" in green.
        if (item.getMoney().contains("-")) {
            trade_number.setTextColor(Color.parseColor("#F45843"));
        } else {
            trade_number.setTextColor(Color.parseColor("#41C97E"));
        }
        // The first row hides its divider and every other row shows it. Both cases are set
        // explicitly because recycled holders keep their previous visibility.
        if (helper.getAdapterPosition() == 0) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
