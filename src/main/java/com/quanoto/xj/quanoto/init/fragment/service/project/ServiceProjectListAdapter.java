/*
 * Binds ServiceProjectModel records to rows of the service_project_list_item layout through a
 * ButterKnife view holder. Each bind fills the text fields and shows either the evaluation block
 * or the four-stage progress strip. In the strip, completed stages get an icon and green text. The
 * holder records each stage label's layout-defined colours and icons once, when it is created.
 * Every bind restores those before painting, so recycled rows carry no styling from earlier items.
 */
package com.quanoto.xj.quanoto.init.fragment.service.project;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.SimpleViewHolder;
import com.quanoto.xj.quanoto.QuanotoApplication;
import com.quanoto.xj.quanoto.R;

public class ServiceProjectListAdapter extends RecyclerViewBaseAdapter<ServiceProjectModel, SimpleViewHolder> {

    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.service_project_list_item, parent, false);
        // The holder constructor binds the fields and takes the stage styling snapshot from this
        // view.
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, ServiceProjectModel item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.name.setText(item.getName());
        viewHolder.wcjy_text.setText(item.getDecoration());
        viewHolder.time.setText(item.getPlan_current_date());
        viewHolder.xiaoqu.setText(item.getBiotope_name());
        viewHolder.room_type.setText(item.getSpace_type() + "/" + item.getArea() + "㎡");
        viewHolder.zypf_text.setText(item.getLevel() + "");
        viewHolder.fwpf_text.setText(item.getManner() + "");

        // 是否显示评价
        viewHolder.evaluate_layout.setVisibility(item.getPlan_status() < 4 ? View.GONE : View.VISIBLE);
        // A plan status of 0 to 3 shows progress; 4 or more shows the evaluation.
        viewHolder.progress_layout.setVisibility(item.getPlan_status() < 4 ? View.VISIBLE : View.GONE);
        viewHolder.content_text.setText(item.getEvaluate());
        viewHolder.fuwu_tv.setText("服务评分：");
        if (item.getPlan_status() < 4) {
            // All four labels take a plan name, so below status 4 the plans list must hold at
            // least four entries; get(3) on a shorter list throws IndexOutOfBoundsException.
            viewHolder.stage_1.setText(item.getPlans().get(0).getName());
            viewHolder.stage_2.setText(item.getPlans().get(1).getName());
            viewHolder.stage_3.setText(item.getPlans().get(2).getName());
            viewHolder.stage_4.setText(item.getPlans().get(3).getName());

            // 为TextView设置文字left部的图标
            Drawable drawable = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.complete_icon);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size before it is attached.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // A recycled row first gets the layout's own icons and colours back.
            TextView[] stages = {viewHolder.stage_1, viewHolder.stage_2, viewHolder.stage_3, viewHolder.stage_4};
            // Index i of stageIcons and stageColors belongs to the label at index i here; this
            // restore must come before the status checks below.
            for (int i = 0; i < stages.length; i++) {
                Drawable[] icons = viewHolder.stageIcons[i];
                stages[i].setCompoundDrawables(icons[0], icons[1], icons[2], icons[3]);
                stages[i].setTextColor(viewHolder.stageColors[i]);
            }
            // e.g. plan status 3 marks stages 1 to 3 green with the icon, and stage_4 keeps its
            // restored look.
            if (item.getPlan_status() >= 1) {
                viewHolder.stage_1.setCompoundDrawables(drawable, null, null, null);
                viewHolder.stage_1.setTextColor(Color.parseColor("#41C97E"));
            }
            if (item.getPlan_status() >= 2) {
                viewHolder.stage_2.setCompoundDrawables(drawable, null, null, null);
                viewHolder.stage_2.setTextColor(Color.parseColor("#41C97E"));
            }
            if (item.getPlan_status() >= 3) {
                viewHolder.stage_3.setCompoundDrawables(drawable, null, null, null);
                viewHolder.stage_3.setTextColor(Color.parseColor("#41C97E"));
            }
            if (item.getPlan_status() >= 4) {
                viewHolder.stage_4.setCompoundDrawables(drawable, null, null, null);
                viewHolder.stage_4.setTextColor(Color.parseColor("#41C97E"));
            }
        }
    }


    /**
     * ButterKnife.bind fills the annotated fields through the matching binding class.
     */
    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.wcjy_text)
        TextView wcjy_text;
        @BindView(R.id.xiaoqu)
        TextView xiaoqu;
        @BindView(R.id.room_type)
        TextView room_type;
        @BindView(R.id.zypf_text)
        TextView zypf_text;
        @BindView(R.id.fwpf_text)
        TextView fwpf_text;
        @BindView(R.id.content_text)
        TextView content_text;
        @BindView(R.id.progress_layout)
        LinearLayout progress_layout;
        @BindView(R.id.stage_1)
        TextView stage_1;
        @BindView(R.id.stage_2)
        TextView stage_2;
        @BindView(R.id.stage_3)
        TextView stage_3;
        @BindView(R.id.stage_4)
        TextView stage_4;
        @BindView(R.id.fuwu_tv)
        TextView fuwu_tv;
        @BindView(R.id.evaluate_layout)
        LinearLayout evaluate_layout;
        /**
         * Original text colours of stage_1 to stage_4, in that order, read before any bind changes
         * them.
         */
        ColorStateList[] stageColors;
        /**
         * Original compound drawables of the same four labels, each in left, top, right, bottom
         * order.
         */
        Drawable[][] stageIcons;


        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the snapshots below, since the stage fields are null until bound.
            ButterKnife.bind(this, itemView);
            stageColors = new ColorStateList[]{stage_1.getTextColors(), stage_2.getTextColors(),
                    stage_3.getTextColors(), stage_4.getTextColors()};
            stageIcons = new Drawable[][]{stage_1.getCompoundDrawables(), stage_2.getCompoundDrawables(),
                    stage_3.getCompoundDrawables(), stage_4.getCompoundDrawables()};
        }
    }
}
