package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.NodeManagerModel;

import java.util.List;

/**
 * One row per contract node: name, share of the contract, its description link and the action
 * label. The description and the action report taps as item child clicks.
 */
public class NodeManagerAdapter extends BaseQuickAdapter<NodeManagerModel.DataBean.NodesBean, BaseViewHolder> {

    public NodeManagerAdapter(Context context, List<NodeManagerModel.DataBean.NodesBean> data) {
        super(R.layout.item_node_manager, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NodeManagerModel.DataBean.NodesBean item) {
        helper.setText(R.id.node_name, (helper.getAdapterPosition() + 1) + "." + item.getName())
                .setText(R.id.node_ratio, item.getRatio())
                .setText(R.id.node_description, item.getDescription())
                .setText(R.id.node_status, item.getStatus_label())
                .addOnClickListener(R.id.node_description)
                .addOnClickListener(R.id.node_status);
    }
}
