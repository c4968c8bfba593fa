/*
 * Binds project entries into item_project_list rows, copying one model property into each text
 * view, with no click handling.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.ProjectModel;

import java.util.List;

public class ProjectListAdapter extends BaseItemDraggableAdapter<ProjectModel.DataBean, BaseViewHolder> {
    private Context mContext;

    public ProjectListAdapter(Context mContext, List<ProjectModel.DataBean> list) {
        super(R.layout.item_project_list, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProjectModel.DataBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_space_type,item.getSpace_type());
        // City and district are joined by "|", so city X and district Y show "X|Y". A null value
        // shows as "null" through string concatenation.
        helper.setText(R.id.tv_area,item.getCity_name()+"|"+item.getDistrict_name());//区域
        helper.setText(R.id.tv_house_type,item.getHouse_type());
        helper.setText(R.id.tv_status_name_value,item.getStatus_name());
        helper.setText(R.id.tv_time,item.getCreated_at());//创建时间
    }
}
