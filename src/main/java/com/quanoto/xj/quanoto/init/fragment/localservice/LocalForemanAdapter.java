/*
 * Fills one item_local_foreman row per foreman entry from the local-service data: name, years of
 * work, avatar, a shadowed card background, and a left spacer that appears only at adapter
 * position 0. When no context was given to the constructor, the row view's context stands in for
 * the image loader. Each bind resets the spacer's visibility, so recycled rows show it correctly.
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

public class LocalForemanAdapter extends BaseItemDraggableAdapter<LocalModel.DataBean.ForemansBean, BaseViewHolder> {
    private Context mContext;

    /**
     * mContext stays null here and has no setter. The avatar load in convert then uses the row
     * view's context.
     */
    public LocalForemanAdapter() {
        super(R.layout.item_local_foreman, null);
    }

    public LocalForemanAdapter(Context context, List<LocalModel.DataBean.ForemansBean> data) {
        super(R.layout.item_local_foreman,data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocalModel.DataBean.ForemansBean item) {
        RoundedImageView headImg = helper.getView(R.id.author_head);
        LinearLayout ll_layout = helper.getView(R.id.ll_layout);
        View left_view = helper.getView(R.id.left_view);

        // Years of work are framed by fixed text, so a work_num of 10 gives 从业10年.
        helper.setText(R.id.author_name, item.getName())
                .setText(R.id.job_number,"从业"+item.getWork_num()+"年");

        ImageLoad.getInstance().glide_load(mContext != null ? mContext : helper.itemView.getContext(),item.getAvatar(),headImg);

        // The shadowed background is rebuilt on each bind, with both dp sizes turned into pixels
        // by dpToPx.
        ShadowDrawable.setShadowDrawable(ll_layout,
                Color.parseColor("#FFFFFF"),
                DimensionUtil.dpToPx(5),
                Color.parseColor("#0D000000"),
                DimensionUtil.dpToPx(5),
                0,
                0);

        // Only position 0 gets the spacer; any other position, including NO_POSITION (-1), hides
        // it.
        if(helper.getAdapterPosition()==0){
            left_view.setVisibility(View.VISIBLE);
        }else{
            left_view.setVisibility(View.GONE);
        }

    }
}
