/*
 * Shows node evaluation comments as a vertical timeline in a RecyclerView. Each row shows the
 * comment text, its type name and its date. The connector lines above and below each row are
 * turned on or off by position, so the timeline starts at the first item and ends at the last.
 * onNotify swaps in a new list and redraws every row.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.NodeEvaluationModel;

import java.util.List;

/**
 * The list must not be null, since getItemCount and onBindViewHolder read it directly.
 */
public class ViewEvaluationAdapter extends RecyclerView.Adapter<ViewEvaluationAdapter.MyViewHolder>{
    private Context mContext;
    private List<NodeEvaluationModel.DataBean.CommentsBean> mDatas;

    public ViewEvaluationAdapter(Context mContext, List<NodeEvaluationModel.DataBean.CommentsBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    /**
     * Replaces the list reference rather than copying items, then rebinds every visible row.
     */
    public void onNotify(List<NodeEvaluationModel.DataBean.CommentsBean> mDatas){
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout parameters of the row XML are not
        // applied.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.tendering_detail_item, null);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NodeEvaluationModel.DataBean.CommentsBean bean = mDatas.get(position);
        holder.tv_content.setText(bean.getComment());
        holder.project_name.setText(bean.getTypename());
        holder.tv_time.setText(bean.getDate());
        // The first row hides the line above its marker, so the timeline does not stick out at the
        // top.
        if(position == 0){
            holder.left_line_top.setVisibility(View.GONE);
        }else {
            holder.left_line_top.setVisibility(View.VISIBLE);
        }
        // The last row hides the line below its marker. With a single item both lines are hidden:
        // position 0 is first, and size 1 equals 0 + 1.
        if(mDatas.size() == position+1){
            holder.left_line.setVisibility(View.GONE);
        }else {
            holder.left_line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up the row views once per holder; node_project is found here but never used in
     * binding.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_content;
        TextView tv_time;
        View left_line;
        View left_line_top;
        RelativeLayout node_project;
        TextView project_name;
        public MyViewHolder(View itemView) {
            super(itemView);
            left_line = itemView.findViewById(R.id.left_line_view);
            left_line_top = itemView.findViewById(R.id.left_line_top);
            tv_content = (TextView)itemView.findViewById(R.id.tv_content);
            tv_time = (TextView)itemView.findViewById(R.id.tv_time);
            project_name = (TextView)itemView.findViewById(R.id.project_name);
            node_project = (RelativeLayout)itemView.findViewById(R.id.node_project);
        }
    }
}
