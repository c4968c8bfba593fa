/*
 * Turns each complaint record into one card in a draggable list: a numbered heading, the status
 * label in full-width brackets, a colour chosen by status, the creation time and a shadowed white
 * background. The list passed to the constructor goes to the base adapter, which owns the rows.
 * convert runs once per bound row.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.ComplaintRecordModel;
import com.quanoto.xj.quanoto.utils.ShadowDrawable;

import java.util.List;

public class ComplaintRecordListAdapter extends BaseItemDraggableAdapter<ComplaintRecordModel.DataBean, BaseViewHolder> {

    private Context mContext;
    private List<ComplaintRecordModel.DataBean> dataBeans;

    public ComplaintRecordListAdapter(Context context,List<ComplaintRecordModel.DataBean> dataBeans) {
        super(R.layout.item_complaint_record_list, dataBeans);
        this.mContext = context;
        this.dataBeans = dataBeans;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final ComplaintRecordModel.DataBean item) {
        TextView tvComplaintStatus = helper.getView(R.id.tv_complaint_status);
        ConstraintLayout cllRoot = helper.getView(R.id.cl_root);
        // The number comes from the row's adapter position plus one, so it follows the list order
        // rather than any id in the record. For example, the first row reads "投诉1".
        helper.setText(R.id.tv_complaint_num,"投诉"+(helper.getAdapterPosition()+1));
        // The label is wrapped in full-width parentheses, so a label of "X" shows as "（X）".
        tvComplaintStatus.setText("（"+item.getStatus_label()+"）");
        // Only status 5 gets #E93941. Every other status, including unknown ones, gets #41C97E.
        // Both branches set a colour, so a recycled view never keeps the previous row's colour.
        if (item.getStatus() == 5){
            tvComplaintStatus.setTextColor(Color.parseColor("#E93941"));
        }else {
            tvComplaintStatus.setTextColor(Color.parseColor("#41C97E"));
        }
        helper.setText(R.id.tv_time,item.getCreated_at());
        // The shadow drawable is rebuilt on every bind. The shadow colour #1a000000 is ARGB, which
        // makes it black at an alpha of 0x1a (26 of 255). The dp values are converted to pixels
        // for the current screen density.
        ShadowDrawable.setShadowDrawable(cllRoot, Color.parseColor("#FFFFFF"),
                DimensionUtil.dpToPx(10), Color.parseColor("#1a000000"), DimensionUtil.dpToPx(5), 0, 0);

    }

}
