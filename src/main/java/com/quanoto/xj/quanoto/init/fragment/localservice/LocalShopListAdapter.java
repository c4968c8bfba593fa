/*
 * Binds each shop entry of the local-service data to an item_local_shop_list row. Glide loads the
 * recommend image as a rounded, center-cropped cover, the shop's categories are joined into one
 * line, and name, ad name and distance fill the remaining text views. convert passes mContext
 * straight to Glide.with, so the context must be set before rows bind.
 */
package com.quanoto.xj.quanoto.init.fragment.localservice;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.LocalModel;
import com.quanoto.xj.quanoto.utils.GlideRoundTransform;

import java.util.List;

public class LocalShopListAdapter extends BaseItemDraggableAdapter<LocalModel.DataBean.ShopsBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr = "";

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
     * mContext starts null here, so setmContext has to run before any row is bound.
     */
    public LocalShopListAdapter() {
        super(R.layout.item_local_shop_list, null);
    }

    public LocalShopListAdapter(Context context, List<LocalModel.DataBean.ShopsBean> data) {
        super(R.layout.item_local_shop_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocalModel.DataBean.ShopsBean item) {
        PorterShapeImageView coverImgView = helper.getView(R.id.iv_cover);
        TextView category_tv = helper.getView(R.id.category_tv);

        // default_bg covers both the loading state and the failed state.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_bg)
                .error(R.drawable.default_bg);
        options = options.transform(new GlideRoundTransform(5));

        Glide.with(mContext)
                .load(item.getRecommend_img())
                .apply(options)
                .into(coverImgView);

        // Category names joined with " | "
        String category_str = "";
        // A null list leaves the text empty. Names A, B and C give A | B | C, because the
        // separator is added only while i is below the last index, so nothing trails the final
        // name.
        if(item.getCategories()!=null){
            for(int i=0;i<item.getCategories().size();i++){
                category_str = category_str+item.getCategories().get(i).getName();
                if(i<item.getCategories().size()-1){
                    category_str = category_str+" | ";
                }
            }
        }
        category_tv.setText(category_str);
        // Each value is concatenated onto an empty string so it reaches setText as text; a null
        // getter result shows as the word null.
        helper.setText(R.id.name_tv, "" + item.getName())
                .setText(R.id.shop_ad, "" + item.getAd_name())
                .setText(R.id.dis_tv, "" + item.getDistance());
    }
}
