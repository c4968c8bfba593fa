/*
 * Binds goods entries from an activity module into a draggable list, each row showing a cover
 * image, a short name and a shop price.
 */
package com.quanoto.xj.quanoto.init.operationcenter.active.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.CompanyActivesModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class SubGoodsListAdapter extends BaseItemDraggableAdapter<CompanyActivesModel.DataBean.ModulesBean.SubDataBean, BaseViewHolder> {

    private Context mContext;

    public SubGoodsListAdapter(Context mContext, @Nullable List<CompanyActivesModel.DataBean.ModulesBean.SubDataBean> data) {
        super(R.layout.item_sub_goods_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CompanyActivesModel.DataBean.ModulesBean.SubDataBean item) {
        // The cover comes from getImage through the same top-corner loader the designer list uses,
        // also passing 5.
        ImageLoad.getInstance().glide_load_top_conr(mContext, item.getImage(), (ImageView) helper.getView(R.id.iv_cover), 5);

        // The price goes through String.valueOf, so it appears in the value's default string form
        // with no formatting added here.
        helper.setText(R.id.tv_name, item.getShort_name())
                .setText(R.id.tv_money, String.valueOf(item.getShop_price()));
    }
}
