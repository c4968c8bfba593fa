/*
 * Binds each keeper row: name, house title, area with a ㎡ suffix, creation time, a round avatar
 * loaded from a url, and a ShadowDrawable card background. Rows come from the list given to the
 * constructor, which the owning activity then replaces or extends page by page.
 */
package com.quanoto.xj.quanoto.init.fragment.minepage;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.KeeperModel;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ShadowDrawable;

import java.util.List;

public class MyKeeperAdapter extends BaseItemDraggableAdapter<KeeperModel.DataBean, BaseViewHolder> {

    private Context mContext;
    private String monthStr = "";

    /**
     * Leaves the context unset; the avatar load in convert receives whatever setmContext last
     * stored.
     */
    public MyKeeperAdapter() {
        super(R.layout.item_my_keeper, null);
    }

    public MyKeeperAdapter(Context mContext, List<KeeperModel.DataBean> data) {
        super(R.layout.item_my_keeper, data);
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
    protected void convert(@NonNull BaseViewHolder helper, KeeperModel.DataBean item) {


        helper.setText(R.id.keeper_name, item.getTruename())
                .setText(R.id.house_name, item.getTitle())
                .setText(R.id.house_area, " | " + item.getArea() + "㎡")
                .setText(R.id.create_time, item.getCreated_at());


        CircleImageView avertor = helper.getView(R.id.keeper_head);
        TextView name = helper.getView(R.id.keeper_name);
        TextView houseName = helper.getView(R.id.house_name);
        TextView area = helper.getView(R.id.house_area);
        TextView time = helper.getView(R.id.create_time);
        LinearLayout goodsBack = helper.getView(R.id.keeper_layout);

        // White card background with 5 dp sizes converted to pixels for the screen density.
        ShadowDrawable.setShadowDrawable(goodsBack, Color.parseColor("#FFFFFF"),
                DimensionUtil.dpToPx(5), Color.parseColor("#0D000000"), DimensionUtil.dpToPx(5), 0, 0);

        // Loads the avatar with the context from the constructor or setmContext, not with the row
        // view's own context.
        ImageLoad.getInstance().glide_load(mContext, item.getAvatar(), avertor);


    }
}
