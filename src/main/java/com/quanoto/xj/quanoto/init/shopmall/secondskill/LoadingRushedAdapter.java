/*
 * Fills each seckill goods row, inflated from item_loading_rushed, with the item's short name,
 * seckill price and yen-prefixed market price. The market price is struck through, and the image
 * is loaded through ImageLoad. The context passed to the constructor, or set later with
 * setmContext, is the one used for image loading. monthStr is only stored and returned; the
 * binding code does not read it.
 */
package com.quanoto.xj.quanoto.init.shopmall.secondskill;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.SkillGoodsListModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class LoadingRushedAdapter extends BaseItemDraggableAdapter<SkillGoodsListModel.DataBean.SeckillBean.GoodsBean, BaseViewHolder> {

    private String monthStr = "";
    private Context mContext;

    /**
     * This form leaves both the data list and mContext null until they are supplied later.
     */
    public LoadingRushedAdapter() {
        super(R.layout.item_loading_rushed, null);
    }


    public LoadingRushedAdapter(Context mContext, List<SkillGoodsListModel.DataBean.SeckillBean.GoodsBean> goodsBeanList) {
        super(R.layout.item_loading_rushed, goodsBeanList);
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
    protected void convert(@NonNull BaseViewHolder helper, SkillGoodsListModel.DataBean.SeckillBean.GoodsBean item) {
        RoundedImageView goods_img = helper.getView(R.id.goods_img);
        TextView original_price = helper.getView(R.id.original_price);

        //标题/原价/现价
        helper.setText(R.id.shop_name, item.getShort_name())
                .setText(R.id.present_price, item.getSeckill_price())
                .setText(R.id.original_price, "¥" + item.getMin_market_price());

        // If the no-argument constructor was used and setmContext was never called, mContext is
        // null here.
        ImageLoad.getInstance().glide_load(mContext, item.getImage(), goods_img);
        // setFlags replaces every paint flag, so strike-through and anti-aliasing are the only
        // flags left on this text.
        original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
