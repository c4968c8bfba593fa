/*
 * Binds one order of a refund list into item_shop_order_list. Each row gets its own nested goods
 * list, the shop name, the application time, the order amount and a status label. The shop-item
 * and shop-name areas are registered as child clicks so the hosting screen's child-click listener
 * handles them. Tapping any goods row opens ShopOrderDetailActivity for that order. The amount
 * caption switches to the payable-amount wording for unpaid orders.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;

import java.util.List;

public class RefundOrderListAdapter extends BaseItemDraggableAdapter<ShopOrderListModel.DataBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr = "";

    /**
     * Starts with no data and a null Context. convert uses that Context for the nested list and to
     * start activities, so setmContext must be called first.
     */
    public RefundOrderListAdapter() {
        super(R.layout.item_shop_order_list, null);
    }

    public RefundOrderListAdapter(Context context, List<ShopOrderListModel.DataBean> data) {
        super(R.layout.item_shop_order_list, data);

        this.mContext = context;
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
    protected void convert(@NonNull BaseViewHolder helper, final ShopOrderListModel.DataBean item) {
        RecyclerView goodsList = helper.getView(R.id.goods_list);
        TextView payStatus = helper.getView(R.id.pay_status);
        TextView totalPayToast = helper.getView(R.id.total_pay_toast);
        TextView toastType = helper.getView(R.id.toast_type);

        // A new goods adapter and layout manager are made on every bind, so a recycled row never
        // shows the previous order's goods.
        ShopOrderListItemAdapter listItemAdapter = new ShopOrderListItemAdapter(mContext, item.getOrder_goods());
        goodsList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        goodsList.setAdapter(listItemAdapter);
        // addOnClickListener only registers these ids. The clicks reach whatever
        // OnItemChildClickListener the host sets on this adapter.
        helper.setText(R.id.shop_name, item.getShop().getName())
                .setText(R.id.time_tv, "申请时间：" + item.getCreated_at())
                .setText(R.id.total_pay_tv, item.getOrder_amount())
                .addOnClickListener(R.id.shop_item_layout)
                .addOnClickListener(R.id.shop_name_layout)
        ;
        // The listener captures this row's item, so every goods row inside one order opens that
        // same order id.
        listItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mContext.startActivity(new Intent(mContext, ShopOrderDetailActivity.class)
                        .putExtra("orderId", item.getId()));
            }
        });

        payStatus.setText(item.getOrder_status_name());
        // The caption defaults to the paid-amount wording and is overridden below.
        totalPayToast.setText("实付金额：");
        // Status 1, or status 5 with nothing paid, uses the payable wording. money_paid must parse
        // as a number when the status is 5, or parseDouble throws NumberFormatException. For
        // example, status 5 with "0.00" gives the payable caption, and with "12.50" keeps the paid
        // caption.
        if (item.getOrder_status() == 1) {
            totalPayToast.setText("应付款金额：");
        } else if (item.getOrder_status() == 5 && Double.parseDouble(item.getMoney_paid()) <= 0) {
            totalPayToast.setText("应付款金额：");
        }


    }


}
