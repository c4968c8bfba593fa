/*
 * Binds each media item of a node to a grid cell. The item's URL is loaded into the thumbnail
 * through the shared ImageLoad helper, and a video badge is shown only when the item's video
 * string is non-empty. The context passed to the constructor or setmContext is the one handed to
 * the image loader.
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

public class LookNodeImgAdapter extends BaseItemDraggableAdapter<NodeDetailModel.DataBean.NodesBean.ImagesBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr = "";
    public LookNodeImgAdapter() {
        super(R.layout.item_img_node, null);
    }

    public LookNodeImgAdapter(Context context, List<NodeDetailModel.DataBean.NodesBean.ImagesBean> data) {
        super(R.layout.item_img_node, data);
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
    protected void convert(@NonNull BaseViewHolder helper, NodeDetailModel.DataBean.NodesBean.ImagesBean item) {
        ImageView evaluation_img, icon_video;
        evaluation_img = helper.getView(R.id.evaluation_img);
        icon_video = helper.getView(R.id.icon_video);
        ImageLoad.getInstance().glide_load(mContext, item.getUrl(), evaluation_img);

        // Both branches set visibility explicitly, so a recycled cell that showed a video badge
        // loses it when rebound to a plain image.
        if (!TextUtils.isEmpty(item.getVideo())) {
            icon_video.setVisibility(View.VISIBLE);
        } else {
            icon_video.setVisibility(View.GONE);
        }
    }

}
