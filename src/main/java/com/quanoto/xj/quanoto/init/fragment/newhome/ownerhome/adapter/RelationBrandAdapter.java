/*
 * Binds each AboutGoodsModel.DataBean to one row of the item_relation_brand layout: convert loads
 * the item's image into the icon view through Glide and sets the brand name text. The base adapter
 * supplies drag support and calls convert for each row it shows.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.AboutGoodsModel;

import java.util.List;

public class RelationBrandAdapter extends BaseItemDraggableAdapter<AboutGoodsModel.DataBean, BaseViewHolder> {
    /**
     * Context passed to Glide for every row; set by the constructor and replaceable through the
     * setter, so it has to hold a usable context before rows are bound.
     */
    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public RelationBrandAdapter(Context context, List<AboutGoodsModel.DataBean> list) {
        super(R.layout.item_relation_brand, list);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AboutGoodsModel.DataBean item) {
        //布局对象
        ImageView icon = holder.getView(R.id.icon);
        // CircleCrop runs as a bitmap transformation, so the picture is cut to a circle before it
        // is placed in the icon view.
        Glide.with(mContext).load(item.getImage()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(icon);
        holder.setText(R.id.tv_brand_name, item.getName());
    }

}
