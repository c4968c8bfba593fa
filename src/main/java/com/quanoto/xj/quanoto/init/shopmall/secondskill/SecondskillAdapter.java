/*
 * Binds flash-sale goods rows from MallShopModel. Each row gets a square cover sized to a third of
 * the screen width minus a margin, an image loaded through ImageLoad, the short name and the sale
 * price. A context is needed both for the size lookup and for image loading.
 */
package com.quanoto.xj.quanoto.init.shopmall.secondskill;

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

public class SecondskillAdapter extends BaseItemDraggableAdapter<MallShopModel.DataBean.SeckillBean.GoodsBean, BaseViewHolder> {
    private String monthStr = "";
    private Context mContext;

    /**
     * Leaves mContext null; setmContext must be called before any rows are bound, because convert
     * uses the context to reach the window service.
     */
    public SecondskillAdapter() {
        super(R.layout.item_second_kill, null);
    }

    public SecondskillAdapter(Context mContext, List<MallShopModel.DataBean.SeckillBean.GoodsBean> list) {
        super(R.layout.item_second_kill, list);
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
    protected void convert(@NonNull BaseViewHolder holder, MallShopModel.DataBean.SeckillBean.GoodsBean item) {
        PorterShapeImageView sv_cover = holder.getView(R.id.iv_cover);
        // The width is read again on every bind. The 40 dp margin is converted to pixels and the
        // rest is split in three, so a 1080 px screen with a 120 px margin gives 320 px sides.
        WindowManager windowManager = (WindowManager) getmContext().getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        int screenWith = DensityUtils.dp2px(mContext, 40);
        // The cast requires the cover's parent in item_second_kill to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sv_cover.getLayoutParams();
        int sw = (width - screenWith) / 3;
        layoutParams.width = sw;
        layoutParams.height = sw;
        sv_cover.setLayoutParams(layoutParams);
        ImageLoad.getInstance().glide_load(mContext,item.getImg(),sv_cover);
        // The price is joined with an empty string so that setText receives text.
        holder.setText(R.id.name_tv, item.getShort_name()).setText(R.id.price_tv, item.getSeckill_price() + "");

    }
}
