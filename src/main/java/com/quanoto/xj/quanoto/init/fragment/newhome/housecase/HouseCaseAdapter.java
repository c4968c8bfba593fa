/*
 * Binds each house-case row with its cover image, title, short info and collect count, and the
 * author's name and avatar. Images load through the context given to the two-argument constructor
 * or set through setmContext.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.housecase;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.HouseCaseListModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class HouseCaseAdapter extends BaseItemDraggableAdapter<HouseCaseListModel.DataBean, BaseViewHolder> {

    private Context mContext;

    private String monthStr="";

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

    public HouseCaseAdapter() {
        super(R.layout.item_house_case, null);
    }

    public HouseCaseAdapter(Context context, List<HouseCaseListModel.DataBean> houseList) {
        super(R.layout.item_house_case, houseList);

        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseCaseListModel.DataBean item) {

        RoundedImageView iv_cover = helper.getView(R.id.iv_cover);
        RoundedImageView author_head = helper.getView(R.id.author_head);
        final TextView author_name = helper.getView(R.id.author_name);
        helper.setText(R.id.title_tv,item.getTitle())
                .setText(R.id.model_type,item.getShort_info())
                .setText(R.id.collect_number,item.getCollect_count()>0?item.getCollect_count()+"收藏":"");

              ImageLoad.getInstance().glide_load(mContext,item.getCover().getUrl(),iv_cover);

        // With a null member, the author name and avatar are cleared for this row.
        if (item.getMember()!=null){
            author_name.setText(item.getMember().getName());
            ImageLoad.getInstance().glide_load(mContext,item.getMember().getAvatar(),author_head);

        } else {
            author_name.setText("");
            // Clearing the drawable stops a recycled row from showing an earlier author's avatar.
            author_head.setImageDrawable(null);
        }

    }

}
