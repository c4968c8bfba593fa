/*
 * Lists brand coupon categories for a popup. The category whose name equals selectedName gets the
 * selected background and text colour, and every other category gets the normal ones. The selected
 * name is given only to the three-argument constructor and is not changed anywhere in this class.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.BrandCouponClassifyModel;

import java.util.List;

public class BrandCouponPopupAdapter extends BaseItemDraggableAdapter<BrandCouponClassifyModel.DataBean, BaseViewHolder> {

  private Context mContext;
  /**
   * Set only by the three-argument constructor. With the no-argument constructor it stays null,
   * and the equals call in convert would then throw.
   */
  private String selectedName;
  public Context getmContext() {
    return mContext;
  }

  public void setmContext(Context mContext) {
    this.mContext = mContext;
  }

  public BrandCouponPopupAdapter() {
    super(R.layout.brand_coupon_popup_item, null);
  }

  public BrandCouponPopupAdapter(Context mContext, List<BrandCouponClassifyModel.DataBean> data, String selectedName) {
    super(R.layout.brand_coupon_popup_item, data);
    this.mContext = mContext;
    this.selectedName = selectedName;
  }



  @Override
  protected void convert(@NonNull BaseViewHolder helper, BrandCouponClassifyModel.DataBean item) {
    LinearLayout coupon_layout = helper.getView(R.id.coupon_layout);
    TextView brand_name = helper.getView(R.id.brand_name);
    // Exact string equality, so a name that differs only in case or spacing is not marked.
    if(selectedName.equals(item.getName())) {
      coupon_layout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_brand_coupon_pop_selected));//设置背景
      brand_name.setTextColor(Color.parseColor("#41C97E"));
    } else {
      // Both branches set the background and the colour, so a reused row does not keep the
      // selected look.
      coupon_layout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_brand_coupon_pop_nomal));//设置背景
      brand_name.setTextColor(Color.parseColor("#282828"));
    }
      helper.setText(R.id.brand_name,item.getName());
  }

  @Override
  public int getItemCount() {
    return super.getItemCount();
  }


}
