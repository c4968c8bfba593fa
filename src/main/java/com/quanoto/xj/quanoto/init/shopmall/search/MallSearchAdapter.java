/*
 * Shows keyword suggestions as rows of item_key_search_layout, writing each item's name into
 * key_words_tv; the context and monthStr fields are only stored and exposed through getters and
 * setters.
 */
package com.quanoto.xj.quanoto.init.shopmall.search;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;

import java.util.List;

public class MallSearchAdapter extends BaseItemDraggableAdapter<KeyWorksModel.DataBean, BaseViewHolder> {

    private Context mContext;
    private String monthStr = "";

    public MallSearchAdapter() {
        // Passes null data to the base adapter; items arrive later through setNewData.
        super(R.layout.item_key_search_layout, null);
    }

    public MallSearchAdapter(Context mContext, List<KeyWorksModel.DataBean> cardList) {
        super(R.layout.item_key_search_layout, cardList);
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
    protected void convert(@NonNull BaseViewHolder helper, KeyWorksModel.DataBean item) {
        TextView name = ((TextView) helper.getView(R.id.key_words_tv));
        // Concatenating with "" means a null name shows as the text "null" instead of throwing.
        name.setText("" + item.getName());

    }
}
