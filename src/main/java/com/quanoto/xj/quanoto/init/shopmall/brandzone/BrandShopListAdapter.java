/*
 * Binds one goods row of the item_shop_list layout from a SearchListModel.DataBean: cover image,
 * price, struck-through market price and a name label that may carry badge icons. convert picks
 * the badges and the shown price from the is_hot and activity_type flags. It then hands the label
 * to one of two setTextStyle overloads, which draw each badge icon over a leading space of the
 * text through an ImageSpan. The context must be set before any row is bound, through the
 * two-argument constructor or setmContext, because convert reads the badge drawables and loads the
 * image through it.
 */
package com.quanoto.xj.quanoto.init.shopmall.brandzone;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shopmall.search.SearchListModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class BrandShopListAdapter extends BaseItemDraggableAdapter<SearchListModel.DataBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr = "";

    public BrandShopListAdapter() {
        super(R.layout.item_shop_list, null);
    }

    public BrandShopListAdapter(Context mContext, List<SearchListModel.DataBean> data) {
        super(R.layout.item_shop_list, data);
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
    protected void convert(@NonNull BaseViewHolder helper, SearchListModel.DataBean dataBean) {
        PorterShapeImageView iv = helper.getView(R.id.iv_cover);
        TextView price_tv = helper.getView(R.id.price_tv);
        TextView old_price_tv = helper.getView(R.id.old_price_tv);
        final TextView tv_lable = helper.getView(R.id.tv_lable);

        Drawable drawable1 = getmContext().getDrawable(R.mipmap.second_kill_logo);                    //秒杀标签
        //这一步必须要做,否则不会显示.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        Drawable drawable2 = getmContext().getDrawable(R.mipmap.hot_style_logo);                    //爆款标签
        //这一步必须要做,否则不会显示.
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        Log.e("getShort_name", "getShort_name " + dataBean.getShort_name());
        // The minimum price is written first on every bind, so a recycled row that showed a
        // seckill price before is reset; the two seckill branches below then overwrite it.
        helper.setText(R.id.price_tv, dataBean.getMin_price() + "");
        // With both flags at 1 the label gets the seckill icon first and the hot icon second.
        // Every branch sets the label text, so no badge from a recycled row is left behind.
        if (dataBean.getIs_hot() == 1 && dataBean.getActivity_type() == 1) {
            setTextStyle(dataBean.getShort_name(), drawable1, drawable2, tv_lable);
            price_tv.setText(dataBean.getSeckill_price());
        } else if (dataBean.getIs_hot() == 1) {
            setTextStyle(dataBean.getShort_name(), drawable2, tv_lable);
        } else if (dataBean.getActivity_type() == 1) {
            setTextStyle(dataBean.getShort_name(), drawable1, tv_lable);
            price_tv.setText(dataBean.getSeckill_price());
        } else {
            tv_lable.setText(dataBean.getShort_name());
        }
        old_price_tv.setText("¥" + dataBean.getMin_market_price());
        // setFlags replaces all paint flags, so anti-aliasing is passed again together with
        // strike-through.
        old_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |
                Paint.ANTI_ALIAS_FLAG);
        ImageLoad.getInstance().glide_load(mContext, dataBean.getImage(), iv);

    }


    /**
     * Prepends three spaces and draws the icon over the first one, leaving two plain spaces as a
     * gap before the text; for "Tea" the text becomes "   Tea" with the icon span on [0,1).
     */
    private void setTextStyle(String text1, Drawable drawable1, TextView textView) {
        SpannableString ss = new SpannableString("   " + text1);
        if (drawable1 != null) {
            ss.setSpan(new ImageSpan(drawable1), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan("", 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textView.setText(ss);
    }

    /**
     * Prepends four spaces and draws the first icon over index 0 and the second over index 2, so
     * the spaces at 1 and 3 separate the icons from each other and from the text; for "Tea" the
     * result reads icon, space, icon, space, "Tea".
     */
    private void setTextStyle(String text1, Drawable drawable1, Drawable drawable2, TextView textView) {


        SpannableString ss = new SpannableString("    " + text1);
        if (drawable1 != null) {
            ss.setSpan(new ImageSpan(drawable1), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan("", 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (drawable2 != null) {
            ss.setSpan(new ImageSpan(drawable2), 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan("", 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        textView.setText(ss);

    }

}
