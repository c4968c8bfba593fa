/*
 * Binds each image of a comment's picture set into a square cell, sized so that three cells fit
 * across the screen after 36 dp of total padding, and then loads the image URL into it.
 */
package com.quanoto.xj.quanoto.init.personcenter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.PersonalCommentModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class PersonalMultipleAdapter extends BaseItemDraggableAdapter<PersonalCommentModel.DataBean.InfoBean.ImagesBean, BaseViewHolder> {

    private Context mContext;

    public PersonalMultipleAdapter() {
        super(R.layout.item_focus_multiple_image, null);
    }
    public PersonalMultipleAdapter(Context mContext,List<PersonalCommentModel.DataBean.InfoBean.ImagesBean> datas) {
        super(R.layout.item_focus_multiple_image, datas);
        this.mContext =mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PersonalCommentModel.DataBean.InfoBean.ImagesBean item) {

        PorterShapeImageView imageView = helper.getView(R.id.information_iv);

        // The size is worked out again on every bind; 1080 px at density 3 gives (1080 - 108) / 3
        // = 324 px for both width and height. The cast requires the image's parent to be a
        // LinearLayout.
        int padding = DensityUtils.dp2px(mContext, 36);
        int width = (DensityUtils.getScreenWidth(mContext) - padding) / 3;

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        linearParams.height = width;
        linearParams.width =width;
        imageView.setLayoutParams(linearParams);

        ImageLoad.getInstance().glide_load(mContext,item.getUrl(),imageView);
    }
}
