/*
 * Fills one row of the `item_center_real` layout for each case record. It shows the name, a "space
 * type | area" line, the decoration cost and a cover picture. The cover is loaded through
 * `ImageLoad` with `mContext`, which comes from the two-argument constructor or `setmContext`. The
 * no-argument constructor leaves it null.
 */
package com.quanoto.xj.quanoto.init.operationcenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.CompanyDetailModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class CenterRealAdapter extends BaseItemDraggableAdapter<CompanyDetailModel.DataBean.CaseBean, BaseViewHolder> {

    private Context mContext;

    private String monthStr = "";

    public CenterRealAdapter() {
        super(R.layout.item_center_real,null);
    }

    public CenterRealAdapter(Context mContext, List<CompanyDetailModel.DataBean.CaseBean> data) {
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
    protected void convert(@NonNull BaseViewHolder helper, CompanyDetailModel.DataBean.CaseBean item) {
        RoundedImageView iv_cover = helper.getView(R.id.iv_cover);
        helper.setText(R.id.name_tv, item.getName())
                .setText(R.id.type_tv, item.getSpace_type() + " | "+item.getArea())
                .setText(R.id.price_tv,item.getDecoration_cost());

        // The cover is reloaded on every bind, so a recycled row always shows the current item's
        // image.
        ImageLoad.getInstance().glide_load(mContext, item.getImg(),iv_cover);
    }
}
