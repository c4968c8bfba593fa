/*
 * Lists unpaid payments in item_unpaid_reserve rows, showing each title and a label with the
 * amount in red. Taps on the pay button go to a listener the caller sets. The last row's divider
 * is hidden by comparing positions with listSize, which the caller must keep equal to the data
 * length.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.UnpaidReservModel;

import java.util.List;

public class UnpaidReservePaymentAdapter extends BaseItemDraggableAdapter<UnpaidReservModel.DataBean, BaseViewHolder> {
    private Context mContext;
    private OnPayClick onPayClick;
    private String monthStr = "";
    /**
     * Stays 0 until setListSize is called; with 0 no position matches, so every divider stays
     * visible.
     */
    private int listSize = 0;

    public UnpaidReservePaymentAdapter() {
        super(R.layout.item_unpaid_reserve, null);
    }

    public UnpaidReservePaymentAdapter(Context mContext, List<UnpaidReservModel.DataBean> list) {
        super(R.layout.item_unpaid_reserve, list);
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

    public int getListSize() {
        return listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UnpaidReservModel.DataBean item) {
        View viewDivider = helper.getView(R.id.view_divider);
        TextView tvMoney = (TextView) helper.getView(R.id.tv_money);
        TextView tvToPay = (TextView) helper.getView(R.id.tv_to_pay);
        // The HTML shows the label, a full-width colon, then the money and 元 in red; for example,
        // money 500 renders as a red "500元" after the label.
        tvMoney.setText(Html.fromHtml(item.getLabel() + "：<font color = '#F45843'>" + item.getMoney() + "元</font>"));
        helper.setText(R.id.tv_title, item.getTitle());
        // With listSize 3, position 2 matches and its divider turns INVISIBLE, which keeps its
        // space in the layout.
        if ((helper.getAdapterPosition() + 1) == listSize) {
            viewDivider.setVisibility(View.INVISIBLE);
        } else {
            viewDivider.setVisibility(View.VISIBLE);
        }

        tvToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not bind time, so it follows later moves; with
                // no listener set, the tap is ignored.
                if (onPayClick != null) {
                    onPayClick.clickPay(tvToPay, helper.getAdapterPosition());
                }

            }
        });
    }

    public interface OnPayClick {
        void clickPay(View view, int position);
    }

    public void setOnPayClickListener(OnPayClick onPayClick) {
        this.onPayClick = onPayClick;
    }
}
