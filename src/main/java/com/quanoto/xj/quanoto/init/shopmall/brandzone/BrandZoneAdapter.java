/*
 * Binds each brand row of the item_brand_zone layout: the brand name goes into a text view and the
 * logo is loaded into the cover image. The context used for loading comes from the two-argument
 * constructor or from setmContext. The no-argument constructor starts with no data and no context,
 * so setmContext must be called before rows are bound.
 */
package com.quanoto.xj.quanoto.init.shopmall.brandzone;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class BrandZoneAdapter extends BaseItemDraggableAdapter<BrandZoneModel.DataBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr = "";

    public BrandZoneAdapter() {
        super(R.layout.item_brand_zone, null);
    }

    public BrandZoneAdapter(Context mContext, List<BrandZoneModel.DataBean> data) {
        super(R.layout.item_brand_zone, data);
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
    protected void convert(@NonNull BaseViewHolder helper, BrandZoneModel.DataBean dataBean) {
        helper.setText(R.id.name_tv, dataBean.getName());
        PorterShapeImageView iv = helper.getView(R.id.iv_cover);
        ImageLoad.getInstance().glide_load(mContext, dataBean.getLogo(), iv);

    }

}
