/*
 * Fills each brand row in item_brand_list with the brand name, a line of its related-content and
 * view counts, an optional description, a VIP mark and a logo. The logo is loaded through
 * ImageLoad with mContext, which comes from the two-argument constructor or setmContext.
 */
package com.quanoto.xj.quanoto.init.fragment.brandzone;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.BrandModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class BrandListAdapter extends BaseItemDraggableAdapter<BrandModel.DataBean, BaseViewHolder> {

    private String monthStr = "";
    private Context mContext;

    public BrandListAdapter() {
        super(R.layout.item_brand_list, null);
    }

    public BrandListAdapter(Context mContext,
            List<BrandModel.DataBean> dataset) {
        super(R.layout.item_brand_list, dataset);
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
    protected void convert(@NonNull BaseViewHolder helper, BrandModel.DataBean item) {
        // The counts line joins two numbers with fixed wording. For example, relate_count 3 and
        // click_count 120 give "3条相关内容，120浏览量".
        helper.setText(R.id.brand_name,item.getName())
                .setText(R.id.brand_number,item.getRelate_count()+"条相关内容，"+item.getClick_count()+"浏览量")
                .setText(R.id.brand_introduce,item.getDesc());
        final TextView brandIntroduce = helper.getView(R.id.brand_introduce);
        final ImageView brandIcon = helper.getView(R.id.icon);
        final ImageView isVip = helper.getView(R.id.is_vip);
        // TextUtils.isEmpty treats null and "" alike, so a row without a description collapses
        // that line.
        brandIntroduce.setVisibility(TextUtils.isEmpty(item.getDesc())?View.GONE:View.VISIBLE);
        // Only is_vip equal to 1 shows the mark; any other value hides it.
        isVip.setVisibility(item.getIs_vip() == 1 ? View.VISIBLE : View.GONE);
        ImageLoad.getInstance().glide_load(mContext,item.getBusiness_logo(),brandIcon);
    }
}
