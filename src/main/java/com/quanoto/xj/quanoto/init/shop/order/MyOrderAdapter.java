/*
 * Turns MyOrderModel items into order rows. onCreateDataViewHolder inflates item_my_order into a
 * ViewHolder whose fields are bound at construction. onBindDataViewHolder copies one model's name,
 * status, goods name, amount, time, pay status label and image into that holder. Holders are
 * recycled, so every bound view is written on each bind.
 */
package com.quanoto.xj.quanoto.init.shop.order;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.SimpleViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ImageLoad;

public class MyOrderAdapter extends RecyclerViewBaseAdapter<MyOrderModel, SimpleViewHolder> {
    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so that layout params resolve.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, MyOrderModel model, int position) {
        // The cast holds because onCreateDataViewHolder only returns this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tv_name.setText(model.name);
        if (!TextUtils.isEmpty(model.order_status_label)) {
            viewHolder.tv_status.setText(model.order_status_label);
        } else {
            // Clears the label when the status is empty, so a recycled row does not keep a
            // previous order's status.
            viewHolder.tv_status.setText("");
        }

        viewHolder.tv_money.setText(model.goods_name);
        viewHolder.pay_name.setText("付款金额");
        // Prefixes the amount string with the yuan sign, so "12.50" shows as "¥12.50".
        viewHolder.money_number.setText("¥" + model.order_amount);
        viewHolder.tv_time.setText(model.created_at);
        // The label shows only for pay_status 3, 4 or 5. A pay_status of 2, for example, gives
        // GONE, though the text is still set.
        viewHolder.apply_status.setVisibility(model.pay_status == 3 || model.pay_status == 4 || model.pay_status == 5 ? View.VISIBLE : View.GONE);
        viewHolder.apply_status.setText(model.pay_status_label);

        ImageLoad.getInstance().glide_load(viewHolder.iv_icon.getContext(), model.img, viewHolder.iv_icon);
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.money_number)
        TextView money_number;
        @BindView(R.id.pay_name)
        TextView pay_name;
        @BindView(R.id.apply_status)
        TextView apply_status;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
