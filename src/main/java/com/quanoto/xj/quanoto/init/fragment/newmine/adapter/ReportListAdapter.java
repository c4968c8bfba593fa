/*
 * Binds each report to a list row, showing its title, creation time, category name and status
 * name, and draws a shadowed background behind the row.
 */
package com.quanoto.xj.quanoto.init.fragment.newmine.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.ReportListModel;
import com.quanoto.xj.quanoto.utils.ShadowDrawable;

import java.util.List;

public class ReportListAdapter extends BaseItemDraggableAdapter<ReportListModel.DataBean, BaseViewHolder> {

    private Context mContext;

    public ReportListAdapter(Context context, List<ReportListModel.DataBean> data) {
        super(R.layout.item_report_list, data);
        this.mContext = context;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReportListModel.DataBean item) {

        // The shadow is drawn on this view, so the row layout must contain cl_root as a
        // ConstraintLayout.
        ConstraintLayout root = helper.getView(R.id.cl_root);

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreated_at())
                .setText(R.id.tv_name_value, item.getCategory_name())
                .setText(R.id.tv_status_value, item.getStatus_name());

        // Reapplied on every bind, since convert runs each time a row is shown; passes white, a
        // translucent black, two 5 dp sizes and two zero values.
        ShadowDrawable.setShadowDrawable(root,
                Color.parseColor("#FFFFFF"),
                DimensionUtil.dpToPx(5),
                Color.parseColor("#1a000000"),
                DimensionUtil.dpToPx(5),
                0,
                0);
    }
}
