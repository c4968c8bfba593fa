/*
 * Lays out a two-column feed of related items. For each item, convert sizes the cover to a column
 * width worked out once in the constructor, picks GIF or normal image loading from the URL's
 * extension, and shows or hides the title, model title, summary and author views by category,
 * topic, label and content. Tapping the header opens a personal page or a service detail screen
 * for the item's member. Column sizes are set only by the constructor that takes a context.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.QuanotoApplication;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.PictureInformModel;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.m7.imkfsdk.utils.DensityUtil;

import java.util.List;

public class PictureRecommendAdapter extends BaseItemDraggableAdapter<PictureInformModel.DataBean.RelateInfosBean, BaseViewHolder> {

    private String monthStr = "";
    private Context mContext;
    /**
     * Column width in pixels and the heights derived from it. The constructor taking a context
     * computes all of them; otherwise they stay 0.
     */
    private int width;
    private int MAX_HEIGHT;
    private int MIN_HEIGHT;
    private int articleHEIGHT;
    private int houseHEIGHT;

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

    public PictureRecommendAdapter() {
        super(R.layout.item_picture_recommend_list, null);
    }

    public PictureRecommendAdapter(Context mContext, List<PictureInformModel.DataBean.RelateInfosBean> data) {
        super(R.layout.item_picture_recommend_list, data);
        this.mContext = mContext;

        // Three paddings are subtracted before the rest is halved into two columns, and integer
        // division truncates each value. Example: a 1080 px screen at density 3 gives padding 30,
        // width (1080 - 90) / 2 = 495, MAX_HEIGHT 660, MIN_HEIGHT 330, articleHEIGHT 660 and
        // houseHEIGHT 990.
        int padding = DensityUtils.dp2px(this.mContext, 10F);
        width = (DensityUtils.getScreenWidth(this.mContext) - padding * 3) / 2;
        MAX_HEIGHT = width * 4 / 3;
        MIN_HEIGHT = width * 2 / 3;

        articleHEIGHT = width * 220 / 165;
        houseHEIGHT = width * 690 / 345;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PictureInformModel.DataBean.RelateInfosBean item) {
        YLCircleImageView ivCover = helper.getView(R.id.iv_cover);
        ImageView ivVideo = helper.getView(R.id.iv_video);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvModeTitle = helper.getView(R.id.model_title);
        TextView tvContentSummary = helper.getView(R.id.tv_content);
        RoundedImageView ivUserHead = helper.getView(R.id.iv_user_head);
        final TextView tvUserName = helper.getView(R.id.tv_user_name);
        PictureCollectView tvCollect = helper.getView(R.id.tv_collect);
        LinearLayout contentLayout = helper.getView(R.id.content_layout);
        LinearLayout clickLayout = helper.getView(R.id.click_layout);
        LinearLayout headerLayout = helper.getView(R.id.header_layout);
        // The listener is set on every bind because rows are reused, so each time it captures the
        // current item. Member type 1 opens PersonalPageActivity with memberId. Any other type
        // opens ServiceDetailActivity with an empty first argument and the id as a string. A null
        // member makes the tap do nothing.
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getMember() != null) {
                    if (item.getMember().getType() == 1) {
                        mContext.startActivity(new Intent(mContext, PersonalPageActivity.class).putExtra("memberId", item.getMember().getId()));
                    } else {
                        mContext.startActivity(ServiceDetailActivity.getIntent(mContext, "", item.getMember().getId() + ""));
                    }
                }
            }
        });


        // Ads get all four corners rounded, and the next statement hides their content layout.
        // Other categories round only the top corners. Both branches set all four radii, so a
        // reused row never keeps the corners of its previous item.
        if (item.getCategory().equals("ad")) {
            ivCover.setTopLeftRadius(DensityUtil.dip2px(5f));
            ivCover.setTopRightRadius(DensityUtil.dip2px(5f));
            ivCover.setBottomLeftRadius(DensityUtil.dip2px(5f));
            ivCover.setBottomRightRadius(DensityUtil.dip2px(5f));

        } else {
            ivCover.setTopLeftRadius(DensityUtil.dip2px(5f));
            ivCover.setTopRightRadius(DensityUtil.dip2px(5f));
            ivCover.setBottomLeftRadius(0f);
            ivCover.setBottomRightRadius(0f);
        }

        contentLayout.setVisibility(item.getCategory().equals("ad") ? View.GONE : View.VISIBLE);

        // The cover height is scaled so the cover keeps its aspect ratio at column width. Example:
        // a 1000 x 800 cover at width 495 scales by 0.495 to 396, which lies inside 330..660. With
        // a cover width of 0 or less, the raw cover height is used unscaled.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
        int height = item.getCover().getHeight();
        if (item.getCover().getWidth() > 0) {
            double scale = width / (double) item.getCover().getWidth();
            height = (int) (item.getCover().getHeight() * scale);
            params.height = height;
        }

        // Clamps the height to between 2/3 and 4/3 of the width. A 1000 x 3000 cover scales to
        // 1485 and is cut to 660.
        if (height > MAX_HEIGHT) {
            height = MAX_HEIGHT;
        } else if (height < MIN_HEIGHT) {
            height = MIN_HEIGHT;
        }

        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        // Articles and houses ignore the scaled and clamped height and always take their fixed
        // heights, 660 and 990 in the example above.
        if ("article".equals(item.getCategory())) {
            params.height = articleHEIGHT;
        }
        if ("house".equals(item.getCategory())) {
            params.height = houseHEIGHT;
        }
        ivCover.setLayoutParams(params);
        // The text after the last dot decides the loader. With no dot, lastIndexOf gives -1, so
        // the whole URL is compared to gif.
        int index = item.getCover().getUrl().lastIndexOf(".");
        String typeImg = item.getCover().getUrl().substring(index + 1);
        if ("gif".equals(typeImg)) {
            Glide.with(mContext).asGif().load(item.getCover().getUrl()).into(ivCover);
        } else {
            ImageLoad.getInstance().glide_load(mContext, item.getCover().getUrl(), ivCover);
        }

        ivVideo.setVisibility(TextUtils.isEmpty(item.getIcon()) ? View.GONE : View.VISIBLE);
        if ("shop".equals(item.getIcon())) {
            ivVideo.setImageResource(R.mipmap.home_item_shop);
        } else if ("video".equals(item.getIcon())) {
            ivVideo.setImageResource(R.mipmap.home_item_video);
        } else if ("images".equals(item.getIcon())) {
            ivVideo.setImageResource(R.mipmap.home_item_images);
        }

        // setCompoundDrawables draws with the bounds already on the drawable, so the bounds are
        // set to its minimum size first.
        Drawable nav_up = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.topic_about_icon);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        // Without a topic, the icon is cleared and an article shows its label in the title view if
        // it has one. With a topic, the icon and the topic title always show. The model title
        // shows the label only for houses.
        if (item.getTopic() == null) {
            tvTitle.setCompoundDrawables(null, null, null, null);
            if (item.getCategory().equals("article") && !TextUtils.isEmpty(item.getLabel())) {
                tvTitle.setText(item.getLabel());
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }

        } else {
            tvTitle.setCompoundDrawables(nav_up, null, null, null);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(item.getTopic().getTitle());
        }
        if (item.getCategory().equals("house") && !TextUtils.isEmpty(item.getLabel())) {
            tvModeTitle.setText(item.getLabel());
            tvModeTitle.setVisibility(View.VISIBLE);
        } else {
            tvModeTitle.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.getContent())) {
            tvContentSummary.setVisibility(View.GONE);
        } else {
            tvContentSummary.setVisibility(View.VISIBLE);
            tvContentSummary.setText(item.getContent());
        }
        if (item.getMember() != null) {
            ImageLoad.getInstance().glide_load(mContext, item.getMember().getAvatar(), ivUserHead);
            tvUserName.setText(item.getMember().getName());
        }
        // The whole item is handed to the collect view to bind itself.
        tvCollect.bind(item);
    }

}
