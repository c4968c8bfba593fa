/*
 * Renders each image group of a case as a row that shows the group name above a vertical list of
 * its images. On every bind it gives that inner list a new layout manager and a new
 * RealHouseImgAdapter over the group's images. A recycled row therefore always shows the images of
 * the group bound to it.
 */
package com.quanoto.xj.quanoto.init.operationcenter.realdemo;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;

import java.util.List;

public class RealHouseTypeAdapter extends BaseItemDraggableAdapter<RealDetailModel.DataBean.CaseImagesBean, BaseViewHolder> {
    private String monthStr = "";
    /**
     * Passed on to each nested image adapter. The no-arg constructor leaves it null, and that null
     * would then reach image loading.
     */
    private Context mContext;

    public RealHouseTypeAdapter() {
        super(R.layout.item_type_house_real, null);
    }

    public RealHouseTypeAdapter(Context c, List<RealDetailModel.DataBean.CaseImagesBean> dataList) {
        super(R.layout.item_type_house_real, dataList);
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
    protected void convert(@NonNull BaseViewHolder helper, RealDetailModel.DataBean.CaseImagesBean item) {
        helper.setText(R.id.house_type_name, item.getName());
        RecyclerView img_list = helper.getView(R.id.house_list);
        // A new layout manager is set on every bind, including when a recycled row is bound again.
        img_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The inner adapter is built over the group's own image list and replaces any adapter left
        // from a previous item.
        img_list.setAdapter(new RealHouseImgAdapter(mContext, item.getImages()));
    }
}
