/*
 * Shows one keyword per row from KeyWorksModel.DataBean items, using the item_key_search_layout
 * row layout.
 */
package com.quanoto.xj.quanoto.init.fragment.topic.search;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shopmall.search.KeyWorksModel;

import java.util.List;

public class TopicSearchAdapter extends BaseItemDraggableAdapter<KeyWorksModel.DataBean, BaseViewHolder> {
    private Context mContext;

    /**
     * monthStr and mContext are held for callers through their accessors; convert uses neither.
     */
    private String monthStr = "";

    public TopicSearchAdapter() {
        super(R.layout.item_key_search_layout, null);
    }

    public TopicSearchAdapter(Context context, List<KeyWorksModel.DataBean> data) {
        super(R.layout.item_key_search_layout, data);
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
    protected void convert(@NonNull BaseViewHolder helper, KeyWorksModel.DataBean requestModel) {
        TextView keyWords_tv = helper.getView(R.id.key_words_tv);
        // Appending an empty string turns the name into text, so a null name displays as "null".
        keyWords_tv.setText(requestModel.getName() + "");
    }
}
