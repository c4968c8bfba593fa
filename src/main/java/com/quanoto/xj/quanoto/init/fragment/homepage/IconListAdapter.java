/*
 * Binds each home-page icon entry to an icon_list_item row: convert loads the entry's image into
 * the home_icon view through the shared ImageLoad instance and writes the entry's name into
 * tv_foreman. The context that convert hands to the image loader is whatever the two-argument
 * constructor or setmContext last stored.
 */
package com.quanoto.xj.quanoto.init.fragment.homepage;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class IconListAdapter extends BaseItemDraggableAdapter<HomePageIconModel.DataBean, BaseViewHolder> {
    private Context mContext;
    private String DaysStr = "";

    public Context getmContext() { return mContext; }
    public void setmContext(Context mContext) {this.mContext = mContext; }

    /**
     * Starts with no data and no context, so setmContext has to supply one before rows bind.
     */
    public IconListAdapter() {
        super(R.layout.icon_list_item, null);
    }

    public IconListAdapter(Context context,List<HomePageIconModel.DataBean> data) {
        super(R.layout.icon_list_item,data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomePageIconModel.DataBean item) {
        ImageView headImg = helper.getView(R.id.home_icon);

        ImageLoad.getInstance().glide_load(mContext,item.getImage(),headImg);
        helper.setText(R.id.tv_foreman,item.getName());
    }

}
