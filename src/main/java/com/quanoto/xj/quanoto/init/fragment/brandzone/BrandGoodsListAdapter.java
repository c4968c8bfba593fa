/*
 * Fills each goods row in item_hot_style_list with a rounded cover image loaded through Glide, a
 * name with up to two badge icons in front of it, the current price and a struck-through original
 * price. convert chooses the badges from is_hot and activity_type. The two setTextStyle overloads
 * draw each badge as an ImageSpan over a leading space of the name. mContext is used for Glide and
 * for the badge drawables, so an adapter made with the no-arg constructor needs setmContext before
 * it binds rows.
 */
package com.quanoto.xj.quanoto.init.fragment.brandzone;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.BrandGoodsModel;
import com.quanoto.xj.quanoto.utils.GlideRoundTransform;

import java.util.List;

public class BrandGoodsListAdapter extends BaseItemDraggableAdapter<BrandGoodsModel.DataBean, BaseViewHolder> {

    private String monthStr = "";
    private Context mContext;

    public BrandGoodsListAdapter() {
        super(R.layout.item_hot_style_list, null);
    }

    public BrandGoodsListAdapter(Context mContext,
                                 List<BrandGoodsModel.DataBean> dataset) {
        super(R.layout.item_hot_style_list, dataset);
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
    protected void convert(@NonNull BaseViewHolder helper, BrandGoodsModel.DataBean item) {
        final PorterShapeImageView ivCover = helper.getView(R.id.iv_cover);
        final TextView nameTv = helper.getView(R.id.name_tv);
        final TextView oldPriceTv = helper.getView(R.id.old_price_tv);
        // The same default_bg shows while the image loads and when it fails; the round transform
        // is applied after the center crop.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.default_bg)
                .error(R.drawable.default_bg)
                .transform(new GlideRoundTransform(5));
        Glide.with(mContext).load(item.getImage()).apply(options).into(ivCover);
        // A freshly loaded drawable has empty bounds, and ImageSpan draws with those bounds, so
        // without setBounds the badge would take no space.
        Drawable secondSkill = getmContext().getDrawable(R.mipmap.second_kill_logo);
        secondSkill.setBounds(0, 0, secondSkill.getMinimumWidth(), secondSkill.getMinimumHeight());
        Drawable hotStyle = getmContext().getDrawable(R.mipmap.hot_style_logo);
        hotStyle.setBounds(0, 0, hotStyle.getMinimumWidth(), hotStyle.getMinimumHeight());

        // The case with both flags must be tested first. With both flags, the sale badge comes
        // first and the hot badge second. With neither flag, the name is shown plain.
        if (item.getIs_hot() == 1 && item.getActivity_type() == 1) {
            setTextStyle(item.getShort_name(), secondSkill, hotStyle, nameTv);
        } else if (item.getIs_hot() == 1) {
            setTextStyle(item.getShort_name(), hotStyle, nameTv);
        } else if (item.getActivity_type() == 1) {
            setTextStyle(item.getShort_name(), secondSkill, nameTv);
        } else {
            nameTv.setText(item.getShort_name());
        }
        // Appending "" turns the price into text; the original price gets a ¥ prefix.
        helper.setText(R.id.price_tv, item.getMin_price() + "")
                .setText(R.id.old_price_tv, "¥" + item.getMin_market_price());
        // setFlags replaces all paint flags, so anti-aliasing is set again next to the
        // strikethrough.
        oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    // 在文字前面插入一个图标
    private void setTextStyle(String contain, Drawable right, TextView textView) {
        // Three leading spaces: the icon covers index 0, and indexes 1 and 2 stay as a gap. For
        // example, "   Shoe" shows the icon, two spaces, then Shoe starting at index 3.
        SpannableString string = new SpannableString("   " + contain);
        if (right != null) {
            ImageSpan imageSpan2 = new ImageSpan(right);
            string.setSpan(imageSpan2, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else string.setSpan("", 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //赋值
        textView.setText(string);
    }

    // 在文字前面插入两个图标
    private void setTextStyle(String contain, Drawable right, Drawable right2, TextView textView) {
        // Four leading spaces: the first icon covers index 0, index 1 is a gap, the second icon
        // covers index 2, index 3 is a gap, and the name starts at index 4.
        SpannableString string = new SpannableString("    " + contain);
        if (right != null) {
            ImageSpan imageSpan2 = new ImageSpan(right);
            string.setSpan(imageSpan2, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else string.setSpan("", 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (right2 != null) {
            ImageSpan imageSpan2 = new ImageSpan(right2);
            string.setSpan(imageSpan2, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else string.setSpan("", 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //赋值
        textView.setText(string);
    }
}
