/*
 * Lists topic categories in the item_topic_left row layout, drawing each name and highlighting the
 * row whose item equals currentModel. Setting a new current item redraws every row, so the
 * previous selection loses its highlight.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.TopicCategoryModel;

import java.util.List;

public class TopicCategoryLeftAdapter extends BaseItemDraggableAdapter<TopicCategoryModel.DataBean, BaseViewHolder> {
    private Context mContext;
    TopicCategoryModel.DataBean currentModel;
    public void setCurrentModels(TopicCategoryModel.DataBean currentModel) {
        this.currentModel = currentModel;
        notifyDataSetChanged();
    }
    public TopicCategoryLeftAdapter() {
        super(R.layout.item_topic_left,null);
    }
    public TopicCategoryLeftAdapter(Context context, List<TopicCategoryModel.DataBean> models) {
        super(R.layout.item_topic_left,models);
        this.mContext=context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final TopicCategoryModel.DataBean item) {
        TextView tv_name=helper.getView(R.id.name);

        // Selection is decided by equals, so a null currentModel leaves every row unhighlighted.
        boolean isCurrent=item.equals(currentModel);

        tv_name.setText(item.getName());
        // The selected row gets darker text on white, and every other row gets lighter text on a
        // pale grey background.
        tv_name.setTextColor(isCurrent ? 0xFF141414 : 0xFF787878);
        tv_name.setBackgroundColor(isCurrent ? Color.WHITE : 0xFFF5F5F5);
    }
}
