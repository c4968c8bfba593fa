/*
 * Fills each row of the designer list from a DesignerBean. The avatar URL is loaded through the
 * ImageLoad singleton into a circular image view, and the username and years of work are set as
 * text. Both constructors use the item_center_recommend row layout, and only convert reads item
 * data.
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

/**
 *  设计师推荐列表适配器
 */
public class CenterDesignerAdapter extends BaseItemDraggableAdapter<CompanyDetailModel.DataBean.DesignerBean, BaseViewHolder> {
/**
 * Context passed to ImageLoad in convert; with the no-argument constructor it stays null until
 * setmContext is called.
 */
private Context mContext;
private String monthStr = "";
private List<CompanyDetailModel.DataBean.DesignerBean> data;
    public CenterDesignerAdapter() {
        super(R.layout.item_center_recommend, null);
        }
    /**
     * Use this constructor, or call setmContext, before rows are bound, since avatar loading
     * depends on mContext.
     */
    public CenterDesignerAdapter(Context mContext, List<CompanyDetailModel.DataBean.DesignerBean> data) {
        super(R.layout.item_center_recommend, data);
        this.mContext=mContext;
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
    protected void convert(@NonNull BaseViewHolder helper, CompanyDetailModel.DataBean.DesignerBean item) {
        helper.getView(R.id.left_view);
        helper.getView(R.id.right_view);
        CircleImageView service_head=helper.getView(R.id.service_head);
        ImageLoad.getInstance().glide_load(mContext,item.getAvatar(),service_head);
        // The experience label wraps work_num in fixed text, so a work_num of 5 shows 从业年限5年.
        helper.setText(R.id.service_name,item.getUsername())
                .setText(R.id.experience_tv,"从业年限"+item.getWork_num()+"年");

    }
}
