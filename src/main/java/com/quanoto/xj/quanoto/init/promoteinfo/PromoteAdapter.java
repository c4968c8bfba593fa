/*
 * Renders group-promotion rows: each PromoteGroupModel.DataBean becomes one item_promote row, with
 * the item's banner loaded through ImageLoad and its name as the title. The base draggable quick
 * adapter owns the item list and click dispatch.
 */
package com.quanoto.xj.quanoto.init.promoteinfo;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class PromoteAdapter extends BaseItemDraggableAdapter<PromoteGroupModel.DataBean, BaseViewHolder> {

    private Context mContext;

    /**
     * Kept with accessors but not read when rows are bound.
     */
    private String monthStr = "";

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

    /**
     * Leaves mContext null until setmContext is called.
     */
    public PromoteAdapter() {
        super(R.layout.item_promote, null);
    }

    public PromoteAdapter(Context context, List<PromoteGroupModel.DataBean> productList) {
        super(R.layout.item_promote, productList);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PromoteGroupModel.DataBean dataBean) {

        RoundedImageView imgView = baseViewHolder.getView(R.id.img_view);
        TextView titleView = baseViewHolder.getView(R.id.title_view);

        // mContext comes from the two-argument constructor or setmContext and is handed straight
        // to the image loader.
        ImageLoad.getInstance().glide_load(mContext, dataBean.getBanner(), imgView);
        titleView.setText(dataBean.getName());

    }

}
