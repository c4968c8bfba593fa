/*
 * Adapter for image cells. Each cell is made square at a third of the screen width after 36 dp of
 * padding, then loaded from the item's url.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.ConcernModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class FocusMultipleAdapter extends BaseItemDraggableAdapter<ConcernModel.DataBean.ImagesBean, BaseViewHolder> {

    /**
     * Null when built with the no-argument constructor, while convert needs it for sizing and
     * loading.
     */
    private Context mContext;

    public FocusMultipleAdapter() {
        super(R.layout.item_focus_multiple_image, null);
    }

    public FocusMultipleAdapter(Context context, List<ConcernModel.DataBean.ImagesBean> data) {
        super(R.layout.item_focus_multiple_image, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConcernModel.DataBean.ImagesBean item) {
        PorterShapeImageView imageView = helper.getView(R.id.information_iv);

        int paddingCount = DensityUtils.dp2px(mContext, 36);
        // Example: a 1080 px wide screen at density 3 gives 36 dp = 108 px, so each side is (1080
        // - 108) / 3 = 324 px.
        int imageViewSize = (DensityUtils.getScreenWidth(mContext) - paddingCount) / 3;
        // The cast requires the image's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = imageViewSize;
        layoutParams.width = imageViewSize;
        imageView.setLayoutParams(layoutParams);
        ImageLoad.getInstance().glide_load(mContext, item.getUrl(), imageView);
    }
}
