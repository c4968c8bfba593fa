/*
 * Binds each image entry of a foreman contract's comment into an item_img_tender row. The entry's
 * URL goes to ImageLoad with the stored Context, and the video marker shows only when the entry's
 * video value is not empty. It behaves like DesignerImgAdapter but over the foreman bean type.
 */
package com.quanoto.xj.quanoto.init.operationcenter.evaluation;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.TenderDetailModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class TenderImgAdapter extends BaseItemDraggableAdapter<TenderDetailModel.DataBean.ForemanBean.ContractBean.CommentImagesBean.ImagesBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr = "";

    /**
     * No data and no Context are set here, so call setmContext before binding, since convert hands
     * mContext to the loader.
     */
    public TenderImgAdapter() {
        super(R.layout.item_img_tender, null);
    }

    public TenderImgAdapter(Context context, List<TenderDetailModel.DataBean.ForemanBean.ContractBean.CommentImagesBean.ImagesBean> imagesBeanList) {
        super(R.layout.item_img_tender, imagesBeanList);
        this.mContext = context;
    }

    public Context getmContext() {
        return this.mContext;
    }

    public void setmContext(Context context) {
        this.mContext = context;
    }

    public String getMonthStr() {
        return this.monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TenderDetailModel.DataBean.ForemanBean.ContractBean.CommentImagesBean.ImagesBean bean) {
        ImageView evaluationImg = holder.getView(R.id.evaluation_img);
        ImageView videoIcon = holder.getView(R.id.icon_video);
        ImageLoad.getInstance().glide_load(this.mContext, bean.getUrl(), evaluationImg);
        // Setting the visibility in both branches keeps a reused row from carrying the marker over
        // from an earlier video entry.
        if (!TextUtils.isEmpty(bean.getVideo())) {
            videoIcon.setVisibility(View.VISIBLE);
        } else {
            videoIcon.setVisibility(View.GONE);
        }
    }
}
