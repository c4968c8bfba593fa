/*
 * Binds each OwnerAdviceModel.DataBean to an item_owner_advice row. Each row shows the bean's
 * title, its content, and an ordinal built from the row's adapter position, so numbering follows
 * list order rather than any bean field.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.prefecture.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.OwnerAdviceModel;

import java.util.List;

/**
 * 功能描述:业主建议适配器
 */

public class OwnerAdviceAdapter extends BaseItemDraggableAdapter<OwnerAdviceModel.DataBean, BaseViewHolder> {
    private Context mContext;

    public OwnerAdviceAdapter(Context context, List<OwnerAdviceModel.DataBean> data) {
        super(R.layout.item_owner_advice, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OwnerAdviceModel.DataBean bean) {
        TextView tvA = holder.getView(R.id.tv_num_value);
        // setText returns the holder, which lets the title be set in the same chained call.
        holder.setText(R.id.tv_content, bean.getContent()).setText(R.id.tv_title, bean.getTitle());

        // Positions 0 to 8 get a zero-padded number one higher, so position 0 shows "01" and 8
        // shows "09".
        if (holder.getAdapterPosition() == 0) {
            tvA.setText("01");
        } else if (holder.getAdapterPosition() == 1) {
            tvA.setText("02");
        } else if (holder.getAdapterPosition() == 2) {
            tvA.setText("03");
        } else if (holder.getAdapterPosition() == 3) {
            tvA.setText("04");
        } else if (holder.getAdapterPosition() == 4) {
            tvA.setText("05");
        } else if (holder.getAdapterPosition() == 5) {
            tvA.setText("06");
        } else if (holder.getAdapterPosition() == 6) {
            tvA.setText("07");
        } else if (holder.getAdapterPosition() == 7) {
            tvA.setText("08");
        } else if (holder.getAdapterPosition() == 8) {
            tvA.setText("09");
        } else {
            // Positions 9 and up print plainly, so 9 gives "10" and 11 gives "12". A position of
            // -1 would also land here and print "0".
            tvA.setText(String.valueOf(holder.getAdapterPosition() + 1));
        }
    }
}
