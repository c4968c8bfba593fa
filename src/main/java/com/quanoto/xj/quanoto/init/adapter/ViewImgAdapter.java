/*
 * Shows the images of a comment as items in a draggable grid or list. It builds on
 * BaseItemDraggableAdapter from the BaseRecyclerViewAdapterHelper library. Each item shows the
 * thumbnail loaded from its url, and a video badge when the item has a video value.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.NodeEvaluationModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class ViewImgAdapter extends BaseItemDraggableAdapter<NodeEvaluationModel.DataBean.CommentImagesBean.ImagesBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Held only through its getter and setter; convert never reads it.
     */
    private String monthStr = "";

    /**
     * Leaves mContext null until setmContext is called, and that context is the one handed to
     * image loading in convert.
     */
    public ViewImgAdapter() {
        super(R.layout.item_view_img, null);
    }

    /**
     * The list is passed to the library base, which keeps the data the library displays.
     */
    public ViewImgAdapter(Context mContext,List<NodeEvaluationModel.DataBean.CommentImagesBean.ImagesBean> mData) {
        super(R.layout.item_view_img, mData);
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
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NodeEvaluationModel.DataBean.CommentImagesBean.ImagesBean bean) {
        ImageView center_img = (ImageView) baseViewHolder.getView(R.id.center_img_1);
        ImageView icon_video = (ImageView) baseViewHolder.getView(R.id.icon_video);
        // The badge appears for any non-empty video value; null and "" both hide it.
        if(!TextUtils.isEmpty(bean.getVideo())){
            icon_video.setVisibility(View.VISIBLE);
        }else {
            icon_video.setVisibility(View.GONE);
        }
        // The thumbnail always comes from getUrl, even for video items.
        ImageLoad.getInstance().glide_load(mContext,bean.getUrl(),center_img);
    }

}
