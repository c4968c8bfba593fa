/*
 * Draws one business row. The constructor inflates the item layout into this horizontal, white
 * LinearLayout, adds 15dp padding and binds the view fields; bind then fills those views from a
 * BusinessModel. Adapters reuse rows, so bind rewrites the shown views on every call and rebuilds
 * the category chips from nothing. Fewer than five categories give one chip each; five or more
 * give a single merged chip that names the first category and the total.
 */
package com.quanoto.xj.quanoto.init.shop.business.list;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.common.util.DensityUtils;
import com.quanoto.common.util.ListUtil;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.common.widget.StarBar;
import com.quanoto.commonx.ui.data.Bindable;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

public class BusinessItemView extends LinearLayout implements Bindable<BusinessModel> {


    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.business_name)
    TextView business_name;
    @BindView(R.id.pro_score)
    StarBar pro_score;
    @BindView(R.id.pro_score_text)
    TextView pro_score_text;
    @BindView(R.id.location_text)
    TextView location_text;
    @BindView(R.id.district)
    TextView district;
    @BindView(R.id.lay_hot_text)
    TextView lay_hot_text;
    @BindView(R.id.lay_tag)
    LinearLayout lay_tag;
    @BindView(R.id.lay_coupons)
    LinearLayout lay_coupons;
    @BindView(R.id.lay_hot)
    LinearLayout lay_hot;
    @BindView(R.id.is_recommend_tv)
    ImageView isRecommendTv;
    @BindView(R.id.time_article)
    TextView timeArticle;
    @BindView(R.id.article_layout)
    LinearLayout articleLayout;

    public BusinessItemView(Context context) {
        this(context, null);
    }

    public BusinessItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        inflate(context, R.layout.item_business_list, this);
        int padding = DensityUtils.dp2px(context, 15f);
        setPadding(padding, padding, padding, padding);
        // This must come after the inflate call. Binding finds each field by id among the children
        // just inflated, and it throws if an id is missing.
        ButterKnife.bind(this);
        pro_score.setTouchEnabled(false);
    }

    @Override
    public void bind(BusinessModel entry) {
        // A null entry returns before any view is touched, so a reused row keeps whatever the
        // previous bind put there.
        if (entry == null) {
            return;
        }
        ImageLoad.getInstance().glide_load(getContext(), entry.img, icon);
        business_name.setText(entry.name);
        isRecommendTv.setVisibility(entry.is_recommend == 1 ? VISIBLE : GONE);
        // Only the first article's name is shown; an empty list hides the whole article row.
        if (entry.shop_article.size() > 0){
            timeArticle.setText(entry.shop_article.get(0).name);
            articleLayout.setVisibility(VISIBLE);
        }else {
            articleLayout.setVisibility(GONE);
        }
        // The score string is parsed for the star mark, while the text shows the raw string with
        // the 分 suffix.
        float score = NumberUtil.parseFloat(entry.score);
        pro_score.setStarMark(score);
        pro_score_text.setText( entry.score+"分");
        // The province is dropped when it equals the city. For example, province P, city C and
        // district D give "P   C   D", while province C and city C give "C   D"; parts are
        // separated by three spaces.
        String address = TextUtils.equals(entry.province_name , entry.city_name) ? "" : entry.province_name + "   ";
        address += entry.city_name+"   "+entry.district_name ;
        location_text.setText(address);
        // A null or empty discount description hides the whole hot block.
        if (TextUtils.isEmpty(entry.discount_description)){ //店铺热卖
            lay_hot.setVisibility(GONE);
        }else {
            lay_hot.setVisibility(VISIBLE);
            lay_hot_text.setText(entry.discount_description);
        }
        district.setText(entry.distance);
        // Chips get 3dp vertical and 7dp horizontal padding, and the same 7dp is each chip's right
        // margin.
        int pd = DensityUtils.dp2px(getContext(), 3);
        int plr = DensityUtils.dp2px(getContext(), 7);
        final int total = ListUtil.sizeOf(entry.classifies);
        // 设置品类标签，5个及以上时合并为一个
        lay_tag.setVisibility(total > 0 ? VISIBLE : GONE);
        // Removes chips left from an earlier bind of this reused row; without this, chips would
        // pile up.
        lay_tag.removeAllViews();
        if (total < 5){
            // For example, three categories give three chips in list order; four is the most that
            // are shown one by one.
            for (int i = 0 ;i < total ;i++){
                BusinessClassifiesModel classifies = entry.classifies.get(i);
                TextView tv = new TextView(getContext());
                tv.setPadding(plr, pd, plr, pd);
                tv.setText(classifies.name);
                tv.setTextColor(0xff666666);
                tv.setBackgroundResource(R.drawable.bg_business_classifies);
                tv.setMaxLines(1);
                tv.setTextSize(12);
                // The right margin of plr (7dp) spaces the chips.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, plr, 0);
                tv.setLayoutParams(layoutParams);
                lay_tag.addView(tv);
            }
        }else {
            BusinessClassifiesModel classifies = entry.classifies.get(0);
            TextView tv = new TextView(getContext());
            tv.setPadding(plr, pd, plr, pd);
            // For example, seven categories whose first is named X give the single chip "X等7个品类".
            tv.setText(classifies.name+"等"+total+"个品类");
            tv.setTextColor(0xff666666);
            tv.setMaxLines(1);
            tv.setBackgroundResource(R.drawable.bg_business_classifies);
            tv.setTextSize(12);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, plr, 0);
            tv.setLayoutParams(layoutParams);
            lay_tag.addView(tv);
        }
    }
}
