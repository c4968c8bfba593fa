/*
 * Adapter for a list of coupon description entries; each row uses item_coupon_description and
 * shows an entry's name as its title and its content as its body.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;

import java.util.List;

public class CouponDescriptionAdapter extends BaseItemDraggableAdapter<CouponDetailModel.DataBean.DescriptionBean, BaseViewHolder> {

    private Context mContext;
    private List<CouponDetailModel.DataBean.DescriptionBean> data;
    /**
     * Starts empty and is only read through its getter; convert does not use it.
     */
    private String monthStr = "";

    public CouponDescriptionAdapter() {
        // Passes null as the data list to the base adapter.
        super(R.layout.item_coupon_description, null);
    }


    public CouponDescriptionAdapter(Context mContext ,List<CouponDetailModel.DataBean.DescriptionBean> data) {
        // The context and list are also kept in fields here, but convert uses neither.
        super(R.layout.item_coupon_description, data);
        this.mContext = mContext;
        this.data = data;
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

    /**
     * Called by the base adapter for each row; it looks up the row's two TextViews and sets their
     * text from the item.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponDetailModel.DataBean.DescriptionBean item) {

        TextView title = (TextView) helper.getView(R.id.description_title);
        TextView content = (TextView) helper.getView(R.id.description_content);

        title.setText(item.getName());
        content.setText(item.getContent());
    }
}
