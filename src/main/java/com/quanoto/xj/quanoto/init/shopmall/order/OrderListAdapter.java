/*
 * Binds one row per shop group on the order confirmation list: the shop name, a nested vertical
 * list of the group's cart entries drawn by OrderListItemAdapter, and an editable remark. Typed
 * remark text is written straight back into the bound group through setRemark, which is where
 * NewOrderActivity reads it when creating the order.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;

import java.util.List;

public class OrderListAdapter extends BaseItemDraggableAdapter<NewOrderModel.DataBean.CartGroupsBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr = "";

    public OrderListAdapter() {
        super(R.layout.item_order_list, null);
    }

    public OrderListAdapter(Context mContext, List<NewOrderModel.DataBean.CartGroupsBean> data) {
        super(R.layout.item_order_list, data);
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
    protected void convert(@NonNull BaseViewHolder helper, NewOrderModel.DataBean.CartGroupsBean orders) {
        RecyclerView goods_list = helper.getView(R.id.goods_list);
        EditText input_remark = helper.getView(R.id.input_remark);
        // A new inner adapter and layout manager are built on every bind, so a recycled row shows
        // the current group's entries.
        OrderListItemAdapter orderListItemAdapter = new OrderListItemAdapter(mContext, orders.getCarts());
        goods_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        goods_list.setAdapter(orderListItemAdapter);
        helper.setText(R.id.shop_name, orders.getShop().getName());
        // The previous bind's watcher is kept as a view tag. It is removed first so that setText
        // below, and later typing, cannot write into the group this recycled row showed before.
        Object oldWatcher = input_remark.getTag(R.id.input_remark);
        if (oldWatcher instanceof TextWatcher) {
            input_remark.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        input_remark.setText(orders.getRemark());
        TextWatcher remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change stores the full current text, so the group's remark always matches
                // the box.
                orders.setRemark(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        input_remark.addTextChangedListener(remarkWatcher);
        input_remark.setTag(R.id.input_remark, remarkWatcher);
    }
}
