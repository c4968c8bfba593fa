/*
 * Binds hot-item entries to item_second_kill rows in a draggable list adapter. Each row gets a
 * square cover sized from the screen width and loaded through ImageLoad, plus the item's short
 * name and minimum price. convert reads the context field, so it must be set by the two-argument
 * constructor or by setmContext before any row binds; the no-argument constructor leaves it null.
 * monthStr is only stored and returned.
 */
package com.quanoto.xj.quanoto.init.shopmall.hotstyle;

import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shopmall.MallShopModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class HotStyleAdapter extends BaseItemDraggableAdapter<MallShopModel.DataBean.HotsBean,BaseViewHolder> {
    private Context mContext;

    public HotStyleAdapter() {
        super(R.layout.item_second_kill, null);
    }

    private String monthStr="";

    public HotStyleAdapter(Context context, List<MallShopModel.DataBean.HotsBean> data) {
        super(R.layout.item_second_kill, data);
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
    protected void convert(@NonNull BaseViewHolder helper, MallShopModel.DataBean.HotsBean item) {
        final PorterShapeImageView imageView = helper.getView(R.id.iv_cover);
        WindowManager wm = (WindowManager) getmContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int margin = DensityUtils.dp2px(mContext, 40);
        // The cast requires iv_cover's parent in the layout to be a LinearLayout; any other parent
        // throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Three covers share the width left after 40dp of margin: a 1080px screen at density 3
        // gives (1080 - 120) / 3 = 320px per side, and integer division drops any remainder.
        layoutParams.height = (width-margin)/3;
        layoutParams.width = (width-margin)/3;
        imageView.setLayoutParams(layoutParams);
        ImageLoad.getInstance().glide_load(mContext,item.getImg(),imageView );
        helper.setText(R.id.name_tv,item.getShort_name()).setText(R.id.price_tv,""+item.getMin_price());

    }
}
