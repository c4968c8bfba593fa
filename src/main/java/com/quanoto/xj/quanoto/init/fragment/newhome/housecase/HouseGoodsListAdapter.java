/*
 * Binds entries that hold either a brand or a single goods item. A brand row shows its logo, a VIP
 * badge when flagged and a goods count in grey. A goods row shows its image and a price in red,
 * plus its own brand's name and logo when it has one. All visibility is set before the branch, so
 * views that the chosen branch leaves untouched are already hidden.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.housecase;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.HouseCaseModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class HouseGoodsListAdapter extends BaseItemDraggableAdapter<HouseCaseModel.DataBean.BrandGoodsBean, BaseViewHolder> {

    private Context mContext;
    private String monthStr = "";

    public HouseGoodsListAdapter() {
        super(R.layout.item_house_goods, null);
    }

    public HouseGoodsListAdapter(Context context, List<HouseCaseModel.DataBean.BrandGoodsBean> tabBeanList) {
        super(R.layout.item_house_goods, tabBeanList);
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
    protected void convert(@NonNull BaseViewHolder helper, HouseCaseModel.DataBean.BrandGoodsBean model) {

        // The title comes from the brand when present; otherwise getGoods() is read directly, so
        // an entry with no brand must carry goods.
        helper.setText(R.id.goods_name,model.getBrand() != null ? model.getBrand().getName() : model.getGoods().getName());

        ImageView imageView = helper.getView(R.id.icon);
        ImageView goods_icon = helper.getView(R.id.goods_icon);
        ImageView brand_icon = helper.getView(R.id.brand_icon);

        TextView brand_name = helper.getView(R.id.brand_name);
        TextView goods_money = helper.getView(R.id.goods_money);

        // The badge appears only for a brand whose is_vip equals 1; any other value, or no brand,
        // hides it.
        brand_icon.setVisibility(model.getBrand() != null && model.getBrand().getIs_vip() == 1 ? View.VISIBLE: View.GONE);
        // brand_name and goods_icon share one condition, a goods row whose goods has a brand, so
        // they always appear or hide together.
        brand_name.setVisibility(model.getBrand() == null && model.getGoods() != null && model.getGoods().getBrand() != null ? View.VISIBLE: View.GONE);
        goods_icon.setVisibility(model.getBrand() == null && model.getGoods() != null && model.getGoods().getBrand() != null ? View.VISIBLE: View.GONE);

        if (model.getBrand() != null) {
            ImageLoad.getInstance().glide_load(mContext,model.getBrand().getLogo(),imageView);
            // Brand rows show a count in light grey (#C8C8C8), while goods rows below show a price
            // in red (#FF2525). The colour is reset on every bind because rows are recycled.
            goods_money.setTextColor(Color.parseColor("#C8C8C8"));
            goods_money.setText(model.getBrand().getGoods_count() + "件商品");
        } else {
            ImageLoad.getInstance().glide_load(mContext,model.getGoods().getImage(),imageView);
            goods_money.setTextColor(Color.parseColor("#FF2525"));
            goods_money.setText("¥" + model.getGoods().getPrice());

            // These views are filled only when the goods has a brand; otherwise the earlier
            // visibility lines have already hidden them.
            if (model.getGoods().getBrand() != null) {
                brand_name.setText(model.getGoods().getBrand().getName());
                ImageLoad.getInstance().glide_load(mContext,model.getGoods().getBrand().getLogo(),goods_icon);
            }
        }
    }
}
