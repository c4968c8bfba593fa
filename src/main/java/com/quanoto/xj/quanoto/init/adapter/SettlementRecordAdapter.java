/*
 * Shows payment records as settlement_list_item rows, writing each record's explanation, trade
 * number and creation time into three text views.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.DistrictinitModel;
import com.quanoto.xj.quanoto.data.PayDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class SettlementRecordAdapter extends BaseItemDraggableAdapter<PayDetailsModel.DataBean.PaymentsArrayBean, BaseViewHolder> {
    private Context mContext;
    private List<DistrictinitModel.DataBean> contentList = new ArrayList<>();

    /**
     * Starts without a context or items; convert never reads mContext, so rows bind the same
     * either way.
     */
    public SettlementRecordAdapter() {
        super(R.layout.settlement_list_item, null);
    }

    public SettlementRecordAdapter(Context context, List<PayDetailsModel.DataBean.PaymentsArrayBean> data) {
        super(R.layout.settlement_list_item, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PayDetailsModel.DataBean.PaymentsArrayBean item) {
        // Chained setText calls on the holder; each value is shown as given, with no formatting.
        helper.setText(R.id.trade_show, item.getExplain())
                .setText(R.id.trade_number, item.getOut_trade_no())
                .setText(R.id.trade_time, item.getCreated_at());
    }
}
