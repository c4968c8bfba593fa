/*
 * Shows image thumbnails in item_new_dynamic_image_list rows and adds a play icon to entries that
 * carry a video URL. ImageLoad uses the context set by the constructor or by setmContext to load
 * each image.
 */
package com.quanoto.xj.quanoto.init.mydynamic;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.CommentImagesListModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.StringUtil;

import java.util.List;

public class CommentImagesListAdapter extends BaseItemDraggableAdapter<CommentImagesListModel, BaseViewHolder> {

    private String monthStr = "";

    private Context mContext;
    private String types;

    public CommentImagesListAdapter() {
        super(R.layout.item_new_dynamic_image_list, null);
    }


    public CommentImagesListAdapter(Context context,  List<CommentImagesListModel> models) {
        super(R.layout.item_new_dynamic_image_list, models);
        mContext = context;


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
    protected void convert(@NonNull BaseViewHolder helper, CommentImagesListModel item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        ImageView ivPlay = helper.getView(R.id.iv_play);
        // The play icon is shown only when StringUtil.isEmpty reports that the video URL is not
        // empty. Both branches set the visibility because recycled rows keep their previous state.
        if (StringUtil.isEmpty(item.getVideoUrl())){
            ivPlay.setVisibility(View.GONE);
        } else{
            ivPlay.setVisibility(View.VISIBLE);
        }
        // The image is loaded whether or not the entry has a video, so a video entry shows its
        // image alongside the icon.
        ImageLoad.getInstance().glide_load(mContext,item.getImage(),ivPic);




    }


}
