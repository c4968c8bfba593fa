/*
 * Binds goods rows: convert writes the name and a price after a currency sign, loads the goods
 * image, and shows the brand name and brand logo only when the item carries a brand. Images load
 * through ImageLoad with the context stored at construction or through setmContext. The
 * no-argument constructor starts with no rows and a null context.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.AboutGoodsModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class AboutGoodsAdapter  extends BaseItemDraggableAdapter<AboutGoodsModel.DataBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr="";

    public AboutGoodsAdapter() {
        super( R.layout.item_about_goods, null );
    }

    public AboutGoodsAdapter(Context context, List<AboutGoodsModel.DataBean> data) {
        super( R.layout.item_about_goods, data );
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
    protected void convert(@NonNull BaseViewHolder helper, AboutGoodsModel.DataBean item) {
        helper.setText( R.id.goods_name, item.getName() )
                .setText( R.id.goods_money, "¥"+ item.getPrice() );
        ImageView icon;
        ImageView goods_icon;
        TextView brand_name;
        icon = helper.getView( R.id.icon );
        goods_icon = helper.getView( R.id.goods_icon );
        brand_name = helper.getView( R.id.brand_name );
        ImageLoad.getInstance().glide_load( mContext, item.getImage(), icon );
        // Both brand views get their visibility on every bind, in either direction, because a
        // recycled holder may still show the brand of an earlier item; a row with no brand hides
        // them with GONE.
        brand_name.setVisibility( item.getBrand()!=null? View.VISIBLE:View.GONE );
        goods_icon.setVisibility( item.getBrand()!=null? View.VISIBLE:View.GONE );
        // The name and logo are only touched when the brand is non-null, so a row with no brand
        // never dereferences it.
        if (item.getBrand()!=null){
            brand_name.setText( item.getBrand().getName() );
            ImageLoad.getInstance().glide_load( mContext, item.getBrand().getLogo(), goods_icon );
        }
    }
}
