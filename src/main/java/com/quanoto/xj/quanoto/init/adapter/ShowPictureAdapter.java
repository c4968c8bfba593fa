/*
 * Shows business images in item_show_picture rows. Each item's url loads into a rounded image view
 * whose height is fixed from the screen density, and a right spacer view shows only after the last
 * image.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.BusinessImageModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class ShowPictureAdapter extends BaseItemDraggableAdapter<BusinessImageModel, BaseViewHolder> {

    private Context mContext;
    private String monthStr = "";
    private List<BusinessImageModel> data = new ArrayList<>();

    /**
     * This constructor leaves mContext null. setmContext must run before rows bind, since convert
     * uses the context for image loading and density. data stays the empty list made at its
     * declaration.
     */
    public ShowPictureAdapter() {
        super(R.layout.item_show_picture, null);
    }

    public ShowPictureAdapter(Context mContext, List<BusinessImageModel> data) {
        super(R.layout.item_show_picture, data);
        this.mContext = mContext;
        this.data = data;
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
    protected void convert(@NonNull BaseViewHolder helper, BusinessImageModel item) {
        RoundedImageView mIv_outdoor_scene = (RoundedImageView) helper.getView(R.id.iv_outdoor_scene);
        helper.getView(R.id.left_view);
        View mR_view = helper.getView(R.id.right_view);
        ImageLoad.getInstance().glide_load(mContext, item.url, mIv_outdoor_scene);
        // The height works out to 103.5dp in pixels and is truncated: 207 px at density 2.0, 310
        // px at density 3.0.
        float scale = mContext.getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) mIv_outdoor_scene.getLayoutParams();
        // 138dp wide, 4:3 aspect ratio
        layoutParam.height = (int) (scale * 138.0F * 3.0F / 4.0F);

        mIv_outdoor_scene.setLayoutParams(layoutParam);

        // Compares against the list passed to the two-argument constructor. With five images only
        // position 4 shows the right view; every other row hides it with GONE, so it takes no
        // space.
        if (helper.getAdapterPosition() == this.data.size() - 1) {
            mR_view.setVisibility(View.VISIBLE);
        } else {
            mR_view.setVisibility(View.GONE);
        }
    }
}
