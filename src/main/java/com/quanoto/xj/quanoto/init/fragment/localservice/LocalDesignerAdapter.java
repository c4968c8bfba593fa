/*
 * Binds each designer entry of the local-service data to an item_local_designer row. It fills
 * name, years of work and avatar, paints a shadowed card behind the row, and shows a spacer only
 * before the first row. Every bind sets the spacer's visibility one way or the other, so a
 * recycled row keeps nothing from the item it showed before.
 */
package com.quanoto.xj.quanoto.init.fragment.localservice;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.LocalModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ShadowDrawable;

import java.util.List;

public class LocalDesignerAdapter extends BaseItemDraggableAdapter<LocalModel.DataBean.DesignersBean, BaseViewHolder> {
    private Context mContext;

    /**
     * mContext stays null here, and this class has no setter for it. Rows bound through this
     * constructor load images with the row view's context instead.
     */
    public LocalDesignerAdapter() {
        super(R.layout.item_local_designer, null);
    }

    public LocalDesignerAdapter(Context context, List<LocalModel.DataBean.DesignersBean> data) {
        super(R.layout.item_local_designer,data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocalModel.DataBean.DesignersBean item) {
        RoundedImageView headImg = helper.getView(R.id.author_head);
        View left_view = helper.getView(R.id.left_view);
        LinearLayout ll_layout = helper.getView(R.id.ll_layout);

        // Years of work are wrapped in fixed text; for example, a work_num of 3 shows as 从业3年.
        helper.setText(R.id.author_name, item.getName())
                .setText(R.id.job_number,"从业"+item.getWork_num()+"年");

        ImageLoad.getInstance().glide_load(mContext != null ? mContext : helper.itemView.getContext(),item.getAvatar(),headImg);

        ShadowDrawable.setShadowDrawable(ll_layout,
                Color.parseColor("#FFFFFF"),
                DimensionUtil.dpToPx(5),
                Color.parseColor("#0D000000"),
                DimensionUtil.dpToPx(5),
                0,
                0);

        // getAdapterPosition returns NO_POSITION (-1) while an update is pending, which lands in
        // the GONE branch. The explicit GONE also undoes a VISIBLE left on a view recycled from
        // position 0.
        if(helper.getAdapterPosition()==0){
            left_view.setVisibility(View.VISIBLE);
        }else{
            left_view.setVisibility(View.GONE);
        }

    }
}
