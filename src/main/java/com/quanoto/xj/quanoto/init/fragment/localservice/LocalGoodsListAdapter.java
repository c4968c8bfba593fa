/*
 * Binds each goods entry of the local-service data to an item_local_goods_list row. Glide loads
 * the cover image with a placeholder, an error image and a rounded-corner transform, and the
 * minimum price and short name fill two text views. convert hands mContext straight to Glide.with,
 * so a context has to be set before any row binds.
 */
package com.quanoto.xj.quanoto.init.fragment.localservice;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.LocalModel;
import com.quanoto.xj.quanoto.utils.GlideRoundTransform;

import java.util.List;

public class LocalGoodsListAdapter extends BaseItemDraggableAdapter<LocalModel.DataBean.GoodsBean, BaseViewHolder> {
    private Context mContext;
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
     * Leaves mContext null, so setmContext must run before the list binds rows.
     */
    public LocalGoodsListAdapter() {
        super(R.layout.item_local_goods_list, null);
    }

    public LocalGoodsListAdapter(Context context, List<LocalModel.DataBean.GoodsBean> data) {
        super(R.layout.item_local_goods_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocalModel.DataBean.GoodsBean item) {
        PorterShapeImageView coverImgView = helper.getView(R.id.iv_cover);
        TextView name_tv = helper.getView(R.id.name_tv);

        // The options are built anew on each bind; default_bg shows while the image loads and
        // again if the load fails.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_bg)
                .error(R.drawable.default_bg);
        options = options.transform(new GlideRoundTransform(5));

        Glide.with(mContext)
                .load(item.getImage())
                .apply(options)
                .into(coverImgView);

        // Prefixing an empty string makes each argument a String whatever type the getter returns,
        // so setText treats it as text.
        helper.setText(R.id.price_tv, "" + item.getMin_price())
                .setText(R.id.name_tv, "" + item.getShort_name());
    }
}
