/*
 * Shows the replies under a comment, one line each: the replier's name in a fixed dark colour, a
 * colon, then the reply. The parent's total comment count, fixed at construction, decides which of
 * two backgrounds every row gets.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.OwnerHouseCommentListModel;

import java.util.List;

public class OwnerDetailSubCommentAdapter extends BaseItemDraggableAdapter<OwnerHouseCommentListModel.DataBean.CommentsBean, BaseViewHolder> {

    private Context mContext;
    private List<OwnerHouseCommentListModel.DataBean.CommentsBean> currData;
    private int commentCount;
    public OwnerDetailSubCommentAdapter(Context mContext,@Nullable List<OwnerHouseCommentListModel.DataBean.CommentsBean> data,int commentCount) {
        super(R.layout.item_owner_house_sub_comment, data);
        this.mContext = mContext;
        currData = data;
        this.commentCount = commentCount;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OwnerHouseCommentListModel.DataBean.CommentsBean item) {
        LinearLayout llRoot = helper.getView(R.id.ll_root);
        TextView tvContent = helper.getView(R.id.tv_content);
        // Html.fromHtml parses the whole string, and the font tag colours only the name and its
        // colon.
        tvContent.setText(Html.fromHtml("<font color = '#141414'>"+item.getMember().getName()+":</font>"+item.getContent()));
        // Uses the same over-5 threshold as the parent's view-all label, so a count of 6 gives
        // every row the _top background.
        if (commentCount>5) {
            llRoot.setBackground(mContext.getResources().getDrawable(R.drawable.bg_sub_comment_list_top));
        } else {
            llRoot.setBackground(mContext.getResources().getDrawable(R.drawable.bg_sub_comment_list));
        }
    }
}
