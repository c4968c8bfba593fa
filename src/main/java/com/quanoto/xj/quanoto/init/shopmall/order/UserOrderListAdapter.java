/*
 * Binds one shop order per row: the shop name, creation time, order amount and status text, plus a
 * nested vertical list of that order's goods filled by a new ShopOrderListItemAdapter. Tapping any
 * goods row opens ShopOrderDetailActivity for the order that contains it. Taps on the shop item
 * and shop name layouts are passed on as child clicks through the adapter's own child-click
 * listener. The label before the amount switches between a paid and a payable wording, based on
 * order status and amount paid.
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

/**
 * The context is used for the nested layout manager, the goods adapter and the activity launch in
 * convert. With the no-argument constructor, setmContext must be called before any row is bound.
 */
public class UserOrderListAdapter extends BaseItemDraggableAdapter<ShopOrderListModel.DataBean, BaseViewHolder> {
    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    private String monthStr = "";

    public UserOrderListAdapter() {
        super(R.layout.item_shop_order_list, null);
    }

    public UserOrderListAdapter(Context context, List<ShopOrderListModel.DataBean> data) {
        super(R.layout.item_shop_order_list, data);
        mContext = context;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, ShopOrderListModel.DataBean item) {
        RecyclerView goodsList = helper.getView(R.id.goods_list);
        TextView payStatus = helper.getView(R.id.pay_status);
        TextView totalPayToast = helper.getView(R.id.total_pay_toast);
        TextView toastType = helper.getView(R.id.toast_type);
        // The extra pay-status label is shown only for pay status 3, 4 or 5. Its text is still set
        // on every row.
        if (item.getPay_status() == 3 || item.getPay_status() == 4 || item.getPay_status() == 5) {
            toastType.setVisibility(View.VISIBLE);
        } else {
            toastType.setVisibility(View.GONE);
        }
        toastType.setText(item.getPay_status_label());
        // A new goods adapter is built on each bind, so a recycled row never keeps the goods of an
        // earlier order.
        ShopOrderListItemAdapter itemAdapter = new ShopOrderListItemAdapter(mContext, item.getOrder_goods());
        goodsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        goodsList.setAdapter(itemAdapter);
        helper.setText(R.id.shop_name, item.getShop().getName())
                .setText(R.id.time_tv, item.getCreated_at())
                .setText(R.id.total_pay_tv, item.getOrder_amount())
                .addOnClickListener(R.id.shop_item_layout)
                .addOnClickListener(R.id.shop_name_layout);
        // The listener captures this row's item, so every goods row inside the order opens the
        // same order id.
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mContext.startActivity(new Intent(mContext, ShopOrderDetailActivity.class)
                        .putExtra("orderId", item.getId()));
            }
        });
        payStatus.setText(item.getOrder_status_name());
        // Rows are recycled, so the label is reset to the paid wording first. The branches below
        // switch it to the payable wording when needed.
        totalPayToast.setText("实付金额：");
        // Status 1 always shows the payable wording. Money_paid is parsed only when the status is
        // 5. For example, "0.00" gives 0, which shows the payable wording, while "12.50" keeps the
        // paid wording.
        if (item.getOrder_status() == 1) {
            totalPayToast.setText("应付款金额：");
        }else if(item.getOrder_status() == 5 && Double.parseDouble(item.getMoney_paid()) <= 0){
            totalPayToast.setText("应付款金额：");
        }
    }
}
