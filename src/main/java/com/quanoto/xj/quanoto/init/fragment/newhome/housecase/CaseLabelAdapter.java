/*
 * Shows each label bean from HouseCaseModel's data as one item_house_case_label view, writing the
 * bean's name into its label_name text view.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.housecase;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.HouseCaseModel;

import java.util.List;

public class CaseLabelAdapter extends BaseItemDraggableAdapter<HouseCaseModel.DataBean.LabelsBean,BaseViewHolder> {
    private String monthStr = "";
    private Context mContext;

    public CaseLabelAdapter() {
        super(R.layout.item_house_case_label,null);
    }

    /**
     * The context is stored but convert never reads it; binding needs only the view holder and the
     * bean.
     */
    public CaseLabelAdapter(Context context, List<HouseCaseModel.DataBean.LabelsBean> models){
        super(R.layout.item_house_case_label,models);
        this.mContext = context;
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
    protected void convert(@NonNull BaseViewHolder helper, HouseCaseModel.DataBean.LabelsBean item) {
        TextView label_name = helper.getView(R.id.label_name);
        // A null name goes straight to setText, which shows an empty label, so a bean without a
        // name still takes up a row.
        label_name.setText(item.getName());
    }
}
