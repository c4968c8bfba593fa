/*
 * Binds each label group to a row that shows the group's name above a three-column grid of its
 * labels, and builds a nested StrategyLabelAdapter for every row it binds. Tapping a label in that
 * grid opens StrategyDetailActivity with the label's id as a string extra and its name. The stored
 * context serves both the grid's layout manager and the click handler's startActivity call. The
 * no-argument constructor leaves the context null, so setmContext has to supply it before a label
 * is tapped.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.strategy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.LabelsModel;

import java.util.List;

public class StrategyTypeAdapter extends BaseItemDraggableAdapter<LabelsModel.DataBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr = "";

    public StrategyTypeAdapter() {
        super(R.layout.item_strategy_type, null);
    }

    public StrategyTypeAdapter(Context mContext, List<LabelsModel.DataBean> list) {
        super(R.layout.item_strategy_type, list);
        this.mContext = mContext;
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
    protected void convert(@NonNull BaseViewHolder helper, LabelsModel.DataBean item) {
        RecyclerView label_list = helper.getView(R.id.label_list);
        TextView labelName = helper.getView(R.id.label_name);
        labelName.setText(item.getName());
        // A fresh layout manager and inner adapter are made on every bind, so a recycled row
        // cannot keep the labels of the group it showed before.
        label_list.setLayoutManager(new GridLayoutManager(mContext, 3));
        StrategyLabelAdapter strategyLabelAdapter = new StrategyLabelAdapter(mContext, item.getLabels());
        label_list.setAdapter(strategyLabelAdapter);
        // The listener reads the inner adapter's current data at the tapped position. Appending
        // the id to "" sends it as a String extra rather than a number.
        strategyLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mContext.startActivity(new Intent(mContext, StrategyDetailActivity.class).
                        putExtra("strategyId", strategyLabelAdapter.getData().get(position).getId() + "").
                        putExtra("strategyName", strategyLabelAdapter.getData().get(position).getName()));
            }
        });
    }

}
