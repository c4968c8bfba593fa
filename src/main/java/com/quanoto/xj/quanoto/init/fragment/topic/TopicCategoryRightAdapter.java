/*
 * Binds the item_topic_right rows, which come in two kinds. A normal topic row shows its title, a
 * participant count and an image loaded through ImageLoad. The drop-out row shows fixed text and a
 * local icon and hides the count. setCurrentModels stores an item and redraws, but convert never
 * reads currentModel.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.TopicCategoryListModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class TopicCategoryRightAdapter extends BaseItemDraggableAdapter<TopicCategoryListModel.DataBean, BaseViewHolder> {
    private Context mContext;
    TopicCategoryListModel.DataBean currentModel;
    public void setCurrentModels(TopicCategoryListModel.DataBean currentModel) {
        this.currentModel = currentModel;
        notifyDataSetChanged();
    }
    public TopicCategoryRightAdapter() {
        super(R.layout.item_topic_right,null);
    }
    public TopicCategoryRightAdapter(Context context, List<TopicCategoryListModel.DataBean> models) {
        super(R.layout.item_topic_right,models);
        this.mContext=context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final TopicCategoryListModel.DataBean item) {
        PorterShapeImageView img_view=helper.getView(R.id.img_view);
        TextView tv_join_number=helper.getView(R.id.join_number);
        // Visibility is set on every bind because a recycled row may last have shown the other
        // kind of item.
        tv_join_number.setVisibility(item.isDropOut() ? View.GONE : View.VISIBLE);
        if(item.isDropOut()){
            helper.setText(R.id.topic_title,"不参与任何话题");
            img_view.setImageResource(R.mipmap.no_select_shop_icon);

        }else{
            helper.setText(R.id.topic_title,item.getTitle())
                    .setText(R.id.join_number,"共"+item.getRelate_count()+"人参加");
            // The image is loaded with mContext, which only the two-argument constructor sets.
            ImageLoad.getInstance().glide_load(mContext, item.getImage(),img_view);
        }

    }
}
