/*
 * Lists payment installments in item_split rows, each showing its sequence number and amount.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.CountPayModel;

import java.util.List;

public class SlitPaymentAdapter extends BaseItemDraggableAdapter<CountPayModel.DataBean.PaymentsArrayBean, BaseViewHolder> {
    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The context is optional here, since convert never reads it.
     */
    public SlitPaymentAdapter() {
        super(R.layout.item_split, null);
    }

    public SlitPaymentAdapter(Context context, List<CountPayModel.DataBean.PaymentsArrayBean> data) {
        super(R.layout.item_split, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CountPayModel.DataBean.PaymentsArrayBean item) {
        // Wraps the number in "第…笔" and prefixes the amount with "¥": number 2 and money 300
        // display as "第2笔" and "¥300".
        helper.setText(R.id.step_view, "第" + item.getNumber() + "笔")
                .setText(R.id.pay_money, "¥" + item.getMoney());
    }
}
