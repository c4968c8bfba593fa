/*
 * Binds one order per row of the order list: shop name, creation time, amount, status, a nested
 * list of the order's goods, and a label saying whether the amount was paid or is still due.
 * Tapping a goods row opens the order detail screen for that order. Taps on the shop item and shop
 * name areas are passed on as child clicks to whatever listener the owner sets.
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
import com.quanoto.xj.quanoto.init.shop.setting.MallOrderDetailActivity;

import java.util.List;

public class ShopOrderListAdapter extends BaseItemDraggableAdapter<ShopOrderListModel.DataBean, BaseViewHolder> {

    /**
     * Used for the nested list's layout manager and adapter and for starting the detail screen;
     * the no-arg constructor leaves it null, so setmContext must be called before rows bind.
     */
    private Context mContext;
    private String monthStr = "";

    public ShopOrderListAdapter() {
        super(R.layout.item_mall_order_list, null);
    }

    public ShopOrderListAdapter(Context context, List<ShopOrderListModel.DataBean> data) {
        super(R.layout.item_mall_order_list, data);
        mContext = context;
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
    protected void convert(@NonNull BaseViewHolder holder, ShopOrderListModel.DataBean item) {

        RecyclerView goodListRv = holder.getView(R.id.goods_list);
        TextView orderStatus = holder.getView(R.id.pay_status);
        TextView totalPayToast = holder.getView(R.id.total_pay_toast);

        TextView payTypeToast = holder.getView(R.id.toast_type);
        // The pay-type label is visible only for pay statuses 3, 4 and 5, though its text is set
        // in every case.
        if (item.getPay_status() == 3 || item.getPay_status() == 4 || item.getPay_status() == 5){
            payTypeToast.setVisibility(View.VISIBLE);
        }else{
            payTypeToast.setVisibility(View.GONE);
        }
        payTypeToast.setText(item.getPay_status_label());

        // A new goods adapter and layout manager are made on every bind, so a recycled row never
        // keeps another order's goods.
        ShopOrderListItemAdapter adapter = new ShopOrderListItemAdapter(mContext,item.getOrder_goods());
        goodListRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        goodListRv.setAdapter(adapter);

        holder.setText(R.id.shop_name,item.getUsername())
                .setText(R.id.time_tv,item.getCreated_at())
                .setText(R.id.total_pay_tv,item.getOrder_amount())
                .addOnClickListener(R.id.shop_item_layout)
                .addOnClickListener(R.id.shop_name_layout);

        // item is captured here, so a tap on any goods row opens the detail for the order this row
        // was bound to.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mContext.startActivity(new Intent(mContext,MallOrderDetailActivity.class).putExtra("orderId",item.getId()));

            }
        });
        orderStatus.setText(item.getOrder_status_name());
        // Defaults to the amount-paid label; status 1, or status 5 with nothing paid, switches to
        // amount due. For example money_paid "0.00" parses to 0 and gives amount due, while
        // "12.50" keeps amount paid. parseDouble throws if money_paid is null or not a number.
        totalPayToast.setText("实付金额：");
        if (item.getOrder_status() == 1){
            totalPayToast .setText("应付款金额：");
        }else if (item.getOrder_status() == 5){
            if (Double.parseDouble(item.getMoney_paid()) <= 0){
                totalPayToast.setText("应付款金额：");
            }
        }

    }
    }
