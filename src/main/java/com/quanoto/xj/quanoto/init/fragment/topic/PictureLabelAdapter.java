/*
 * Binds each label of a picture's data to one row of the item_house_case_label layout, showing
 * only the label name, while the adapter base class holds the list and supplies dragging. The
 * context and month string are only stored and handed back by their accessors.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.PictureInformModel;

import java.util.List;

public class PictureLabelAdapter extends BaseItemDraggableAdapter<PictureInformModel.DataBean.LabelsBean, BaseViewHolder> {

    private String monthStr = "";
    private Context mContext;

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

    public PictureLabelAdapter() {
        super(R.layout.item_house_case_label, null);
    }

    /**
     * Stores the context for callers to read back, but convert does not use it. The no-argument
     * constructor starts with no data and no context.
     */
    public PictureLabelAdapter(Context mContext, List<PictureInformModel.DataBean.LabelsBean> data) {
        super(R.layout.item_house_case_label, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PictureInformModel.DataBean.LabelsBean item) {
        TextView tvLabel = helper.getView(R.id.label_name);
        tvLabel.setText(item.getName());
    }

}
