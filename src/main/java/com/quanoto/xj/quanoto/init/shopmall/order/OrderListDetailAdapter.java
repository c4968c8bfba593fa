/*
 * Fills one row per ordered good on an order detail with its name, attribute, shop price,
 * quantity, freight text and an image. The image loads through ImageLoad with the Context given to
 * the constructor or to setmContext.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class OrderListDetailAdapter extends BaseItemDraggableAdapter<ShopListDetailModel.DataBean.OrderGoodsBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr = "";

    public OrderListDetailAdapter() {
        super(R.layout.item_order_detail_layout, null);
    }

    public OrderListDetailAdapter(Context mContext, List<ShopListDetailModel.DataBean.OrderGoodsBean> data) {
        super(R.layout.item_order_detail_layout, data);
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
    protected void convert(@NonNull BaseViewHolder helper, ShopListDetailModel.DataBean.OrderGoodsBean orders) {
        RoundedImageView img_view = helper.getView(R.id.img_view);
        // Appending "" makes the spec and price Strings whatever the getters return, so a null
        // attribute shows as the text "null"; a number of 3 shows as "×3".
        helper.setText(R.id.goods_name, orders.getName())
                .setText(R.id.goods_spec, orders.getAttribute_name() + "")
                .setText(R.id.goods_price, orders.getShop_price() + "")
                .setText(R.id.goods_number, "×" + orders.getNumber())
                .setText(R.id.freight_des,orders.getFreight());
        ImageLoad.getInstance().glide_load(mContext,orders.getImage(),img_view);
    }
}
