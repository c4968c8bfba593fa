/*
 * Binds each ShopBillModel.DataBean in this draggable list to a balance_item row, filling in the
 * balance, name, amount and creation time. convert also colours the amount by its sign and shows
 * the divider line on every row except the first. The context and monthStr are only stored and
 * returned through their getters and setters.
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
import com.quanoto.xj.quanoto.init.shop.setting.ShopBillModel;

import java.util.List;

public class BalanceAdapter extends BaseItemDraggableAdapter<ShopBillModel.DataBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr = "";

    /**
     * Starts the adapter with no data list and leaves mContext unset, so the context must come
     * from setmContext if a caller needs it.
     */
    public BalanceAdapter() {
        super(R.layout.balance_item, null);
    }

    public BalanceAdapter(Context mContext, List<ShopBillModel.DataBean> data) {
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
    protected void convert(@NonNull BaseViewHolder helper, ShopBillModel.DataBean item) {
        // The balance text gets the "余额：" label in front of it, and the other three fields are
        // shown as received.
        helper.setText(R.id.balance_number, "余额：" + item.getBalance())
                .setText(R.id.balance_toast, item.getName())
                .setText(R.id.trade_number, item.getMoney())
                .setText(R.id.trade_time, item.getCreated_at());

        TextView tradeNumberTv = helper.getView(R.id.trade_number);
        View line = helper.getView(R.id.line);
        // Negative amounts are shown in red, others in green
        if (item.getMoney().contains("-")) {
            tradeNumberTv.setTextColor(Color.parseColor("#F45843"));
        } else {
            tradeNumberTv.setTextColor(Color.parseColor("#41C97E"));
        }
        // Row views are recycled, so the divider has to be set both ways. If only the hide branch
        // were kept, a recycled view from position 0 would keep its line hidden when reused
        // further down.
        if (helper.getAdapterPosition() == 0) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
