/*
 * Binds one recommendation item to each cell of a home-feed list whose cells can be dragged, and
 * sizes each cover image to a column width computed once in the constructor. The constructor turns
 * the screen width into a card width and a height range. For each recycled cell, convert sets
 * corner rounding by category, scales and clamps the cover height, and picks a GIF or plain image
 * loader from the URL suffix. It then shows or hides the title, label, content and author views
 * from the item's fields. A tap on the header opens either a profile or a service page, depending
 * on the member type.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome;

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
import com.quanoto.xj.quanoto.data.HomeInfoModel;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.m7.imkfsdk.utils.DensityUtil;

import java.util.List;

public class RecommendListAdapter extends BaseItemDraggableAdapter<HomeInfoModel.DataBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr = "";

    /**
     * Card width and the allowed cover height range, in pixels. Only the two-argument constructor
     * sets them, and convert reads them for every cell.
     */
    int MAX_HEIGHT, MIN_HEIGHT, width;

    /**
     * Leaves mContext null and the three size fields at zero. The context can be supplied later
     * through setmContext.
     */
    public RecommendListAdapter() {
        super(R.layout.item_recommend_list, null);
    }

    public RecommendListAdapter(Context context, List<HomeInfoModel.DataBean> data) {
        super(R.layout.item_recommend_list, data);
        mContext = context;
        int gap= DensityUtils.dp2px(context,5);
        // Two cards sit side by side with three gaps between and around them. A 1080 px screen
        // with a 15 px gap gives (1080 - 45) / 2 = 517 px in integer division.
        int  temp= (DensityUtils.getScreenWidth(context)-gap*3)/2;
        width=temp;

        // The height limits are 3/2 and 3/4 of the card width, taken from three times the width to
        // keep integer precision. For example, 517 * 3 = 1551, so MAX_HEIGHT is 775 and MIN_HEIGHT
        // is 387.
        temp=temp*3;
        MAX_HEIGHT=temp/2;
        MIN_HEIGHT=temp/4;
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
    protected void convert(@NonNull final BaseViewHolder helper, final HomeInfoModel.DataBean item) {
        YLCircleImageView ivCover = helper.getView(R.id.iv_cover);
        ImageView ivVideo = helper.getView(R.id.iv_video);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView modelTitle = helper.getView(R.id.model_title);
        TextView tvContent = helper.getView(R.id.tv_content);
        RoundedImageView ivUserHead = helper.getView(R.id.iv_user_head);
        TextView tvUserName = helper.getView(R.id.tv_user_name);
        CollectView tvCollect = helper.getView(R.id.tv_collect);
        LinearLayout llCotent = helper.getView(R.id.content_layout);
        LinearLayout llClick = helper.getView(R.id.click_layout);
        LinearLayout header = helper.getView(R.id.header_layout);

        // The listener is replaced on every bind, so it always reads the item now shown in this
        // recycled cell. If the item has no member, the tap does nothing.
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getMember() == null) {
                    return;
                }
                // Member type 1 opens a personal page keyed by the numeric id. Every other type
                // opens the service detail screen, with the id passed as a string.
                if (item.getMember().getType() == 1) {
                    mContext.startActivity(new Intent(mContext, PersonalPageActivity.class)
                            .putExtra("memberId", item.getMember().getId()));
                } else {
                    //商家服务详情页
                    mContext.startActivity(ServiceDetailActivity.getIntent(mContext, "", String.valueOf(item.getMember().getId())));
                }
            }
        });
        llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getCategory().equals("video")) {

                } else if (item.getCategory().equals("image")) {


                }
            }
        });

        //广告需要设置圆角
        if (item.getCategory().equals("ad")) {
            //圆角矩形
            ivCover.setStyleType(0);
            // Ads get the same 5 dp radius on all four corners, and they also hide the text block
            // below.
            ivCover.setTopLeftRadius(DensityUtil.dip2px(5));
            ivCover.setTopRightRadius(DensityUtil.dip2px(5));
            ivCover.setBottomLeftRadius(DensityUtil.dip2px(5));
            ivCover.setBottomRightRadius(DensityUtil.dip2px(5));

        } else {
            //半圆角
            ivCover.setStyleType(1);
            // Non-ad cards round only the top corners. The bottom two are reset to zero because a
            // recycled cell may still carry ad radii.
            ivCover.setTopLeftRadius(DensityUtil.dip2px(5));
            ivCover.setTopRightRadius(DensityUtil.dip2px(5));
            ivCover.setBottomLeftRadius(0);
            ivCover.setBottomRightRadius(0);
        }

        //广告 隐藏底部信息
        llCotent.setVisibility(item.getCategory().equals("ad") ? View.GONE : View.VISIBLE);

        //图片根据宽高比例
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivCover
                .getLayoutParams();
        // The cover height is scaled by card width over cover width. For example, a 1000 x 2000
        // cover in a 517 px card gives scale 0.517 and height 1034. If the cover width is zero or
        // less, the raw height is kept.
        int height = item.getCover().getHeight();
        if(item.getCover().getWidth()>0){
            double scale=((double)width)/(item.getCover().getWidth());
            height=(int)(item.getCover().getHeight()*scale);
            lp.height=height;
        }
        // Clamping keeps every card between the two limits. The 1034 from above becomes 775, and a
        // very wide image is raised to 387.
        if(height>MAX_HEIGHT){
            height=MAX_HEIGHT;
        }else if(height<MIN_HEIGHT){
            height=MIN_HEIGHT;
        }

        // Existing params get the clamped height.
        if (lp == null) {
            //对应的是RelativeLayout
            lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,height);
        }else{
            lp.height=height;
        }
        // Applying the params on every bind replaces whatever height the recycled view kept from
        // an earlier item.
        ivCover.setLayoutParams(lp);

        // The text after the last dot decides the loader, so a URL ending in .gif goes to Glide as
        // an animated GIF. The check is case-sensitive, and a URL with no dot compares the whole
        // string.
        int index =  item.getCover().getUrl().lastIndexOf(".");
        if ("gif".equals(item.getCover().getUrl().substring(index+1))) {
            Glide.with(mContext).asGif().load(item.getCover().getUrl()).into(ivCover);
        } else {
            ImageLoad.getInstance().glide_load(mContext, item.getCover().getUrl(), ivCover);
        }
        // The badge shows for any non-empty icon value, and the three known values select its
        // image.
        ivVideo.setVisibility(TextUtils.isEmpty(item.getIcon()) ? View.GONE : View.VISIBLE);
        if ("shop".equals(item.getIcon())) {
            ivVideo.setImageResource(R.mipmap.home_item_shop);
        } else if("video".equals(item.getIcon())){
            ivVideo.setImageResource(R.mipmap.home_item_video);
        }else if("images".equals(item.getIcon())){
            ivVideo.setImageResource(R.mipmap.home_item_images);
        }
        // setCompoundDrawables draws a drawable using its own bounds, so the bounds are set to its
        // natural size first.
        Drawable iconDrawable = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.topic_about_icon);
        iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight()); //设置边界
        // Without a topic, the title loses the icon and shows only an article's label. With a
        // topic, it shows the topic title after the icon.
        if (item.getTopic() == null) {
            tvTitle.setCompoundDrawables(null,null,null,null);
            if(item.getCategory().equals("article")&&!TextUtils.isEmpty(item.getLabel())){
                tvTitle.setText(item.getLabel());
                tvTitle.setVisibility(View.VISIBLE);
            }else {
                tvTitle.setVisibility(View.GONE);
            }
        } else {
            tvTitle.setCompoundDrawables(iconDrawable,null,null,null);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(item.getTopic().getTitle());
        }
        // The second label view is used only for items in the house category that carry a label.
        if(item.getCategory().equals("house")&&!TextUtils.isEmpty(item.getLabel())){
            modelTitle.setText(item.getLabel());
            modelTitle.setVisibility(View.VISIBLE);
        }else {
            modelTitle.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.getContent())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getContent());
        }
        // With no member, avatar and name are cleared, so a reused cell shows none.
        if (item.getMember() != null) {
            ImageLoad.getInstance().glide_load(mContext, item.getMember().getAvatar(), ivUserHead);
            tvUserName.setText(item.getMember().getName());
        } else {
            Glide.with(mContext).clear(ivUserHead);
            tvUserName.setText("");
        }
        // The collect control receives the whole item and handles its own state from it.
        tvCollect.bind(item);
    }

}
