/*
 * Loads each image entry's URL into a resizable image view on its own row, using
 * ImageLoad.glide_load with the stored Context. RealHouseTypeAdapter creates one of these for each
 * image group, so it renders the nested lists inside the case page.
 */
package com.quanoto.xj.quanoto.init.operationcenter.realdemo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ResizableImageView;

import java.util.List;

public class RealHouseImgAdapter extends BaseItemDraggableAdapter<RealDetailModel.DataBean.CaseImagesBean.ImagesBean, BaseViewHolder> {
    private String monthStr = "";
    /**
     * Used by convert for image loading. The no-arg constructor leaves it null, so setmContext
     * must be called before rows are bound.
     */
    private Context mContext;

    /**
     * Starts with no data list, so rows appear only after data is supplied later.
     */
    public RealHouseImgAdapter() {
        super(R.layout.item_img_house_real, null);
    }

    public RealHouseImgAdapter(Context c, List<RealDetailModel.DataBean.CaseImagesBean.ImagesBean> dataList) {
        super(R.layout.item_img_house_real, dataList);
        mContext = c;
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
    protected void convert(@NonNull BaseViewHolder helper, RealDetailModel.DataBean.CaseImagesBean.ImagesBean item) {
        // Each bind starts a load for the row's own URL into the same view, so a recycled row
        // receives the new item's image.
        ResizableImageView img_view = helper.getView(R.id.img_view);
        ImageLoad.getInstance().glide_load(mContext, item.getUrl(), img_view);
    }
}
