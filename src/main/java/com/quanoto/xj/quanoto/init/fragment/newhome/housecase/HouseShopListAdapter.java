/*
 * Binds shop rows showing a cover image, name, district, distance, and the score both as text and
 * on a star bar. All text comes straight from the model strings. Only the star bar needs a number,
 * which is parsed from the score string.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.housecase;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.HouseCaseModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class HouseShopListAdapter extends BaseItemDraggableAdapter<HouseCaseModel.DataBean.ShopsBean, BaseViewHolder> {

    private Context mContext;
    private String monthStr = "";

    public HouseShopListAdapter() {
        super(R.layout.item_house_shop, null);
    }

    public HouseShopListAdapter(Context context, List<HouseCaseModel.DataBean.ShopsBean> tabBeanList) {
        super(R.layout.item_house_shop, tabBeanList);
        mContext = context;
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
    protected void convert(@NonNull BaseViewHolder helper, HouseCaseModel.DataBean.ShopsBean model) {

        RoundedImageView shop_cover = helper.getView(R.id.shop_cover);
        TextView shop_name = helper.getView(R.id.shop_name);
        StarBar starBar = helper.getView(R.id.shop_pro_score);
        TextView tv_score = helper.getView(R.id.tv_score);
        TextView shop_address = helper.getView(R.id.shop_address);
        TextView shop_distance = helper.getView(R.id.shop_distance);

        // An empty or null score skips parsing and gives 0F. Otherwise NumberUtil.parseFloat
        // converts it, for example "4.5" to 4.5f.
        starBar.setStarMark(!TextUtils.isEmpty(model.getScore()) ? NumberUtil.parseFloat(model.getScore()) : 0F);
        shop_name.setText(model.getName());
        // The label shows the raw score string, so its formatting can differ from the star value,
        // as with "4.50" against 4.5f.
        tv_score.setText(model.getScore());
        shop_address.setText(model.getDistrict());
        shop_distance.setText(model.getDistance());

        // The cover is loaded with the Context stored by the two-argument constructor or
        // setmContext.
        ImageLoad.getInstance().glide_load(mContext, model.getImg(), shop_cover);
    }
}
