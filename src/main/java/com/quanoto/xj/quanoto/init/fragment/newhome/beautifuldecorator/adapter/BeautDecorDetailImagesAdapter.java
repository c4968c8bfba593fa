/*
 * Shows a list of portfolio detail images. For each bound row, convert loads the item's URL into
 * the row's ReSizeImageView through the shared ImageLoad instance. Every load uses the context
 * given to the constructor, or the one set later through setmContext.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.BeautifulDecoratorDetailModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ReSizeImageView;

import java.util.List;

/**
 * @packName com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.adapter
 * @describe 作品集详情图片adapter
 */
public class BeautDecorDetailImagesAdapter extends BaseItemDraggableAdapter<BeautifulDecoratorDetailModel.DataBean.ImagesBean, BaseViewHolder> {

    /**
     * Every ImageLoad call in convert uses this context, so replacing it affects only rows bound
     * after the change.
     */
    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public BeautDecorDetailImagesAdapter(Context context, List<BeautifulDecoratorDetailModel.DataBean.ImagesBean> data) {
        super(R.layout.item_beautiful_decorator_detail_pic, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BeautifulDecoratorDetailModel.DataBean.ImagesBean item) {
        ReSizeImageView ivCover = helper.getView(R.id.iv_cover);
        ImageLoad.getInstance().glide_load(mContext, item.getUrl(), ivCover);
    }
}
