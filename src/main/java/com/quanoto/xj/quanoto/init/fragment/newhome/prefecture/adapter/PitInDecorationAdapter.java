/*
 * Shows each PitInDecorationModel.DataBean as an item_pit_in_decoration row. The row's text is the
 * bean's title, and the bean's picture is loaded into iv_conent by the app's ImageLoad helper.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.prefecture.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.PitInDecorationModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

/**
 * 功能描述:装修避坑适配器
 */

public class PitInDecorationAdapter extends BaseItemDraggableAdapter<PitInDecorationModel.DataBean, BaseViewHolder> {
    private Context mContext;

    public PitInDecorationAdapter(Context context, List<PitInDecorationModel.DataBean> data) {
        super(R.layout.item_pit_in_decoration, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PitInDecorationModel.DataBean bean) {
        holder.setText(R.id.tv_content, bean.getTitle());
        // The image is loaded with the context given to the constructor, not one taken from the
        // row's own view. The image source is whatever getPic returns.
        ImageLoad.getInstance().glide_load(mContext, bean.getPic(), (ImageView) holder.getView(R.id.iv_conent));
    }

}
