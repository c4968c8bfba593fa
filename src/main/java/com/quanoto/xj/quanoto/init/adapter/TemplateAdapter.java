/*
 * Binds each template's title into the formen_zz_text view of an item_template row; the stored
 * context is not read during binding.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.TemplateModel;

import java.util.List;

public class TemplateAdapter extends BaseItemDraggableAdapter<TemplateModel.DataBean, BaseViewHolder> {
    private Context mContext;

    /**
     * Used when the context and items come later; binding needs neither the context nor any other
     * adapter state.
     */
    public TemplateAdapter() {
        super(R.layout.item_template, null);
    }

    public TemplateAdapter(Context context, List<TemplateModel.DataBean> data) {
        super(R.layout.item_template, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TemplateModel.DataBean item) {
        helper.setText(R.id.formen_zz_text, item.getTitle());
    }
}
