/*
 * Renders each brand shop row with its name, its distance, the shop image, and up to three goods
 * images in a cover strip. convert runs for every row that is bound. Because rows are recycled, it
 * clears each cover slot that has no matching goods entry so that no image from a previous row
 * stays. It hides the whole strip when the shop has no goods.
 */
package com.quanoto.xj.quanoto.init.shopmall.brandzone;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class BrandShopAdapter extends BaseItemDraggableAdapter<BrandShopModel.DataBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr = "";
    /**
     * Starts with null data and no Context; convert passes mContext to the image loads and to
     * Glide.with, so setmContext has to be called before rows are bound.
     */
    public BrandShopAdapter() {
        super(R.layout.item_brand_shop, null);
    }

    /**
     * The list is handed to the base adapter, whose contents BrandShopActivity then changes
     * through setNewData and addData.
     */
    public BrandShopAdapter(Context mContext, List<BrandShopModel.DataBean> data) {
        super(R.layout.item_brand_shop, data);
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
    protected void convert(@NonNull BaseViewHolder helper, BrandShopModel.DataBean item) {
        // Name and distance are shown exactly as the model gives them, with no formatting here.
        helper.setText(R.id.name_tv, item.getName())
                .setText(R.id.distance_tv, item.getDistance());
        PorterShapeImageView iconImg = (PorterShapeImageView) helper.getView(R.id.iv_icon);
        PorterShapeImageView coverImg = (PorterShapeImageView) helper.getView(R.id.iv_cover);
        PorterShapeImageView coverImg2 = (PorterShapeImageView) helper.getView(R.id.iv_cover2);
        PorterShapeImageView coverImg3 = (PorterShapeImageView) helper.getView(R.id.iv_cover3);
        LinearLayout coverLayout = (LinearLayout) helper.getView(R.id.cover_layout);
        // The shop image is loaded for every row, whatever the number of goods.
        ImageLoad.getInstance().glide_load(mContext,item.getImg(),iconImg);
        // Cover slot N loads goods[N-1] only when that many goods exist. For example, 2 goods fill
        // iv_cover and iv_cover2 and leave iv_cover3 empty. getGoods() must not be null.
        if (item.getGoods().size()>=3){
            ImageLoad.getInstance().glide_load(mContext,item.getGoods().get(2).getImage(),coverImg3);
        } else {
            // Clearing cancels any pending load into this recycled view before blanking it, so a
            // late image from the row it showed before cannot fill the empty slot.
            Glide.with(mContext).clear(coverImg3);
            coverImg3.setImageDrawable(null);
        }
        if (item.getGoods().size()>=2){
            ImageLoad.getInstance().glide_load(mContext,item.getGoods().get(1).getImage(),coverImg2);
        } else {
            Glide.with(mContext).clear(coverImg2);
            coverImg2.setImageDrawable(null);
        }
        if (item.getGoods().size()>=1){
            ImageLoad.getInstance().glide_load(mContext,item.getGoods().get(0).getImage(),coverImg);
        } else {
            Glide.with(mContext).clear(coverImg);
            coverImg.setImageDrawable(null);
        }
        // Example: 0 goods blanks all three slots and hides the strip; 1 good shows the strip with
        // only iv_cover filled.
        if (item.getGoods().size() <= 0) {
            coverLayout.setVisibility(View.GONE);
        } else {
            coverLayout.setVisibility(View.VISIBLE);
        }
    }
}
