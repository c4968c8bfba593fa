/*
 * Binds shop entries from an activity module into a draggable list. Each card gets a shadow
 * background, a logo, a name, a read-only star score with a numeric label, a region and a row of
 * category tags. The tags are rebuilt from scratch on every bind. Fewer than five categories
 * produce one chip each, while five or more collapse into a single summary chip. The item's
 * category list is read directly, so it must not be null.
 */
package com.quanoto.xj.quanoto.init.operationcenter.active.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.CompanyActivesModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ShadowDrawable;

import java.util.List;

public class SubShopListAdapter extends BaseItemDraggableAdapter<CompanyActivesModel.DataBean.ModulesBean.SubDataBean, BaseViewHolder> {

    private Context mContext;

    public SubShopListAdapter(Context mContext, @Nullable List<CompanyActivesModel.DataBean.ModulesBean.SubDataBean> data) {
        super(R.layout.item_sub_shop_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CompanyActivesModel.DataBean.ModulesBean.SubDataBean item) {
        // The shadow is applied again on every bind with a white fill, sizes of 10dp and 5dp, and
        // a #1a000000 shadow colour.
        ShadowDrawable.setShadowDrawable((ConstraintLayout) helper.getView(R.id.root_layout), Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(10), Color.parseColor("#1a000000"), DimensionUtil.dpToPx(5), 0, 0);

        StarBar mProductScorebar = helper.getView(R.id.pro_score);
        LinearLayout tagLayout = helper.getView(R.id.lay_tag);


        ImageLoad.getInstance().glide_load(mContext, item.getImg(), (ImageView) helper.getView(R.id.icon));

        helper.setText(R.id.business_name, item.getName());
        // Touch is disabled so the bar only displays the score. The same score string is parsed to
        // a float for the stars and shown unchanged with a 分 suffix, so "4.5" gives 4.5 stars and
        // 4.5分.
        mProductScorebar.setTouchEnabled(false);
        mProductScorebar.setStarMark(NumberUtil.parseFloat(item.getScore()));
        helper.setText(R.id.pro_score_text, item.getScore() + "分");
        helper.setText(R.id.location_text, item.getRegion());


        // Chips use 3dp vertical and 7dp horizontal padding, and the 7dp value also sets the right
        // margin between chips.
        int classifySize = item.getCategories().size();
        int ph = DensityUtils.dp2px(mContext, 3);
        int pw = DensityUtils.dp2px(mContext, 7);

        if (classifySize > 0) {
            tagLayout.setVisibility(View.VISIBLE);
        } else {
            tagLayout.setVisibility(View.GONE);
        }
        // A recycled row still holds the previous shop's chips, so they are cleared before any are
        // added. With zero categories this leaves the hidden row empty.
        tagLayout.removeAllViews();
        // Four or fewer categories get one 12sp grey single-line chip each, in list order.
        if (classifySize < 5) {
            for (int j = 0; j < classifySize; j++) {
                CompanyActivesModel.DataBean.ModulesBean.SubDataBean.CategoriesBean productClassifiesDataBean = item.getCategories().get(j);
                TextView tv = new TextView(mContext);
                tv.setPadding(pw, ph, pw, ph);
                tv.setText(productClassifiesDataBean.getName());
                tv.setTextColor(0xff666666);
                tv.setBackgroundResource(R.drawable.bg_business_classifies);
                tv.setMaxLines(1);
                tv.setTextSize(12);
                LinearLayout.LayoutParams lparam1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lparam1.setMargins(0, 0, pw, 0);
                tv.setLayoutParams(lparam1);
                tagLayout.addView(tv);
            }
        } else {
            // Five or more show only the first name plus the total, so 6 categories starting with
            // "Tiles" read "Tiles等6个品类".
            CompanyActivesModel.DataBean.ModulesBean.SubDataBean.CategoriesBean productClassifiesDataBean = item.getCategories().get(0);
            TextView tv = new TextView(mContext);
            tv.setPadding(pw, ph, pw, ph);
            tv.setText(productClassifiesDataBean.getName() + "等" + classifySize + "个品类");
            tv.setTextColor(0xff666666);
            tv.setMaxLines(1);
            tv.setBackgroundResource(R.drawable.bg_business_classifies);
            tv.setTextSize(12);
            LinearLayout.LayoutParams lparam1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lparam1.setMargins(0, 0, pw, 0);
            tv.setLayoutParams(lparam1);
            tagLayout.addView(tv);
        }

    }
}
