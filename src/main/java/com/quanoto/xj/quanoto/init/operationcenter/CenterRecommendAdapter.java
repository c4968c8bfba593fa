/*
 * Fills one row of the `item_center_recommend` layout for each foreman record. It shows the avatar
 * in a circular image view, the user name and a years-of-work line. The avatar is loaded with
 * `mContext`, which is set only by the two-argument constructor or `setmContext`. That constructor
 * also keeps its own reference to the list it hands to the base adapter.
 */
package com.quanoto.xj.quanoto.init.operationcenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.CompanyDetailModel;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class CenterRecommendAdapter extends BaseItemDraggableAdapter<CompanyDetailModel.DataBean.ForemanBean, BaseViewHolder> {

    private Context mContext;
    private String monthStr = "";
    /**
     * Holds the same list reference that was passed to the base adapter. The no-argument
     * constructor leaves it null.
     */
    private List<CompanyDetailModel.DataBean.ForemanBean> data;

    public CenterRecommendAdapter() {
        super(R.layout.item_center_recommend,null);
    }

    public CenterRecommendAdapter(Context mContext, List<CompanyDetailModel.DataBean.ForemanBean> data) {
        super(R.layout.item_center_recommend, data);
        this.mContext = mContext;
        this.data = data;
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
    protected void convert(@NonNull BaseViewHolder helper, CompanyDetailModel.DataBean.ForemanBean item) {
        helper.getView(R.id.left_view);
        helper.getView(R.id.right_view);
        CircleImageView iv = helper.getView(R.id.service_head);
        // The avatar is loaded on every bind, so a recycled row never keeps another foreman's
        // picture.
        ImageLoad.getInstance().glide_load(mContext, item.getAvatar(),iv);

        // The experience text puts the work count between a fixed label and a year suffix. For
        // example, a work count of 8 gives "从业年限8年".
        helper.setText(R.id.service_name, item.getUsername())
                .setText(R.id.experience_tv, "从业年限"+item.getWork_num()+"年");
    }
}
