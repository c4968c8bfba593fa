/*
 * Binds related-case cards: title, author name, short info, collect count, cover image and author
 * avatar. Text goes through chained setText calls on the holder, and the two images are loaded
 * through ImageLoad with the held Context. The cover and member objects are dereferenced without
 * checks, so every item must carry both.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.housecase;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.HouseCaseModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class RecommendCaseAdapter extends BaseItemDraggableAdapter<HouseCaseModel.DataBean.RelateInfosBean, BaseViewHolder> {

    private Context mContext;
    private String monthStr = "";

    public RecommendCaseAdapter() {
        super(R.layout.item_house_case, null);
    }

    public RecommendCaseAdapter(Context context, List<HouseCaseModel.DataBean.RelateInfosBean> tabBeanList) {
        super(R.layout.item_house_case, tabBeanList);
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
    protected void convert(@NonNull BaseViewHolder helper, HouseCaseModel.DataBean.RelateInfosBean model) {

        helper.setText(R.id.title_tv, model.getTitle())
                .setText(R.id.author_name, model.getMember().getName())
                .setText(R.id.model_type, model.getShort_info())
                .setText(R.id.collect_number,model.getCollect_count() > 0 ? model.getCollect_count()+"收藏" : "");

        RoundedImageView imageView = helper.getView(R.id.iv_cover);
        RoundedImageView author_head = helper.getView(R.id.author_head);
        // The cover URL comes from the nested cover object, and the avatar comes from the same
        // member used for the author name above.
        ImageLoad.getInstance().glide_load(mContext,model.getCover().getUrl(),imageView);
        ImageLoad.getInstance().glide_load(mContext,model.getMember().getAvatar(),author_head);

    }
}
