/*
 * Binds each label bean's name into a text view of the tiktok_case_label row layout, one row per
 * label, using the drag-capable base adapter from BaseRecyclerViewAdapterHelper. The context and
 * month string are only stored and handed back through their accessors.
 */
package com.quanoto.xj.quanoto.init.fragment.topic.video;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;

import java.util.List;

public class TikTokLabelAdapter extends BaseItemDraggableAdapter<VideoBean.DataBean.LabelsBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Starts empty rather than null, so getMonthStr returns a non-null value until a caller sets
     * null.
     */
    private String monthStr="";

    public TikTokLabelAdapter(){
        // Passes null as the data list, and the context stays unset until setmContext is called.
        super(R.layout.tiktok_case_label,null);
    }

    public TikTokLabelAdapter(Context context, List<VideoBean.DataBean.LabelsBean> labelsBeanList) {
        super(R.layout.tiktok_case_label, labelsBeanList);
        mContext = context;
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
    protected void convert(@NonNull BaseViewHolder helper, VideoBean.DataBean.LabelsBean item) {
        // Binding uses only label_name; the month string and context play no part in it.
        TextView name = helper.getView(R.id.label_name);
        name.setText(item.getName());
    }
}
