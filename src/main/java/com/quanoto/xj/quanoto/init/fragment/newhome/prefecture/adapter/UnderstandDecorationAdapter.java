/*
 * Shows each UnderstandDecorationModel.DataBean as an image-only item_understand_decoration row,
 * loading the bean's image into iv_cover through ImageLoad. CatalogueAdapter uses the same bean
 * type but shows its name instead.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.prefecture.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.UnderstandDecorationModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

/**
 * 功能描述:了解装修适配器
 */

public class UnderstandDecorationAdapter extends BaseItemDraggableAdapter<UnderstandDecorationModel.DataBean, BaseViewHolder> {
    private Context mContext;

    public UnderstandDecorationAdapter(Context context, List<UnderstandDecorationModel.DataBean> data) {
        super(R.layout.item_understand_decoration, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UnderstandDecorationModel.DataBean bean) {
        // No text is bound, so the cover image is the whole visible content of the row. The load
        // uses the constructor's context.
        ImageLoad.getInstance().glide_load(mContext, bean.getImage(), (ImageView) holder.getView(R.id.iv_cover));
    }

}
