/*
 * Lists latest news entries. For each row, convert loads the cover picture through ImageLoad with
 * an extra argument of 5 and fills in the title and creation time. It shows a video marker only
 * when the entry carries a video value. Because rows are recycled, each of these views is set
 * again on every bind.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.BeautifulDecoratorNewesModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.StringUtil;

import java.util.List;

/**
 * @packName com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.adapter
 * @describe 最新动态adapter
 */
public class LatestDevelopmentsAdapter extends BaseItemDraggableAdapter<BeautifulDecoratorNewesModel.DataBean, BaseViewHolder> {

    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public LatestDevelopmentsAdapter(Context context, List<BeautifulDecoratorNewesModel.DataBean> data) {
        super(R.layout.item_latest_newes, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BeautifulDecoratorNewesModel.DataBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        ImageView ivVideo = helper.getView(R.id.iv_video);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageLoad.getInstance().glide_load(mContext, item.getPic(), ivCover, 5);
        tvTitle.setText(item.getTitle());
        tvTime.setText(item.getCreated_at());
        // Both visibility branches are needed, because a recycled row that last showed a video
        // entry would otherwise keep its marker. A video value that StringUtil.isEmpty reports as
        // empty hides the marker with GONE, so it also takes no layout space.
        if (StringUtil.isEmpty(item.getVideo())) {
            ivVideo.setVisibility(View.GONE);
        } else {
            ivVideo.setVisibility(View.VISIBLE);
        }

    }
}
