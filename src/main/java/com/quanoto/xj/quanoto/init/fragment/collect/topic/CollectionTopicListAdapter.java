/*
 * Binds collected topics into staggered grid cells. Each cell's cover height is scaled to the
 * column width and clamped to a fixed range, gif covers play as animations with the video marker
 * shown, and empty content is hidden. The author's avatar, name and collect count fill the rest of
 * the cell. Column width and the height limits are computed once in the constructor from the
 * screen width.
 */
package com.quanoto.xj.quanoto.init.fragment.collect.topic;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.SimpleViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ImageLoad;

public class CollectionTopicListAdapter extends RecyclerViewBaseAdapter<CollectionTopModel, SimpleViewHolder> {

    private Context context;
    private int width;
    private int MAX_HEIGHT ;
    private int MIN_HEIGHT;

    public CollectionTopicListAdapter(Context context) {
        this.context = context;
        int margin = DensityUtils.dp2px(context, 10);
        // Screen width minus three 10dp gaps (left, middle, right), split between two columns. For
        // example, at 1080px width and density 3 the margin is 30, so the width is (1080 - 90) / 2
        // = 495.
        width = (DensityUtils.getScreenWidth(context) - margin * 3) / 2;
        // Covers are limited to between two-thirds and four-thirds of the column width. With a
        // width of 495 that gives a maximum of 660 and a minimum of 330.
        MAX_HEIGHT = width*4 / 3;
        MIN_HEIGHT = width*2 / 3;
    }

    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_collect, parent, false);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, CollectionTopModel data, int dataIndex) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast assumes the cover sits in a RelativeLayout in item_topic_collect.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.iv_cover.getLayoutParams();

        //处理高度

        int height = data.getInfo().getCover_height();

        // With a known cover width, the height is scaled to the column. For example, 1000x800
        // gives a rate of 0.495 and a height of 396, which stays as is. 500x2000 gives 1980, which
        // is clamped to 660.
        if (data.getInfo().getCover_width() > 0 ) {
            //按比例缩放
           double rate = (double)width/data.getInfo().getCover_width();
           height = (int) (data.getInfo().getCover_height() * rate);

            layoutParams.height = height;
            if (height > MAX_HEIGHT ) {
                height = MAX_HEIGHT;
            } else if (height<MIN_HEIGHT) {
                height = MIN_HEIGHT;
            }
            if (layoutParams == null) {
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            } else {
                layoutParams.height = height;
            }
            viewHolder.iv_cover.setLayoutParams(layoutParams);
        } else {

            // Without a cover width, the raw cover_height is only clamped. A height of 0 becomes
            // MIN_HEIGHT.
            if (height > MAX_HEIGHT ) {
                height = MAX_HEIGHT;
            } else if (height<MIN_HEIGHT) {
                height = MIN_HEIGHT;
            }
            if (layoutParams == null) {
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            } else {
                layoutParams.height = height;
            }
            viewHolder.iv_cover.setLayoutParams(layoutParams);
        }

        //gif 封面按动图加载并显示视频标记

        if (data.getInfo().getCover() != null && data.getInfo().getCover().length() > 3) {

            // Takes the last three characters as the extension. The comparison with "gif" is
            // case-sensitive, so a cover ending in "GIF" loads as a still image.
            String type = data.getInfo().getCover().substring(data.getInfo().getCover().length() - 3, data.getInfo().getCover().length());
            if ("gif".equals(type)) {
                Glide.with(context).asGif().load(data.getInfo().getCover()).into(viewHolder.iv_cover);
                viewHolder.iv_video.setVisibility(View.VISIBLE);
            } else {
                ImageLoad.getInstance().glide_load(context, data.getInfo().getCover(), viewHolder.iv_cover);
                viewHolder.iv_video.setVisibility(View.GONE);
            }
        } else {
            // Null covers, and covers of three characters or fewer, skip the extension check.
            ImageLoad.getInstance().glide_load(context, data.getInfo().getCover(), viewHolder.iv_cover);
            viewHolder.iv_video.setVisibility(View.GONE);
        }
        // Hides the text view for null or empty content instead of showing a blank line.
        if (TextUtils.isEmpty(data.getInfo().getContent())) {
            viewHolder.tv_content.setVisibility(View.GONE);
        } else {
            viewHolder.tv_content.setVisibility(View.VISIBLE);
            viewHolder.tv_content.setText(data.getInfo().getContent());
        }
        ImageLoad.getInstance().glide_load(context, data.getInfo().getMember().getAvatar(), viewHolder.iv_user_head);
        viewHolder.tv_user_name.setText(data.getInfo().getMember().getName());
        // Converts the count to text. Passing the int alone would make setText treat it as a
        // string resource id.
        viewHolder.tv_collect.setText(data.getInfo().getCollect_count() + "");
    }

    /**
     * Fields are filled through ButterKnife.bind in the constructor, using the ViewBinding class
     * for this holder.
     */
    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.iv_cover)
        RoundedImageView iv_cover;
        @BindView(R.id.iv_video)
        ImageView iv_video;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_user_head)
        RoundedImageView iv_user_head;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_collect)
        TextView tv_collect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
