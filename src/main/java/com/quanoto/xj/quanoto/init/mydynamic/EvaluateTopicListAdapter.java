/*
 * Binds TopicModel items to cards in a two-column list built from item_dynamic_evaluation. The
 * constructor derives one column width from the screen and keeps cover heights between two thirds
 * and four thirds of that width. Each bind sizes the cover and loads it with Glide as a GIF or
 * through ImageLoad. It also shows or hides the video badge, check marker, title and content.
 * Views are bound by ButterKnife in the nested ViewHolder, which onCreateDataViewHolder creates
 * and onBindDataViewHolder fills.
 */
package com.quanoto.xj.quanoto.init.mydynamic;

import android.content.Context;
import android.text.TextUtils;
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

public class EvaluateTopicListAdapter extends RecyclerViewBaseAdapter<TopicModel, SimpleViewHolder> {

    private int MAX_HEIGHT;
    private int MIN_HEIGHT;
    private int width;
    private Context context;

    public EvaluateTopicListAdapter(Context context) {
        this.context = context;
        int space = DensityUtils.dp2px(context, 10.0F);
        // Three 10 dp gaps come off the screen width before halving; e.g. a 1080 px screen where
        // 10 dp is 30 px gives width (1080 - 90) / 2 = 495, MAX_HEIGHT 660 and MIN_HEIGHT 330.
        width = (DensityUtils.getScreenWidth(context) - 3 * space) / 2;
        MAX_HEIGHT = 4 * width / 3;
        MIN_HEIGHT = 2 * width / 3;
    }


    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, because RecyclerView adds the item view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_evaluation,parent,false);
        return new ViewHolder(view);
    }


    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, TopicModel model, int position) {
        // The cast holds because onCreateDataViewHolder returns this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.iv_cover.getLayoutParams();
        int height = model.getCover_height();
        int iv_height;
        // With a known cover width, the height is scaled to the column width to keep the aspect
        // ratio, then clamped; e.g. a 1000 x 2000 cover in a 495 px column scales to 990 and is
        // cut to MAX_HEIGHT 660.
        if(model.getCover_width() > 0){
            double scale = (double) width / (double) model.getCover_width();
            iv_height = (int)(scale * model.getCover_height());
            layoutParams.height = iv_height;
            if(iv_height > MAX_HEIGHT){
                iv_height = MAX_HEIGHT;
            }else if(iv_height < MIN_HEIGHT){
                iv_height = MIN_HEIGHT;
            }
            if (layoutParams == null) {
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, iv_height);
            } else {
                layoutParams.height = iv_height;
            }
            viewHolder.iv_cover.setLayoutParams(layoutParams);

        }else {
            // Without a cover width, the raw cover_height is clamped unscaled; e.g. 200 with
            // MIN_HEIGHT 330 becomes 330.
            if (height > MAX_HEIGHT) {
                height = MAX_HEIGHT;
            } else if (height < MIN_HEIGHT) {
                height = MIN_HEIGHT;
            }
            if (layoutParams == null) {
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
            } else {
                layoutParams.height = height;
            }
            viewHolder.iv_cover.setLayoutParams(layoutParams);

        }

        // Covers ending in "gif" are loaded as animated images
        if (!(model.getCover() == null || model.getCover().length() <= 3)) {
            // Each visibility is set in both branches because a recycled holder keeps the state of
            // the item it showed before.
            viewHolder.img_layout.setVisibility(View.VISIBLE);
            // Only the last three characters are compared, and case matters, so a cover ending in
            // "GIF" goes through ImageLoad.
            String extension = model.getCover().substring(model.getCover().length() - 3, model.getCover().length());
            if ("gif".equals(extension)) {
                Glide.with(context).asGif().load(model.getCover()).into(viewHolder.iv_cover);
            } else {
                ImageLoad.getInstance().glide_load(context, model.getCover(), viewHolder.iv_cover);
            }
        } else {
            viewHolder.img_layout.setVisibility(View.GONE);
        }

        int publish_type = model.getPublish_type();
        // The video badge shows only for publish_type 2, and is_check_layout only for is_check 3.
        viewHolder.iv_video.setVisibility(publish_type == 2 ? View.VISIBLE : View.GONE);

        viewHolder.is_check_layout.setVisibility(model.getIs_check() == 3 ? View.VISIBLE : View.GONE);

        String title = model.getTitle();
        if (TextUtils.isEmpty(title)) {
            viewHolder.tv_title.setVisibility(View.GONE);
        } else {
            viewHolder.tv_title.setVisibility(View.VISIBLE);
            // The title gets a leading "#"; a null or empty title hides the view.
            viewHolder.tv_title.setText("#" + title);
        }
        if (TextUtils.isEmpty(model.getContent())) {
            viewHolder.tv_content.setVisibility(View.GONE);
        } else {
            viewHolder.tv_content.setVisibility(View.VISIBLE);
            viewHolder.tv_content.setText(model.getContent());
        }
        // getMember() is dereferenced without a check, so each model needs a member.
        ImageLoad.getInstance().glide_load(context, model.getMember().getAvatar(), viewHolder.iv_user_head);
        viewHolder.tv_user_name.setText(model.getMember().getName());
        // TopicCollect receives the whole model to render its own state.
        viewHolder.tv_collect.bind(model);


    }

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
