/*
 * Shows a node's images in a draggable list: each item loads its image URL into evaluation_img and
 * shows the icon_video overlay only when the item carries a video.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.NodeDetailModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

/**
 * Items are ImagesBean objects; the list is held by the base adapter and is supplied through the
 * second constructor.
 */
public class NodeImgAdapter extends BaseItemDraggableAdapter<NodeDetailModel.DataBean.NodesBean.ImagesBean, BaseViewHolder> {


    private Context mContext;

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    private String monthStr="";

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Leaves mContext unset, yet convert passes mContext straight to glide_load, so set it with
     * setmContext before any item is bound.
     */
    public NodeImgAdapter () {
        super(R.layout.item_img_tender,null);
    }

    public NodeImgAdapter(Context mContext, List<NodeDetailModel.DataBean.NodesBean.ImagesBean> imageList) {
        super(R.layout.item_img_tender, imageList);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NodeDetailModel.DataBean.NodesBean.ImagesBean data) {
        ImageView img = helper.getView(R.id.evaluation_img);
        ImageView iconVideo = helper.getView(R.id.icon_video);
        ImageLoad.getInstance().glide_load(mContext, data.getUrl(), img);
        // TextUtils.isEmpty is true for both null and "", so an item whose video is null or ""
        // hides the icon, while any non-empty string shows it. Both branches set visibility
        // because a recycled holder keeps the previous item's state.
        if(!TextUtils.isEmpty(data.getVideo())) {
            iconVideo.setVisibility(View.VISIBLE);
        } else {
            iconVideo.setVisibility(View.GONE);
        }
    }
}
