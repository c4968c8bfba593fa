/*
 * Binds article entries into a list row with a rounded picture, the title, and a line giving
 * catalog and creation time. The base adapter stores the list and handles item dragging.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.ArticlelistModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class DecoratePointAdapter extends BaseItemDraggableAdapter<ArticlelistModel.DataBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Defaults to an empty string rather than null.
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

    public DecoratePointAdapter() {
        super(R.layout.into_quanoto_f2_item,null);
    }

    /**
     * convert uses the context given here to load the picture. The no-argument constructor leaves
     * it unset until setmContext is called.
     */
    public DecoratePointAdapter(Context mContext, List<ArticlelistModel.DataBean> data) {
        super(R.layout.into_quanoto_f2_item,data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArticlelistModel.DataBean item) {
        RoundedImageView round_img = helper.getView(R.id.img);
        TextView title = helper.getView(R.id.title);
        TextView time = helper.getView(R.id.time);
        ImageLoad.getInstance().glide_load(mContext,item.getPic(),round_img);
        title.setText(item.getTitle());
        // Joins catalog name and creation time with " | ", so values "A" and "B" give "A | B".
        time.setText(item.getCatelog_name()+" | "+item.getCreated_at());
    }

    @Override
    public int getItemCount() {
        // Delegates unchanged to the base count.
        return super.getItemCount();
    }
}
