/*
 * Shows shop entries in item_mall_shop_list rows. For each row, convert fills the cover, name,
 * read-only star rating and comment count from one DataBean. The context used for image loading
 * comes from the two-argument constructor or setmContext; the no-argument constructor leaves it
 * null until set.
 */
package com.quanoto.xj.quanoto.init.shop.business.detail;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.list.MallShopListModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

/**
 * 商圈列表的Adapter
 */

public class MallShopListAdapter extends BaseItemDraggableAdapter<MallShopListModel.DataBean,
    BaseViewHolder>{

  private Context mContext;

  public Context getmContext() {
    return mContext;
  }

  public void setmContext(Context mContext) {
    this.mContext = mContext;
  }

  public MallShopListAdapter() {
    super(R.layout.item_mall_shop_list, null);
  }

  public  MallShopListAdapter(Context context, List<MallShopListModel.DataBean> data) {
    super(R.layout.item_mall_shop_list, data);
    this.mContext = context;
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, MallShopListModel.DataBean item) {
    ImageView imageView = (ImageView) helper.getView(R.id.iv_cover);
    TextView tvName = (TextView) helper.getView(R.id.tv_shop_name);
    StarBar proScore = (StarBar) helper.getView(R.id.pro_score);
    TextView tvScore = (TextView) helper.getView(R.id.tv_comment_count);

    ImageLoad.getInstance().glide_load_top_conr(mContext,item.getImage(),imageView, 5);
    tvName.setText(item.getName());
    // Touch is disabled so the stars only display the score and a tap cannot change it.
    proScore.setTouchEnabled(false);
    // The score arrives as a string and is converted through NumberUtil.parseFloat before being
    // shown as stars.
    proScore.setStarMark(NumberUtil.parseFloat(item.getScore()));
    // The count is followed by 条, so a count of 12 shows as "12条".
    tvScore.setText((item.getComments_count()+"条"));
  }
}
