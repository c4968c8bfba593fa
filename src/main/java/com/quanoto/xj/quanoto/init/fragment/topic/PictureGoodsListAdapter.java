/*
 * Binds each row of items linked to a picture set, where a row is either a brand or a single goods
 * item. A brand row shows its logo, name, VIP badge and a gray count of its goods. A goods row
 * shows its image, name and red price, plus the goods' own brand name and logo when it has one.
 * The brand is checked first, so a row holding both is drawn as a brand.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.PictureInformModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

/**
 * 功能：图集关联商品品牌
 */


public class PictureGoodsListAdapter extends BaseItemDraggableAdapter<PictureInformModel.DataBean.BrandGoodsBean, BaseViewHolder> {

    /**
     * Null when the no-argument constructor is used; it is passed to every image load.
     */
    private Context mContext;
    private String monthStr = "";

    public PictureGoodsListAdapter() {
        super(R.layout.item_house_goods, null);
    }

    public PictureGoodsListAdapter(Context context, List<PictureInformModel.DataBean.BrandGoodsBean> data) {
        super(R.layout.item_house_goods, data);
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
    protected void convert(final @NonNull BaseViewHolder helper, final PictureInformModel.DataBean.BrandGoodsBean item) {

        // The title is the brand name when a brand is present, otherwise the goods name.
        helper.setText(R.id.goods_name, item.getBrand() != null ? item.getBrand().getName() : item.getGoods().getName());
        ImageView imageView = helper.getView(R.id.icon);
        ImageView goodsLogo = helper.getView(R.id.goods_icon);
        ImageView brandIcon = helper.getView(R.id.brand_icon);
        TextView brandName = helper.getView(R.id.brand_name);
        TextView goodsMoney = helper.getView(R.id.goods_money);

        // The badge shows only on a brand row whose brand has is_vip equal to 1; goods rows always
        // hide it.
        brandIcon.setVisibility(item.getBrand() != null && item.getBrand().getIs_vip() == 1 ? View.VISIBLE : View.GONE);

        // The goods' own brand name and logo show only on a goods row whose goods has a brand. Both
        // are set every bind because rows are recycled.
        brandName.setVisibility(item.getBrand() == null && item.getGoods() != null && item.getGoods().getBrand() != null ? View.VISIBLE : View.GONE);

        goodsLogo.setVisibility(item.getBrand() == null && item.getGoods() != null && item.getGoods().getBrand() != null ? View.VISIBLE : View.GONE);

        //商品和品牌
        if (item.getBrand() != null) {
            ImageLoad.getInstance().glide_load(mContext, item.getBrand().getLogo(), imageView);
            // Text color is set in both branches because a recycled row may have shown the other
            // kind. For example, a brand with 12 goods reads "12件商品" in gray.
            goodsMoney.setTextColor(Color.parseColor("#C8C8C8"));
            goodsMoney.setText(item.getBrand().getGoods_count() + "件商品");
        } else {
            ImageLoad.getInstance().glide_load(mContext, item.getGoods().getImage(), imageView);
            goodsMoney.setTextColor(Color.parseColor("#FF2525"));
            // The price gets a yuan sign in front; a price of 99 shows "¥99".
            goodsMoney.setText("¥" + item.getGoods().getPrice());
            // When the goods has no brand, the name and logo views are not refilled, but the
            // visibility rule above has already hidden them.
            if (item.getGoods().getBrand() != null) {
                brandName.setText(item.getGoods().getBrand().getName());
                ImageLoad.getInstance().glide_load(mContext, item.getGoods().getBrand().getLogo(), goodsLogo);
            }
        }
    }

}
