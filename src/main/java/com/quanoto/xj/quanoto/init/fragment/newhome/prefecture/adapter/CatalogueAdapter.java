/*
 * Lists each UnderstandDecorationModel.DataBean as one item_catalogue row showing only the bean's
 * name.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.prefecture.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.UnderstandDecorationModel;

import java.util.List;

/**
 * 功能描述:目录适配器
 */

public class CatalogueAdapter extends BaseItemDraggableAdapter<UnderstandDecorationModel.DataBean, BaseViewHolder> {
    private Context mContext;

    /**
     * Each element of the given list becomes one row, in list order.
     */
    public CatalogueAdapter(Context context, List<UnderstandDecorationModel.DataBean> data) {
        super(R.layout.item_catalogue, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UnderstandDecorationModel.DataBean bean) {
        // Only the name is bound, so other bean fields do not show in this row.
        holder.setText(R.id.tv_catalogue, bean.getName());
    }

}
