/*
 * Fills each shop row from an OffLineShopModel.DataBean. It sets the image, name, a read-only star
 * score with its text, the region and the distance. A discount banner appears only when there is a
 * description, and an article line only when there are articles. A strip of category tags is
 * rebuilt on every bind. The tag views are created in code, so the strip is emptied first, which
 * stops recycled rows from piling up tags from items they showed before.
 */
package com.quanoto.xj.quanoto.init.shop.business.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.OffLineShopModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.StringUtil;

import java.util.List;

/**
 * 商家列表
 */
public class OfflineShopListAdapter extends BaseItemDraggableAdapter<OffLineShopModel.DataBean, BaseViewHolder> {

  private Context mContext;

  public OfflineShopListAdapter(Context context, List<OffLineShopModel.DataBean> data) {
    super(R.layout.item_offline_shop_list, data);
    this.mContext = context;
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, OffLineShopModel.DataBean item) {
    StarBar proScore = helper.getView(R.id.pro_score);
    LinearLayout layArticle = helper.getView(R.id.article_layout);
    LinearLayout layTag = helper.getView(R.id.lay_tag);
    LinearLayout layHot = helper.getView(R.id.lay_hot);
    // The discount banner shows only when the description is non-empty, and its text is set below
    // either way.
    layHot.setVisibility(StringUtil.isEmpty(item.getDiscount_description()) ? View.GONE : View.VISIBLE);
    ImageLoad.getInstance().glide_load(mContext, item.getImg(), (ImageView)helper.getView(R.id.icon));
    helper.setText(R.id.business_name, item.getName());
    // Touch is disabled so the star bar only displays the score and cannot be changed by the user.
    proScore.setTouchEnabled(false);
    proScore.setStarMark(NumberUtil.parseFloat(item.getScore()));
    // Appends the unit character to the raw score string, so the text shows the server value even
    // if parsing it for the stars failed.
    helper.setText(R.id.pro_score_text, item.getScore() + "分");
    helper.setText(R.id.location_text, item.getRegion());
    helper.setText(R.id.lay_hot_text, item.getDiscount_description());
    // Only the first article's name is shown, and the block stays hidden when the list is null or
    // empty.
    if (item.getShop_article() != null && item.getShop_article().size() > 0) {
      layArticle.setVisibility(View.VISIBLE);
      helper.setText(R.id.time_article, item.getShop_article().get(0).getName());
    } else {
      layArticle.setVisibility(View.GONE);
    }

    helper.setText(R.id.district, item.getDistance());

    // getCategories() is used directly, so the bean must supply a non-null list, or binding fails
    // here.
    int labelCount = item.getCategories().size();
    int yPadding = DensityUtils.dp2px(mContext, 3);
    // xPadding also serves as the right margin between tags, so horizontal padding and tag spacing
    // change together.
    int xPadding = DensityUtils.dp2px(mContext, 7);
    if (labelCount > 0) {
      layTag.setVisibility(View.VISIBLE);
    } else {
      layTag.setVisibility(View.GONE);
    }
    // Recycled rows still hold the previous item's tags, and without this call each bind would
    // append tags to them.
    layTag.removeAllViews();
    // One to four categories each get their own tag, and five or more collapse into a single tag.
    // For example, 6 categories whose first is "A" give the one tag "A等6个品类", and 0 categories add
    // nothing.
    if (labelCount < 5) {
      for (int i = 0; i < labelCount; i++) {
        OffLineShopModel.DataBean.CategoriesBean categoriesBean = item.getCategories().get(i);
        TextView textView = new TextView(mContext);
        textView.setPadding(xPadding, yPadding, xPadding, yPadding);
        textView.setText(categoriesBean.getName());
        // Opaque grey text, in ARGB form.
        textView.setTextColor(0xff666666);
        textView.setBackgroundResource(R.drawable.bg_business_classifies);
        textView.setMaxLines(1);
        textView.setTextSize(12);

        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only a right margin is set, which spaces the tags apart along the row.
        ll.setMargins(0, 0, xPadding, 0);
        textView.setLayoutParams(ll);
        layTag.addView(textView);
      }
    } else {
      // Reached only with labelCount of at least 5, so index 0 exists.
      OffLineShopModel.DataBean.CategoriesBean categoriesBean = item.getCategories().get(0);
      TextView textView = new TextView(mContext);
      textView.setPadding(xPadding, yPadding, xPadding, yPadding);
      textView.setText(categoriesBean.getName() + "等" + labelCount + "个品类");
      textView.setTextColor(0xff666666);
      textView.setMaxLines(1);
      textView.setBackgroundResource(R.drawable.bg_business_classifies);
      textView.setTextSize(12);

      LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      ll.setMargins(0, 0, xPadding, 0);
      textView.setLayoutParams(ll);
      layTag.addView(textView);
    }
  }

}
