/*
 * Fills each row of a plain comment list from one OwnerHouseCommentListModel.DataBean. It loads
 * the author's avatar through ImageLoad into a circular view and sets the author's name, the
 * creation time and the text. Every field is set on every bind, so a recycled row never keeps an
 * earlier comment's values.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.OwnerHouseCommentListModel;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class AllCommentListAdapter extends BaseItemDraggableAdapter<OwnerHouseCommentListModel.DataBean, BaseViewHolder> {
    private Context mContext;

    public AllCommentListAdapter(Context mContext,@Nullable List<OwnerHouseCommentListModel.DataBean> data) {
        super(R.layout.item_owner_house_all_comment_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OwnerHouseCommentListModel.DataBean item) {
        CircleImageView ivUserHead = helper.getView(R.id.iv_user_head);
        TextView tvUserName = helper.getView(R.id.tv_user_name);
        TextView tvPublishTime = helper.getView(R.id.tv_publish_time);
        TextView tvContent = helper.getView(R.id.tv_content);
        // The item must carry a member, because its avatar and name are read with no null check.
        ImageLoad.getInstance().glide_load(mContext,item.getMember().getAvatar(), ivUserHead);
        tvUserName.setText(item.getMember().getName());
        tvPublishTime.setText(item.getCreated_at());
        tvContent.setText(item.getContent());
    }
}
