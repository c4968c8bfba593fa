/*
 * Renders each brand shop row from BrandShopListModel data, filling the name, address and distance
 * text views and loading the shop image into a rounded image view through ImageLoad with the
 * context given at construction.
 */
package com.quanoto.xj.quanoto.init.fragment.brandzone;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.BrandShopListModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class BrandShopListAdapter extends BaseItemDraggableAdapter<BrandShopListModel.DataBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Held only through its getter and setter; convert does not read it.
     */
    private String monthStr = "";

    public BrandShopListAdapter() {
        super(R.layout.item_brand_shop_list, null);
    }

    public BrandShopListAdapter(Context context, List<BrandShopListModel.DataBean> data) {
        super(R.layout.item_brand_shop_list, data);
        this.mContext = context;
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
    protected void convert(@NonNull BaseViewHolder helper, BrandShopListModel.DataBean item) {
        // The distance is shown exactly as the model provides it, with no formatting here.
        helper.setText(R.id.name_tv, item.getName())
                .setText(R.id.address_tv, item.getAddress())
                .setText(R.id.distance_tv, item.getDistance());
        RoundedImageView imageView = helper.getView(R.id.iv_icon);
        // The image load uses mContext, which only the two-argument constructor sets.
        ImageLoad.getInstance().glide_load(mContext, item.getImg(), imageView);
    }
}
