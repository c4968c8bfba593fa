/*
 * Fills each recommended-brand row in item_brand_recommend with the brand's name and logo. The
 * logo is loaded through ImageLoad with mContext, so an adapter made with the no-arg constructor
 * needs setmContext before it binds rows.
 */
package com.quanoto.xj.quanoto.init.fragment.brandzone;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.RecommendBrandModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class BrandRecommendAdapter extends BaseItemDraggableAdapter<RecommendBrandModel.DataBean, BaseViewHolder> {

        private String monthStr = "";
        private Context mContext;

        public BrandRecommendAdapter() {
                super(R.layout.item_brand_recommend, null);
        }

        public BrandRecommendAdapter(Context mContext,
                List<RecommendBrandModel.DataBean> dataset) {
                // The given list becomes the adapter's data, and mContext is kept for logo
                // loading.
                super(R.layout.item_brand_recommend, dataset);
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
        protected void convert(@NonNull BaseViewHolder helper, RecommendBrandModel.DataBean item) {
                helper.setText(R.id.brand_name,item.getName());
                final ImageView brandIcon = helper.getView(R.id.icon);
                // The logo goes into the row's icon view through the shared ImageLoad instance.
                ImageLoad.getInstance().glide_load(mContext,item.getBusiness_logo(),brandIcon);
        }
}
