/*
 * Shows a publisher's related goods as rows that the adapter base class can drag to reorder. For
 * each item, convert() fills the name, price and image and shows or hides the brand name, brand
 * logo and VIP badge. It registers the delete and row-layout ids for child clicks so the adapter's
 * item-child listener receives those taps. The goods_money text is chosen from isGoods(): a grey
 * item count or a red price.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.AboutGoodsModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

/**
 * 发布商品列表
 */
public class PublishGoodsListAdapter extends BaseItemDraggableAdapter<AboutGoodsModel.DataBean, BaseViewHolder> {

    /**
     * Passed to the image loader; with the no-argument constructor it stays null until
     * setmContext() is called.
     */
    private Context mContext;

    /**
     * Only stored and returned; convert() does not read it.
     */
    private String monthStr = "";

    public PublishGoodsListAdapter() {
        super(R.layout.item_publish_about_goods, null);
    }

    public PublishGoodsListAdapter(Context context, List<AboutGoodsModel.DataBean> models) {
        super(R.layout.item_publish_about_goods, models);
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
    protected void convert(@NonNull BaseViewHolder helper, AboutGoodsModel.DataBean item) {
        // The price text set here is overwritten by the isGoods() branch below.
        helper.setText(R.id.goods_name, item.getName())
                .setText(R.id.goods_money, "¥" + item.getPrice())
                .addOnClickListener(R.id.delete_btn)
                .addOnClickListener(R.id.click_layout);

        ImageView icon = helper.getView(R.id.icon);
        ImageView goodsIcon = helper.getView(R.id.goods_icon);
        ImageView brandIcon = helper.getView(R.id.brand_icon);
        TextView brandName = helper.getView(R.id.brand_name);
        TextView goodsMoney = helper.getView(R.id.goods_money);
        //加载图片
        ImageLoad.getInstance().glide_load(mContext, item.getImage(), icon);
        // A null brand hides both the brand name and the brand logo, so stale values from a
        // recycled row are not shown.
        brandName.setVisibility(item.getBrand() != null ? View.VISIBLE : View.GONE);
        goodsIcon.setVisibility(item.getBrand() != null ? View.VISIBLE : View.GONE);
        brandIcon.setVisibility(item.isIs_vip() ? View.VISIBLE : View.GONE);

        if (item.getBrand() != null) {
            brandName.setText(item.getBrand().getName());
            ImageLoad.getInstance().glide_load(mContext, item.getBrand().getLogo(), goodsIcon);
        }

        // Not a goods item: the price field is shown as a count in grey, e.g. a price of 3 gives
        // "3件商品".
        if(!(item.isGoods()))
        {
            goodsMoney.setTextColor(Color.parseColor("#C8C8C8"));
            goodsMoney.setText(item.getPrice()+"件商品");
        }
        else {
            // A goods item shows a red currency price, e.g. a price of 12.5 gives "¥12.5".
            goodsMoney.setTextColor(Color.parseColor("#FF2525"));
            goodsMoney.setText("¥" + item.getPrice());
        }

    }
}
