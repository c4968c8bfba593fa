/*
 * Binds brand rows for a draggable list: convert fills each row's name, a goods count followed by
 * a unit suffix, a VIP badge and a logo loaded through ImageLoad with the stored context. Rows
 * come from the list given to the constructor. The no-argument constructor starts with no rows and
 * leaves the context null until setmContext is called.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.AboutBrandModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class AboutBrandAdapter  extends BaseItemDraggableAdapter<AboutBrandModel.DataBean, BaseViewHolder> {
    /**
     * Context handed to ImageLoad for every logo; only the two-argument constructor or setmContext
     * sets it.
     */
    private Context mContext;
    private String monthStr="";

    public AboutBrandAdapter() {
        super( R.layout.item_about_brand, null );
    }

    public AboutBrandAdapter(Context context, List<AboutBrandModel.DataBean> data) {
        super( R.layout.item_about_brand, data );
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
    protected void convert(@NonNull BaseViewHolder helper, AboutBrandModel.DataBean item) {
        helper.setText( R.id.brand_name, item.getName() )
                .setText( R.id.brand_number, item.getGoods_count() + "件商品" );
        ImageView icon;
        ImageView is_vip;
        icon = helper.getView( R.id.icon );
        is_vip = helper.getView( R.id.is_vip );
        // The badge shows only when is_vip is exactly 1; any other value, such as 0 or 2, hides it
        // with GONE so it takes no space in the row.
        is_vip.setVisibility( item.getIs_vip() == 1? View.VISIBLE:View.GONE );
        ImageLoad.getInstance().glide_load( mContext, item.getLogo(), icon );
    }
}
