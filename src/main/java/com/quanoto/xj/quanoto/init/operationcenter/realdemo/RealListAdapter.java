/*
 * Fills each item_center_real cell from one case record: its name, its space type and area, its
 * decoration cost and a cover image.
 */
package com.quanoto.xj.quanoto.init.operationcenter.realdemo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class RealListAdapter extends BaseItemDraggableAdapter<RealListModel.DataBean, BaseViewHolder> {

    private Context mContext;
    private String monthStr = "";

    /**
     * This constructor sets no context and no data; mContext stays null until setmContext is
     * called.
     */
    public RealListAdapter() {
        super(R.layout.item_center_real, null);
    }

    public RealListAdapter(Context mContext, List<RealListModel.DataBean> data) {
        super(R.layout.item_center_real, data);
        this.mContext = mContext;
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
    protected void convert(@NonNull BaseViewHolder helper, RealListModel.DataBean item) {
        RoundedImageView ivCover = helper.getView(R.id.iv_cover);
        // Space type and area share one label joined by " | ". For example, "Living room" and "90"
        // produce "Living room | 90".
        helper.setText(R.id.name_tv, item.getName())
                .setText(R.id.type_tv, item.getSpace_type() + " | " + item.getArea())
                .setText(R.id.price_tv, item.getDecoration_cost());

        // Loads the image with the context given to the constructor or to setmContext.
        ImageLoad.getInstance().glide_load(mContext, item.getImg(), ivCover);
    }
}
