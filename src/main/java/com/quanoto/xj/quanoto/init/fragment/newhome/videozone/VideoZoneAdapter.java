/*
 * Binds each feed item to a grid card showing a cover, a type badge, an optional topic or label
 * title, text, the author's avatar and name, and a collect control. The item's category shapes the
 * card: ad items get a cover rounded on all four corners and have the text area hidden, while
 * other items round only the top corners. Tapping the author header opens a personal page for
 * member type 1 and a service detail page for any other type. Since rows are recycled, each
 * condition sets visibility on both of its branches, so a reused card does not keep the previous
 * item's state.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.videozone;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.QuanotoApplication;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.HomeInfoModel;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.CollectView;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.m7.imkfsdk.utils.DensityUtil;

import java.util.List;

public class VideoZoneAdapter extends BaseItemDraggableAdapter<HomeInfoModel.DataBean, BaseViewHolder> {
    /**
     * Used for image loading and for starting activities. The no-argument constructor leaves it
     * null.
     */
    private Context mContext;
    private String monthStr = "";

    public VideoZoneAdapter() {
        super(R.layout.item_video_zone_list, null);
    }

    public VideoZoneAdapter(Context mContext, List<HomeInfoModel.DataBean> list) {
        super(R.layout.item_video_zone_list, list);
        this.mContext = mContext;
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
    protected void convert(@NonNull BaseViewHolder helper, HomeInfoModel.DataBean item) {
        YLCircleImageView iv_cover = helper.getView(R.id.iv_cover);
        ImageView iv_video = helper.getView(R.id.iv_video);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView model_title = helper.getView(R.id.model_title);
        TextView tv_content = helper.getView(R.id.tv_content);
        RoundedImageView iv = helper.getView(R.id.iv_user_head);
        TextView tv_user_name = helper.getView(R.id.tv_user_name);
        CollectView tv_collect = helper.getView(R.id.tv_collect);
        LinearLayout content_layout = helper.getView(R.id.content_layout);
        LinearLayout click_layout = helper.getView(R.id.click_layout);


        LinearLayout header_layout = helper.getView(R.id.header_layout);
        // The listener is replaced on every bind and captures that bind's item, so a recycled
        // header opens the right member. When there is no member, the tap does nothing.
        header_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getMember() == null) {
                    return;
                }
                // Type 1 sends a numeric memberId to PersonalPageActivity. Any other type passes
                // the id as a string, with an empty first argument, to ServiceDetailActivity.
                if (item.getMember().getType() == 1)
                    mContext.startActivity(new Intent(mContext, PersonalPageActivity.class).putExtra("memberId", item.getMember().getId()));
                else
                    mContext.startActivity(ServiceDetailActivity.getIntent(mContext, "", item.getMember().getId() + ""));
            }
        });

        click_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.getCategory().equals("video")) {
                    item.getCategory().equals("image");
                }
            }
        });

        // equals is called on the category here and further down, so every item needs a non-null
        // category.
        if (item.getCategory().equals("ad")) {
            // Ads also have content_layout hidden below, and their cover rounds all four corners.
            // Other covers round only the top two corners, with the text block underneath.
            iv_cover.setTopLeftRadius(DensityUtil.dip2px(5));
            iv_cover.setTopRightRadius(DensityUtil.dip2px(5));
            iv_cover.setBottomLeftRadius(DensityUtil.dip2px(5));
            iv_cover.setBottomRightRadius(DensityUtil.dip2px(5));
        } else {
            iv_cover.setTopLeftRadius(DensityUtil.dip2px(5));
            iv_cover.setTopRightRadius(DensityUtil.dip2px(5));
            iv_cover.setBottomLeftRadius(0);
            iv_cover.setBottomRightRadius(0);
        }

        content_layout.setVisibility(item.getCategory().equals("ad") ? View.GONE : View.VISIBLE);

        // getCover() is dereferenced directly, so every item needs a cover.
        ImageLoad.getInstance().glide_load(mContext, item.getCover().getPoster(), iv_cover);

        // The badge is shown for any non-empty icon, but only shop, video and images choose its
        // image. For any other value the view keeps the image it already had.
        iv_video.setVisibility(!TextUtils.isEmpty(item.getIcon()) ? View.VISIBLE : View.GONE);

        if ("shop".equals(item.getIcon())) {
            iv_video.setImageResource(R.mipmap.home_item_shop);
        } else if ("video".equals(item.getIcon())) {
            iv_video.setImageResource(R.mipmap.home_item_video);
        } else if ("images".equals(item.getIcon())) {
            iv_video.setImageResource(R.mipmap.home_item_images);
        }

        // The drawable is fetched from the application's resources on every bind.
        Drawable drawable = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.topic_about_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        if (item.getTopic() == null) {
            // Without a topic, the icon is removed; only article items that have a label show a
            // title, and it uses the label text.
            tv_title.setCompoundDrawables(null, null, null, null);
            if (item.getCategory().equals("article") && !TextUtils.isEmpty(item.getLabel())) {
                tv_title.setText(item.getLabel());
                tv_title.setVisibility(View.VISIBLE);
            } else {
                tv_title.setVisibility(View.GONE);
            }
        } else {
            // With a topic, the topic title and its icon are shown whatever the category is.
            tv_title.setCompoundDrawables(drawable, null, null, null);
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(item.getTopic().getTitle());
        }


        // Only house items with a non-empty label show model_title.
        if (item.getCategory().equals("house") && !TextUtils.isEmpty(item.getLabel())) {
            model_title.setText(item.getLabel());
            model_title.setVisibility(View.VISIBLE);
        } else {
            model_title.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.getContent())) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(item.getContent());
        }

        // Avatar and name come from the member; without one they are cleared for a reused row.
        if (item.getMember() != null) {
            ImageLoad.getInstance().glide_load(mContext, item.getMember().getAvatar(), iv);
            tv_user_name.setText(item.getMember().getName());
        } else {
            // Glide.clear cancels any pending load into the reused avatar view and clears its
            // image.
            Glide.with(mContext).clear(iv);
            tv_user_name.setText("");
        }

        // The collect control is given the whole item, and CollectView decides what it displays.
        tv_collect.bind(item);
    }

}
