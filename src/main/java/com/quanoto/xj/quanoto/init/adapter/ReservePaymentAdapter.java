/*
 * Binds each ReservePaymentModel.DataBean into an item_reserve row of a draggable
 * BaseQuickAdapter-style list. Each row shows the entry's type name, date and money amount, and
 * the amount is colored by its sign.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.ReservePaymentModel;

import java.util.List;

public class ReservePaymentAdapter extends BaseItemDraggableAdapter<ReservePaymentModel.DataBean, BaseViewHolder> {

    private Context mContext;
    private String monthStr = "";

    /**
     * Starts with no data list and no context; the context stays null until setmContext is called.
     */
    public ReservePaymentAdapter() {
        super(R.layout.item_reserve, null);
    }

    public ReservePaymentAdapter(Context mContext, List<ReservePaymentModel.DataBean> data) {
        super(R.layout.item_reserve, data);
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
    protected void convert(@NonNull BaseViewHolder helper, ReservePaymentModel.DataBean item) {
        RelativeLayout headerLayout = (RelativeLayout) helper.getView(R.id.header_layout);
        TextView name_type = (TextView) helper.getView(R.id.name_type);
        TextView num_money = (TextView) helper.getView(R.id.num_money);
        //判断是正负
        if (item.getMoney().contains("-")) {
            // Any "-" anywhere in the amount string counts as negative, so "-200.00" shows in red
            // (#F45843) and "150.00" shows in green (#41C97E).
            num_money.setTextColor(Color.parseColor("#F45843"));
        } else {
            num_money.setTextColor(Color.parseColor("#41C97E"));
        }
        // The chained calls fill in name, date and amount on the holder, and the amount text is
        // written after its color has been chosen.
        helper.setText(R.id.name, item.getType_name())
                .setText(R.id.time, item.getDate())
                .setText(R.id.num_money, item.getMoney());
    }

}
