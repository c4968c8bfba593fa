/*
 * Binds TopicModel items to the cards of the two-column list built by DynamicTopicList. The
 * constructor works out one column's pixel width and the allowed cover height range once. Each
 * bind then sizes the cover from the item's cover dimensions within that range and loads it as a
 * GIF or a still image. It also shows or hides the video icon, the is_check marker, the title and
 * the content, and fills in the avatar, the name and the collect control.
 */
package com.quanoto.xj.quanoto.init.mydynamic;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quanoto.xj.quanoto.init.fragment.topic.TopicCollect;
import com.quanoto.xj.quanoto.init.fragment.topic.TopicModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

public class DynamicTopicListAdapter extends RecyclerViewBaseAdapter<TopicModel, SimpleViewHolder> {


    private Context context;

    /**
     * Bounds, in pixels, on the cover's displayed height; both are derived from width in the
     * constructor.
     */
    private int MAX_HEIGHT;
    private int MIN_HEIGHT;
    private int width;

    public DynamicTopicListAdapter(Context context) {
        this.context = context;
        int dp2px = DensityUtils.dp2px(context, 10f);
        // The screen width minus three 10dp gaps (both edges and the gap between columns), split
        // over two columns. At 1080px and 3x density dp2px gives 30, so width = (1080 - 90) / 2 =
        // 495, MAX_HEIGHT = 660 and MIN_HEIGHT = 330.
        width = (DensityUtils.getScreenWidth(context) - dp2px * 3) / 2;
        MAX_HEIGHT = width * 4 / 3;
        MIN_HEIGHT = width * 2 / 3;
    }

    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_topic, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, TopicModel data, int dataIndex) {
        // The cast holds because onCreateDataViewHolder always returns this adapter's ViewHolder.
        final ViewHolder viewHolder = (ViewHolder) holder;
        RelativeLayout.LayoutParams iv_cover_lp = (RelativeLayout.LayoutParams) viewHolder.iv_cover.getLayoutParams();
        int height = data.getCover_height();
        // With a known cover width, the image is scaled to the column width with its aspect ratio
        // kept, then clamped. With width 495, a 1000x2000 cover gives m 0.495 and 990px, clamped
        // to 660; a 1000x500 cover gives 247px, raised to 330.
        if (data.getCover_width() > 0) {
            double m = width / (double) data.getCover_width(); //缩放比例
            int new_height = (int) (data.getCover_height() * m);
            iv_cover_lp.height = new_height;
            if (new_height > MAX_HEIGHT) {//大于最大高度用最大高度
                new_height = MAX_HEIGHT;
            } else if (new_height < MIN_HEIGHT) {
                new_height = MIN_HEIGHT;
            }
            if (iv_cover_lp == null) {
                iv_cover_lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, new_height);
            } else {
                iv_cover_lp.height = new_height;
            }
            viewHolder.iv_cover.setLayoutParams(iv_cover_lp);
        } else {
            if (height > MAX_HEIGHT) {//大于最大高度用最大高度
                height = MAX_HEIGHT;
            } else if (height < MIN_HEIGHT) {
                height = MIN_HEIGHT;
            }
            if (iv_cover_lp == null) {
                iv_cover_lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
            } else {
                iv_cover_lp.height = height;
            }
            viewHolder.iv_cover.setLayoutParams(iv_cover_lp);
        }


        // A null cover, or one of three characters or fewer, hides the image area; the cover
        // height set above still applies.
        if (data.getCover() != null && data.getCover().length() > 3) {
            viewHolder.img_layout.setVisibility(View.VISIBLE);
            // The last three characters are compared exactly, so a cover ending in "GIF", or with
            // a query string after ".gif", goes to the still-image loader instead.
            if ("gif".equals(data.getCover().substring(data.getCover().length() - 3, data.getCover().length()))) {
                Glide.with(context).asGif().load(data.getCover()).into(viewHolder.iv_cover);
            } else {
                ImageLoad.getInstance().glide_load(context, data.getCover(), viewHolder.iv_cover);
            }
        } else {
            viewHolder.img_layout.setVisibility(View.GONE);
        }

        int publishType = data.getPublish_type();
        // publish_type 2 shows the video icon. is_check 3 shows the marker for the same items that
        // DynamicTopicList answers with its dialog.
        viewHolder.iv_video.setVisibility(publishType == 2 ? View.VISIBLE : View.GONE);
        viewHolder.is_check_layout.setVisibility(data.getIs_check() == 3 ? View.VISIBLE : View.GONE);



        String title = data.getTitle();
        // Title and content are hidden when null or empty. Visibility is set in both branches
        // because holders are reused between items and would otherwise keep the last item's state.
        if (TextUtils.isEmpty(title)) {
            viewHolder.tv_title.setVisibility(View.GONE);
        } else {
            viewHolder.tv_title.setVisibility(View.VISIBLE);
            viewHolder.tv_title.setText(title);
        }

        Log.e("getContent", "getContent " + data.getContent());
        if (TextUtils.isEmpty(data.getContent())) {
            viewHolder.tv_content.setVisibility(View.GONE);
        } else {
            viewHolder.tv_content.setVisibility(View.VISIBLE);
            viewHolder.tv_content.setText(data.getContent());
        }
/**
 * 加载通用头像
 */
        ImageLoad.getInstance().glide_load(context,data.getMember().getAvatar(),viewHolder.iv_user_head);

        viewHolder.tv_user_name.setText(data.getMember().getName());
        // The collect control receives the whole item rather than single fields.
        viewHolder.tv_collect.bind(data);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching binding class,
     * which looks each view up by the id in its annotation.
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
        TopicCollect tv_collect;

        @BindView(R.id.img_layout)
        RelativeLayout img_layout;

        @BindView(R.id.is_check_layout)
        LinearLayout is_check_layout;



        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
