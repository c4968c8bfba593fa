/*
 * Binds each payment record to payment_list_item: payer name, amount, time and refund status
 * label, plus either a date header or a divider line. convert compares the record's date with that
 * of the record before it in getData(), so records only group under one header when they arrive
 * ordered by date. Clicks on click_layout are registered here and handled by the activity's
 * child-click listener.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.ReceiptRecordsModel;

import java.util.List;

/**
 * des 收款列表适配器类
 */
public class PaymentListAdapter extends BaseItemDraggableAdapter<ReceiptRecordsModel.DataBean, BaseViewHolder> {
    /**
     * Stored through the constructor or setter; convert does not read it.
     */
    private Context mContext;



    /**
     * 能走else的前提是 请求过来的列表 是 分好组的数据
     *
     */
    private String DaysStr ="";

    public PaymentListAdapter() {
        super(R.layout.payment_list_item, null);
    }

    public PaymentListAdapter(Context mContext, List<ReceiptRecordsModel.DataBean> tempList) {
        super(R.layout.payment_list_item, tempList);
        this.mContext = mContext;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * A date header is shown only when this item's date differs from the date of the item above it
     * in the list; otherwise the divider line is shown instead.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReceiptRecordsModel.DataBean item) {
        TextView tradeNumber = helper.getView(R.id.trade_number);
        TextView timeDay = helper.getView(R.id.time_day);
        View line = helper.getView(R.id.line);
        // Registers click_layout so its taps reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.click_layout);

        //显示时间title若是同一天的，则隐藏
        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        // pos takes off the header count so it indexes getData(); with one header, layout position
        // 3 is data index 2 and is compared with index 1. The first row, at pos 0, takes the
        // header branch unless its own date is empty.
        DaysStr = pos > 0 ? getData().get(pos - 1).getDate() : "";
        if (DaysStr.equals(item.getDate())){
            timeDay.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
        }else {
            line.setVisibility(View.GONE);
            timeDay.setVisibility(View.VISIBLE);
            timeDay.setText(item.getDate());
            // Kept in step with the date just shown.
            DaysStr = item.getDate();
        }

        // trade_number shows the amount and trade_time shows the refund status label, whatever the
        // ids suggest.
        helper.setText(R.id.payment_name, item.getUsername())
                .setText(R.id.trade_number, item.getMoney())
                .setText(R.id.time_txt, item.getTime())
                .setText(R.id.trade_time, item.getRefund_status_label());
    }
}
