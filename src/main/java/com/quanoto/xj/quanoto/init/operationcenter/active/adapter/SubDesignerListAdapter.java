/*
 * Binds designer entries from an activity module into a draggable list, each row showing an
 * avatar, a username, years of experience and a case count.
 */
package com.quanoto.xj.quanoto.init.operationcenter.active.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.CompanyActivesModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class SubDesignerListAdapter extends BaseItemDraggableAdapter<CompanyActivesModel.DataBean.ModulesBean.SubDataBean, BaseViewHolder> {

    private Context mContext;

    public SubDesignerListAdapter(Context mContext, @Nullable List<CompanyActivesModel.DataBean.ModulesBean.SubDataBean> data) {
        super(R.layout.item_sub_designer_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CompanyActivesModel.DataBean.ModulesBean.SubDataBean item) {
        // The avatar loads through glide_load_top_conr, with 5 passed as its last argument.
        ImageLoad.getInstance().glide_load_top_conr(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_cover), 5);
        // tv_work_experience shows getWork_num with the suffix 年经验, so 8 reads 8年经验. tv_work_num
        // shows getCase_num with 个项目.
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_work_experience, item.getWork_num() + "年经验")
                .setText(R.id.tv_work_num, item.getCase_num() + "个项目");

    }
}
