/*
 * Renders each BrandGoodsBean as either a brand row or a goods row, chosen by whether getBrand()
 * returns non-null. A brand row shows the brand logo, the name, the goods count in grey, the brand
 * name label and a second logo, plus a VIP badge when is_vip is 1. A goods row shows its image,
 * its name and a red price, and hides the brand-only views.
 */
package com.quanoto.xj.quanoto.init.fragment.topic.video;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class GoodsListAdapter extends BaseItemDraggableAdapter<VideoBean.DataBean.BrandGoodsBean, BaseViewHolder> {
    private Context mContext;

    /**
     * monthStr is kept only for its accessors; convert does not use it.
     */
    private String monthStr = "";

    public GoodsListAdapter() {
        super(R.layout.item_about_goods_list, null);
    }

    public GoodsListAdapter(Context context, List<VideoBean.DataBean.BrandGoodsBean> data) {
        super(R.layout.item_about_goods_list, data);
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
    protected void convert(@NonNull BaseViewHolder helper, VideoBean.DataBean.BrandGoodsBean requestModel) {
        ImageView icon = (ImageView) helper.getView(R.id.icon);

        ImageView goods_icon = (ImageView) helper.getView(R.id.goods_icon);
        ImageView brand_icon = (ImageView) helper.getView(R.id.brand_icon);
        TextView brand_name = (TextView) helper.getView(R.id.brand_name);
        TextView goods_money = (TextView) helper.getView(R.id.goods_money);
        TextView goods_name = (TextView) helper.getView(R.id.goods_name);

        // Visibility is set on every call, because a goods row must hide brand-only views that a
        // reused brand row may have left visible.
        if (requestModel.getBrand() != null) {
            ImageLoad.getInstance().glide_load(mContext, requestModel.getBrand().getLogo(), icon);
            goods_name.setText(requestModel.getBrand().getName());
            // Example: a goods count of 12 displays as 12件商品.
            goods_money.setText(requestModel.getBrand().getGoods_count() + "件商品");
            goods_money.setTextColor(Color.parseColor("#C8C8C8"));
        } else {
            ImageLoad.getInstance().glide_load(mContext, requestModel.getGoods().getImage(), icon);
            goods_name.setText(requestModel.getGoods().getName());
            // Example: a price of 9.9 displays as ¥9.9.
            goods_money.setText("¥"+requestModel.getGoods().getPrice());
            goods_money.setTextColor(Color.parseColor("#FF2525"));
        }
        brand_name.setVisibility(requestModel.getBrand() != null ? View.VISIBLE : View.GONE);
        goods_icon.setVisibility(requestModel.getBrand() != null ? View.VISIBLE : View.GONE);
        // The VIP badge needs both a brand and is_vip equal to 1; any other value hides it.
        brand_icon.setVisibility(requestModel.getBrand() != null && requestModel.getBrand().getIs_vip() == 1 ? View.VISIBLE : View.GONE);
        // The brand name and second logo are only filled for brand rows; goods rows leave them
        // untouched because those views are hidden above.
        if (requestModel.getBrand() != null) {
            brand_name.setText(requestModel.getBrand().getName());
            ImageLoad.getInstance().glide_load(mContext, requestModel.getBrand().getLogo(), goods_icon);
        }

    }
}
