/*
 * Renders news-flash rows: each PromoteModel.DataBean becomes one item_news_flash row with an
 * image loaded through ImageLoad, a title, and a category line. The base draggable quick adapter
 * owns the item list and click dispatch, while the context used for image loading comes from the
 * constructor or setmContext.
 */
package com.quanoto.xj.quanoto.init.promoteinfo;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class NewsFlashAdapter extends BaseItemDraggableAdapter<PromoteModel.DataBean, BaseViewHolder> {

    private Context mContext;

    /**
     * Kept with a getter and setter but not read when rows are bound.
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
     * Starts with no data and leaves mContext null until setmContext is called, and convert passes
     * mContext to the image loader.
     */
    public NewsFlashAdapter() {
        super(R.layout.item_news_flash, null);
    }

    public NewsFlashAdapter(Context context, List<PromoteModel.DataBean> productList) {
        super(R.layout.item_news_flash, productList);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PromoteModel.DataBean dataBean) {

        RoundedImageView imgView = baseViewHolder.getView(R.id.img_view);
        TextView titleView = baseViewHolder.getView(R.id.title_tv);
        TextView tv_type = baseViewHolder.getView(R.id.tv_type);

        ImageLoad.getInstance().glide_load(mContext, dataBean.getPic(), imgView);
        titleView.setText(dataBean.getTitle());

        // An empty or null created_at shows only the category name; otherwise a category "News"
        // with created_at "2h" shows "News | 2h".
        if (TextUtils.isEmpty(dataBean.getCreated_at())) {
            tv_type.setText(dataBean.getCatelog_name());

        } else {
            tv_type.setText(dataBean.getCatelog_name() + " | " + dataBean.getCreated_at() );
        }
    }

    @Override
    public int getItemCount() {
        // Delegates unchanged to the base adapter's count.
        return super.getItemCount();
    }
}
