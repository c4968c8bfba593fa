/*
 * Fills each row of the transaction list from a BrokerIndexModel.DataBean: the buyer's name, the
 * settlement time, the profit with a currency sign, and the buyer's avatar. The base adapter
 * invokes convert for each row it displays and recycles row views, so every field is set on each
 * call. The context from the constructor is used for image loading.
 */
package com.quanoto.xj.quanoto.init.usermanager.brokermodule;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.BrokerIndexModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class TransactionDetailsAdapter extends BaseItemDraggableAdapter<BrokerIndexModel.DataBean, BaseViewHolder> {
    private String monthStr = "";
    private Context mContext;

    public TransactionDetailsAdapter() {
        // No context is stored here, so setmContext must be called before binding, because convert
        // hands mContext to the image loader.
        super(R.layout.item_share_transaction, null);
    }

    public TransactionDetailsAdapter(Context context, List<BrokerIndexModel.DataBean> data) {
        super(R.layout.item_share_transaction, data);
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
    protected void convert(@NonNull BaseViewHolder helper, BrokerIndexModel.DataBean item) {

        // Name and avatar come from the order's member, not the broker; profit gets a yuan sign
        // and a space in front, e.g. 8 shows as "¥ 8".
        helper.setText(R.id.shared_name, item.getOrder_member().getName())
                .setText(R.id.shared_time, item.getSettled_at())
                .setText(R.id.number_deals, "¥ " + item.getProfit_money());

        RoundedImageView share_avatar_icon = helper.getView(R.id.share_avatar_icon);
        View lines_view = helper.getView(R.id.lines_view);

        // Loads the buyer's avatar into the rounded view with the adapter's context.
        ImageLoad.getInstance().glide_load(mContext, item.getOrder_member().getAvatar(), share_avatar_icon);

        // Only the first row hides lines_view; the explicit VISIBLE branch resets views recycled
        // from the first row.
        if (helper.getAdapterPosition() == 0) {
            lines_view.setVisibility(View.GONE);
        } else {
            lines_view.setVisibility(View.VISIBLE);
        }
    }
}
