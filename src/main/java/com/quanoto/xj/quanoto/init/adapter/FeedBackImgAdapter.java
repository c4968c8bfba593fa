/*
 * Shows picked feedback images as square tiles, at most four, each with a delete button. The list
 * is kept both here and in the base adapter, so getItemCount's cap and convert see the same items.
 * An entry with an empty url draws a placeholder tile with its delete button hidden. Taps on the
 * image and on the delete button go to the base adapter's item child click listener.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.BusinessImageModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ResizableImageView;
import com.m7.imkfsdk.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedBackImgAdapter extends BaseItemDraggableAdapter<BusinessImageModel, BaseViewHolder> {
    private Context mContext;
    private String monthStr = "";
    private List<BusinessImageModel> imgList = new ArrayList<>();
    /**
     * The cap that getItemCount applies.
     */
    private int maxSize = 4;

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

    /**
     * Hands the list to the base adapter too, so getItemCount and convert read the same items.
     */
    public void setList(List<BusinessImageModel> imgList) {
        this.imgList = imgList;
        setNewData(imgList);
    }

    public FeedBackImgAdapter() {
        super(R.layout.item_img_feed, null);
    }

    public FeedBackImgAdapter(Context mContext, List<BusinessImageModel> data) {
        super(R.layout.item_img_feed, data);
        this.mContext = mContext;
        imgList = data;
    }

    @Override
    public int getItemCount() {
        // A null list becomes empty, so the count is 0 instead of a NullPointerException.
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        // Five or more images still give four rows, while three images give three.
        if (imgList.size() < maxSize) {
            return imgList.size();
        } else {
            return 4;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BusinessImageModel item) {
        ResizableImageView feed_img = helper.getView(R.id.feed_img);
        ImageView delete_btn = helper.getView(R.id.delete_btn);
        helper.addOnClickListener(R.id.feed_img).addOnClickListener(R.id.delete_btn);

        // The width left after removing 64 dp converted to pixels. A 1080 px screen at density 3
        // leaves 1080 − 192 = 888.
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(64);
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) feed_img.getLayoutParams();
        // A quarter of that width, 222 px in the example, is used for both sides so each tile is
        // square.
        int w = screenWidth / 4;
        linearParams.width = w;
        linearParams.height = w;
        feed_img.setLayoutParams(linearParams);

        Log.e("feed_img.getWidth()","feed_img.getWidth() "+w);

        //图片
        if (TextUtils.isEmpty(item.url)) {
            ImageLoad.getInstance().glide_load(mContext, R.mipmap.select_defualt_img_icon, feed_img);
            // INVISIBLE rather than GONE keeps the button's space, so placeholder tiles lay out
            // like filled ones.
            delete_btn.setVisibility(View.INVISIBLE);
        } else {
            ImageLoad.getInstance().glide_load(mContext, item.url, feed_img);
            delete_btn.setVisibility(View.VISIBLE);
        }
    }

}
