/*
 * Shows one image of a comment as a square cell. Its side is the screen width minus 100 dp,
 * divided by three, and the size is set on every bind before ImageLoad fills the view. Both the
 * size and the load need mContext, which only the two-argument constructor sets.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.OwnerHouseCommentListModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class OwnerDetailCommentMultipleAdapter extends BaseItemDraggableAdapter<OwnerHouseCommentListModel.DataBean.ImagesBean, BaseViewHolder> {

    private Context mContext;


    public OwnerDetailCommentMultipleAdapter() {
        super(R.layout.item_focus_multiple_image, null);
    }

    public OwnerDetailCommentMultipleAdapter(Context mContext,@Nullable List<OwnerHouseCommentListModel.DataBean.ImagesBean> data) {
        super(R.layout.item_focus_multiple_image, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OwnerHouseCommentListModel.DataBean.ImagesBean item) {
        PorterShapeImageView informationIv = helper.getView(R.id.information_iv);
        int padding = DensityUtils.dp2px(mContext,100);
        // For example, a 1080 px screen at density 3 gives (1080 - 300) / 3 = 260 px per side.
        int widthTmp = (DensityUtils.getScreenWidth(mContext) - padding) / 3;
        // This cast requires the image's parent in the row layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) informationIv.getLayoutParams();
        layoutParams.height = widthTmp;
        layoutParams.width = widthTmp;
        informationIv.setLayoutParams(layoutParams);
        ImageLoad.getInstance().glide_load(mContext, item.getUrl(), informationIv);
    }
}
