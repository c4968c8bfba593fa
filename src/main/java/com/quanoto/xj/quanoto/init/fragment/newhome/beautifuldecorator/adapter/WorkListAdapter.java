/*
 * Renders contest entries as cards. convert fills in the cover, number, title and vote count, plus
 * the member's name, company and role badge. It then styles the vote button by the item's is_vote
 * flag and shows the recommendation strip only when recommendation text exists. Taps on the vote
 * button go, with the row's position, to the listener set through setOnVoteClick. Each visual
 * state has a branch for both cases, because rows are recycled.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.BeautifulDecoratorListModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.StringUtil;

import java.util.List;

/**
 * @packName com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.adapter
 * @describe 作品adapter
 */
public class WorkListAdapter extends BaseItemDraggableAdapter<BeautifulDecoratorListModel.DataBean, BaseViewHolder> {

    /**
     * Used both for image loads and to resolve the vote button backgrounds, so it must be set
     * before any row binds.
     */
    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public WorkListAdapter(Context context, List<BeautifulDecoratorListModel.DataBean> data) {
        super(R.layout.item_work_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BeautifulDecoratorListModel.DataBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvOrderNumber = helper.getView(R.id.tv_order_number);
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivType = helper.getView(R.id.iv_type);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvCenter = helper.getView(R.id.tv_center);
        TextView tvVote = helper.getView(R.id.tv_vote);
        TextView tvVoteNum = helper.getView(R.id.tv_vote_num);
        View viewBlack = helper.getView(R.id.view_black);
        TextView tvRecommendOrigin = helper.getView(R.id.tv_recommend_origin);
        ImageView ivGood = helper.getView(R.id.iv_good);

        ImageLoad.getInstance().glide_load_top_conr(mContext, item.getImage(), ivCover, 5);
        tvOrderNumber.setText(item.getNumber());
        // item.getMember() is read four times in convert without a check, so every entry needs a
        // non-null member.
        tvName.setText(item.getMember().getName());
        tvTitle.setText(item.getTitle());
        tvCenter.setText(item.getMember().getCompany_name());
        tvVoteNum.setText(item.getVote());
        // Only an is_vote of 0 offers voting, with purple text and the vote background; any other
        // value, such as 1, shows the gray already-voted state.
        if (item.getIs_vote() == 0) {
            tvVote.setText("为Ta投票");
            tvVote.setTextColor(Color.parseColor("#7042F4"));
            tvVote.setBackground(mContext.getResources().getDrawable(R.drawable.beautiful_decor_vote_bg));
        } else {
            tvVote.setText("已投票");
            tvVote.setTextColor(Color.parseColor("#B4B4B4"));
            tvVote.setBackground(mContext.getResources().getDrawable(R.drawable.beautiful_decor_vote_gray_bg));
        }

        // Type 2 loads the designer badge and type 4 the foreman badge. Any other type clears
        // ivType.
        if (item.getMember().getType() == 2) {
            ImageLoad.getInstance().glide_load(mContext, R.mipmap.beaut_decor_designer_bg, ivType);
        } else if (item.getMember().getType() == 4) {
            ImageLoad.getInstance().glide_load(mContext, R.mipmap.beaut_decor_foreman_bg, ivType);
        } else {
            ivType.setImageDrawable(null);
        }

        // The icon, the divider view and the recommendation text are shown or hidden together; an
        // empty recommendation hides all three with GONE, so they take no space.
        if (StringUtil.isEmpty(item.getRecommend_origin())) {
            ivGood.setVisibility(View.GONE);
            viewBlack.setVisibility(View.GONE);
            tvRecommendOrigin.setVisibility(View.GONE);

        } else {
            ivGood.setVisibility(View.VISIBLE);
            viewBlack.setVisibility(View.VISIBLE);
            tvRecommendOrigin.setVisibility(View.VISIBLE);
            tvRecommendOrigin.setText(item.getRecommend_origin());
        }

        // The clicked position is read at tap time, so it reflects moves or removals since
        // binding. With no listener set, the tap does nothing. The label changes only when convert
        // runs again with updated data.
        tvVote.setOnClickListener(v -> {
            if (onVoteClickListener != null) {
                onVoteClickListener.onVoteClick(tvVote, helper.getAdapterPosition());
            }
        });

    }


    private OnVoteClickListener onVoteClickListener;

    public interface OnVoteClickListener {
        void onVoteClick(View view, int position);
    }

    public void setOnVoteClick(OnVoteClickListener onVoteClickListener) {
        this.onVoteClickListener = onVoteClickListener;
    }
}
