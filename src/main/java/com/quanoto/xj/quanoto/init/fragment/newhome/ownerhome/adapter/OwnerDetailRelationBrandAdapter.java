/*
 * Binds related-goods rows: Glide loads each AboutGoodsModel.DataBean's image into the icon view,
 * and its name becomes the brand label. Glide uses the context from the constructor or from
 * setmContext at bind time, so that context must be set before rows are bound.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.AboutGoodsModel;

import java.util.List;

public class OwnerDetailRelationBrandAdapter extends BaseItemDraggableAdapter<AboutGoodsModel.DataBean, BaseViewHolder> {
    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    /**
     * A replaced context is used only for rows bound after this call.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public OwnerDetailRelationBrandAdapter(Context context, @Nullable List<AboutGoodsModel.DataBean> data) {
        super(R.layout.item_owner_detail_relation_brand, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AboutGoodsModel.DataBean item) {
        ImageView ivImage = helper.getView(R.id.icon);
        Glide.with(mContext).load(item.getImage()).into(ivImage);
        helper.setText(R.id.tv_brand_name,item.getName());
    }
}
