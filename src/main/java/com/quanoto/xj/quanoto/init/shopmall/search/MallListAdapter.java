/*
 * Binds one goods search result per row: cover image, short name, current price and a
 * struck-through market price. Items marked hot, or with activity type 1, get icon badges drawn
 * inline before the name with ImageSpans. Activity type 1 also replaces the shown price with the
 * seckill price. Both badge drawables are loaded and sized on every bind, and the two setTextStyle
 * overloads build the name text with its badges.
 */
package com.quanoto.xj.quanoto.init.shopmall.search;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

/**
 * With the no-argument constructor, setmContext must be called before binding, because convert
 * reads the context for drawables and image loading.
 */
public class MallListAdapter extends BaseItemDraggableAdapter<SearchListModel.DataBean, BaseViewHolder> {
    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    private String monthStr = "";

    public MallListAdapter() {
        super(R.layout.item_mall_search_list, null);
    }

    public MallListAdapter(Context context, List<SearchListModel.DataBean> data) {
        super(R.layout.item_mall_search_list, data);
        mContext = context;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchListModel.DataBean item) {
        PorterShapeImageView iv = helper.getView(R.id.iv_cover);
        TextView oldPrice = helper.getView(R.id.old_price_tv);
        TextView content = helper.getView(R.id.name_tv);
        TextView price = helper.getView(R.id.price_tv);
        // The min price is set first, then overwritten below for activity type 1. The branch order
        // therefore decides which price is shown.
        helper.setText(R.id.price_tv, item.getMin_price() + "").setText(R.id.old_price_tv, "¥" + item.getMin_market_price());
        Drawable miaoshaDrawable = getmContext().getDrawable(R.mipmap.second_kill_logo);
        // ImageSpan draws using the drawable's bounds, so each icon is sized to its minimum width
        // and height before use.
        miaoshaDrawable.setBounds(0, 0, miaoshaDrawable.getMinimumWidth(), miaoshaDrawable.getMinimumHeight());
        Drawable hotDrawable = getmContext().getDrawable(R.mipmap.hot_style_logo);
        hotDrawable.setBounds(0, 0, hotDrawable.getMinimumWidth(), hotDrawable.getMinimumHeight());
        // The combined case must be tested first. Otherwise the hot-only branch would catch it and
        // drop the seckill icon and price.
        if (item.getIs_hot() == 1 && item.getActivity_type() == 1) {
            setTextStyle(item.getShort_name(), miaoshaDrawable, hotDrawable, content);
            price.setText(item.getSeckill_price());
        } else if (item.getIs_hot() == 1) {
            setTextStyle(item.getShort_name(), hotDrawable, content);
        } else if (item.getActivity_type() == 1) {
            setTextStyle(item.getShort_name(), miaoshaDrawable, content);
            price.setText(item.getSeckill_price());
        } else {
            content.setText(item.getShort_name());
        }
        // setFlags replaces all of the paint's flags with exactly strike-through and anti-alias.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The cover is loaded with the adapter's context, which must already be set.
        ImageLoad.getInstance().glide_load(mContext, item.getImage(), iv);
    }

    /**
     * 判断是否显示icon标签
     */
    private void setTextStyle(String name, Drawable drawable, TextView tv) {
        // Three leading spaces: the icon covers the first one and the other two leave a gap. For
        // the name "Tea" the text is "   Tea", with the icon on index 0.
        SpannableString spannableString = new SpannableString("   " + name);
        if (drawable != null) {
            ImageSpan imageSpan = new ImageSpan(drawable);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan("", 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannableString);
    }

    private void setTextStyle(String name, Drawable drawable1, Drawable drawable2, TextView tv) {
        // Four spaces hold two icons. Index 0 gets drawable1, index 1 is a gap, index 2 gets
        // drawable2, and index 3 separates the name. For "Tea" this reads icon, space, icon,
        // space, "Tea".
        SpannableString spannableString = new SpannableString("    " + name);
        if (drawable1 != null) {
            ImageSpan imageSpan = new ImageSpan(drawable1);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan("", 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (drawable2 != null) {
            ImageSpan imageSpan = new ImageSpan(drawable2);
            spannableString.setSpan(imageSpan, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan("", 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannableString);
    }
}
