/*
 * Renders a contract's comments as a timeline of tendering_detail_item rows, each with the comment
 * text, its type name and date. Connector lines are toggled by position, so the first row has no
 * line above and the last has none below. onNotify can swap in a new list reference, and it
 * redraws every row.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.TenderDetailModel;

import java.util.List;

public class TenderDetailAdapter extends RecyclerView.Adapter<TenderDetailAdapter.MyViewHolder> {
    private Context mContext;
    private List<TenderDetailModel.DataBean.ForemanBean.ContractBean.CommentsBean> mDatas;

    /**
     * The list is kept by reference and must not be null, because getItemCount calls size on it.
     */
    public TenderDetailAdapter(Context context, List<TenderDetailModel.DataBean.ForemanBean.ContractBean.CommentsBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * Logs the new size, replaces the list reference and refreshes every row; datas must be
     * non-null since its size is read first.
     */
    public void onNotify(List<TenderDetailModel.DataBean.ForemanBean.ContractBean.CommentsBean> datas) {
        Log.e("datas", "datas " + datas.size());
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row is not attached here; the view holder then looks up
        // its child views once.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tendering_detail_item, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TenderDetailModel.DataBean.ForemanBean.ContractBean.CommentsBean data = mDatas.get(position);
        holder.tv_content.setText(data.getComment());
        holder.project_name.setText(data.getTypename());
        holder.tv_time.setText(data.getDate());

        // For three comments, row 0 hides the top connector, row 2 hides the bottom one and row 1
        // shows both; a single comment hides both.
        if (position == 0) {
            holder.left_line_top.setVisibility(View.GONE);
        } else {
            holder.left_line_top.setVisibility(View.VISIBLE);
        }

        if (mDatas.size() == position + 1) {
            holder.left_line.setVisibility(View.GONE);
        } else {
            holder.left_line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        View left_line;
        View left_line_top;
        TextView tv_content;
        TextView tv_time;
        TextView project_name;
        RelativeLayout node_project;

        public MyViewHolder(View itemView) {
            super(itemView);
            left_line = itemView.findViewById(R.id.left_line_view);
            left_line_top = itemView.findViewById(R.id.left_line_top);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            project_name = (TextView) itemView.findViewById(R.id.project_name);
            node_project = (RelativeLayout) itemView.findViewById(R.id.node_project);
        }
    }
}
