/*
 * Shows one group of receipt records: a date title, a count and a total, and one tappable row per
 * trade. bind fills the view from a ReceiptRecordModel and rebuilds the rows each time it runs.
 * Tapping a row opens ReceiptDetailActivity for that trade, and tapping the search title calls the
 * listener given to setRecordListener. init must inflate the layout and bind the views before bind
 * runs, because bind writes to the bound fields.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.DateUtil;

public class ReceiptRecordView extends LinearLayout {

    private ReceiptRecordListener recordListener;
    public void setRecordListener(ReceiptRecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public ReceiptRecordView(Context context) {
        this(context, null);
    }

    public ReceiptRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflation has to come before ButterKnife.bind, because binding looks up ids among the
     * children this view has just gained.
     */
    private void init(Context mContext) {
        inflate(mContext, R.layout.view_shop_receiptrecord, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
    }

    public void bind(ReceiptRecordModel item, boolean isSearch) {
        if (item == null) {
            return;
        }
        title_search.setVisibility(isSearch ? VISIBLE : GONE);
        String string = "";
        // The label from formatDDMM is appended in parentheses only when it equals one of the two
        // strings compared here; formatDDMM runs up to three times for the same date.
        if(DateUtil.formatDDMM(getContext(), item.date).equals("今天") || DateUtil.formatDDMM(getContext(), item.date).equals("昨天")){
            string = "(" + DateUtil.formatDDMM(getContext(), item.date) + ")";
        }
        title_time.setText("" + item.date + (isSearch ? string : ""));
        int size = ListUtil.sizeOf(item.trade);
        // Cleared on every bind so that a reused view does not keep rows from an earlier item.
        lay_content.removeAllViews();
        if (size > 0) {
            not_data.setVisibility(GONE);
            lay_content.setVisibility(VISIBLE);
            tv_count.setText("收款笔数  " + item.count);
            tv_sum.setText("收款共计 ¥" + item.sum);

            for (int i = 0; i < size; i++) {
                ReceiptRecordModel.Trade trade = item.trade.get(i);
                View view = View.inflate(getContext(), R.layout.view_shop_receiptrecord_item, null);
                TextView tv_username = view.findViewById(R.id.tv_username);
                TextView tv_order_amount = view.findViewById(R.id.tv_order_amount);
                TextView payed_at = view.findViewById(R.id.payed_at);
                TextView payedStatusTv = view.findViewById(R.id.payed_status);
                tv_username.setText(trade.username);
                tv_order_amount.setText("+" + trade.order_amount);
                payed_at.setText(trade.payed_at);
                lay_content.addView(view);
                // trade is a fresh variable in each pass, so each row's listener opens the detail
                // screen for its own trade id.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.getContext().startActivity(new Intent(v.getContext(), ReceiptDetailActivity.class).putExtra("id",trade.id));
                    }
                });
            }
        } else {
            // An empty group shows the no-data text only in search mode, and hides the row
            // container in either mode.
            not_data.setVisibility(isSearch ? VISIBLE : GONE);
            lay_content.setVisibility(GONE);
        }
    }

    @BindView(R.id.title_time)
    TextView title_time;
    @BindView(R.id.not_data)
    TextView not_data;
    @BindView(R.id.title_search)
    TextView title_search;
    @BindView(R.id.lay_content)
    LinearLayout lay_content;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_sum)
    TextView tv_sum;

    @OnClick(R.id.title_search)
    public void onClickSearch() {
        // Does nothing until setRecordListener has supplied a listener.
        if (recordListener != null) {
            recordListener.onSelectTime();
        }
    }

    public interface ReceiptRecordListener {
        void onSelectTime();
    }
}
