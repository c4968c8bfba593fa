/*
 * Binds one goods line inside an order row: name, unit price, the quantity shown as × followed by
 * the number, and an image loaded into a rounded view. ShopOrderListAdapter creates one of these
 * per order with that order's goods.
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

public class ShopOrderListItemAdapter extends BaseItemDraggableAdapter<ShopOrderListModel.DataBean.OrderGoodsBean, BaseViewHolder> {

    /**
     * Passed to the image loader; null if the no-arg constructor is used and setmContext is never
     * called.
     */
    private Context mContext;
    private String monthStr = "";

    public ShopOrderListItemAdapter() {
        super(R.layout.item_shop_order_item_layout, null);
    }

    public ShopOrderListItemAdapter(Context context, List<ShopOrderListModel.DataBean.OrderGoodsBean> data) {
        super(R.layout.item_shop_order_item_layout, data);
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
    protected void convert(@NonNull BaseViewHolder holder, ShopOrderListModel.DataBean.OrderGoodsBean item) {

        RoundedImageView imgView = holder.getView(R.id.img_view);

        holder.setText(R.id.goods_name,item.getName())
                .setText(R.id.goods_price,item.getShop_price())
                .setText(R.id.goods_number,"×" + item.getNumber());

        // The image URL and this adapter's context go to the shared ImageLoad helper, which fills
        // the rounded view.
        ImageLoad.getInstance().glide_load(mContext,item.getImage(),imgView);

    }
}
