/*
 * Shows competition area pictures, one per row: convert takes the image reference from each
 * AreasBean and has Glide load it into the row's ImageView, scoped to the stored context.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.BeautifulDecoratorModel;

import java.util.List;

/**
 * @packName com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.adapter
 * @describe 参赛区域adapter
 */
public class CompetitionAreaAdapter extends BaseItemDraggableAdapter<BeautifulDecoratorModel.DataBean.AreasBean, BaseViewHolder> {

    /**
     * Glide.with ties each load to this context, so it must be set before rows bind; setmContext
     * affects only rows bound after the change.
     */
    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public CompetitionAreaAdapter(Context context, List<BeautifulDecoratorModel.DataBean.AreasBean> data) {
        super(R.layout.item_competition_area, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BeautifulDecoratorModel.DataBean.AreasBean item) {
        ImageView ivArea = helper.getView(R.id.iv_area);
        Glide.with(mContext).load(item.getImage()).into(ivArea);
    }
}
