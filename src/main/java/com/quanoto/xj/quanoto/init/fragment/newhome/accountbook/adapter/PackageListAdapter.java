/*
 * Binds package summaries into item_package_list cards, showing a cover image with rounded top
 * corners, the title, the price, a category count and the company name.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.PackageListModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class PackageListAdapter extends BaseItemDraggableAdapter<PackageListModel.DataBean, BaseViewHolder> {
    private Context mContext;

    public PackageListAdapter(Context mContext, List<PackageListModel.DataBean> list) {
        super(R.layout.item_package_list, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PackageListModel.DataBean item) {
        // The last argument, 5, is the corner value handed to ImageLoad for the top corners of the
        // cover.
        ImageLoad.getInstance().glide_load_top_conr(mContext,item.getImage(),(ImageView) helper.getView(R.id.iv_cover),5);
        helper.setText(R.id.tv_house_space,item.getTitle());
        helper.setText(R.id.tv_money_value,item.getPrice());
        // The count goes inside a fixed phrase, so a count of 3 shows "含3个品类".
        helper.setText(R.id.tv_num,"含"+ item.getCategory_count() + "个品类");
        helper.setText(R.id.tv_center,item.getCompany_name());
    }
}
