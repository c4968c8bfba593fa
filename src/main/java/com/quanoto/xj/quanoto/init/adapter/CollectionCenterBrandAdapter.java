/*
 * Binds brand coupon entries into the shared coupon row layout, showing the amount, the spend
 * threshold and the name. One adapter-wide flag picks the checked or plain background for every
 * row at once, and setIsCheck redraws the whole list when that flag changes. The base adapter
 * stores the list and handles dragging.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.CollectionCenterBrandModel;

import java.util.List;

public class CollectionCenterBrandAdapter extends BaseItemDraggableAdapter<CollectionCenterBrandModel.DataBean.BrandBean, BaseViewHolder> {
    private Context mContext;
    /**
     * convert reads this boxed flag for each row. It is not kept per item, so all rows share one
     * state.
     */
    private Boolean isCheck = false;

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }



    public CollectionCenterBrandAdapter() {
        super(R.layout.get_coupon_item,null);
    }

    public CollectionCenterBrandAdapter(Context mContext, List<CollectionCenterBrandModel.DataBean.BrandBean> data) {
        super(R.layout.get_coupon_item,data);
        this.mContext = mContext;
    }

    public void setIsCheck(Boolean isCheck) {
        this.isCheck = isCheck;
        // Rebinds every visible row so the new background shows without waiting for scrolling.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CollectionCenterBrandModel.DataBean.BrandBean item) {
        helper.setText(R.id.coupon_money, String.valueOf(item.getMoney()))
                .setText(R.id.coupon_limit,"满"+item.getFull_money()+"可用")
                .setText(R.id.shop_name, item.getName());
        LinearLayout coupon_layout = helper.getView(R.id.coupon_layout);
        if(isCheck){
            coupon_layout.setBackgroundResource(R.mipmap.new_coupon_checked_bg);
        }else{
            coupon_layout.setBackgroundResource(R.mipmap.new_coupon_item_bg);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
