/*
 * Fills each cell of a two-column, draggable feed from a HomeInfoModel.DataBean: a cover whose
 * height follows the image's aspect ratio and the item's category, plus a badge, a title, text,
 * the author and a collect control. The two-argument constructor derives the column width and the
 * height limits from the screen once, and convert uses them for every row. A tap on the author
 * header opens either a personal page or a service detail page. Rows are recycled, so convert
 * resets visibility, corners and drawables on every call instead of relying on earlier state.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.quanoto.xj.quanoto.init.fragment.newhome.CollectView;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.m7.imkfsdk.utils.DensityUtil;

import java.util.List;

public class TopicCollectListAdapter extends BaseItemDraggableAdapter<HomeInfoModel.DataBean, BaseViewHolder> {
    private Context mContext;

    /**
     * Column width in pixels: the screen width minus three 10dp gaps, split in two.
     */
    private int width;
    /**
     * Cover heights that come from image data are clamped to between 2/3 and 4/3 of width.
     */
    private int MIN_HEIGHT;
    private int MAX_HEIGHT;
    private String monthStr = "";

    /**
     * These fixed cover heights for article items (220:165 of width) and house items (690:345,
     * twice the width) replace the clamped height.
     */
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

    /**
     * Starts with no data and no context, and the size fields stay 0 because only the two-argument
     * constructor computes them.
     */
    public TopicCollectListAdapter() {
        super(R.layout.item_topic_collect_list, null);
    }

    public TopicCollectListAdapter(Context mContext, List<HomeInfoModel.DataBean> homeList) {
        super(R.layout.item_topic_collect_list, homeList);
        this.mContext = mContext;
        // Example: if 10dp is 30px on a 1080px screen, width = (1080 - 90) / 2 = 495, MAX_HEIGHT =
        // 660, MIN_HEIGHT = 330, articleHEIGHT = 660 and houseHEIGHT = 990, with integer division
        // truncating each result.
        int itemCOlumnGAP = DensityUtils.dp2px(mContext, 10);
        width = (DensityUtils.getScreenWidth(mContext) - itemCOlumnGAP * 3) / 2;
        MAX_HEIGHT = 4 * width / 3;
        MIN_HEIGHT = 2 * width / 3;
        articleHEIGHT = 220 * width / 165;
        houseHEIGHT = 690 * width / 345;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeInfoModel.DataBean item) {

        YLCircleImageView iv_cover = holder.getView(R.id.iv_cover);
        ImageView iv_video = holder.getView(R.id.iv_video);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView model_title = holder.getView(R.id.model_title);
        TextView tv_content = holder.getView(R.id.tv_content);
        RoundedImageView iv_user_head = holder.getView(R.id.iv_user_head);
        TextView tv_user_name = holder.getView(R.id.tv_user_name);
        CollectView tv_collect = holder.getView(R.id.tv_collect);
        LinearLayout content_layout = holder.getView(R.id.content_layout);
        LinearLayout click_layout = holder.getView(R.id.click_layout);
        LinearLayout header_layout = holder.getView(R.id.header_layout);

        header_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Members of type 1 open the personal page by numeric id, and any other type opens
                // the service detail page with the id passed as a string.
                if(item.getMember().getType() == 1){
                    mContext.startActivity(new Intent(mContext, PersonalPageActivity.class).putExtra("memberId", item.getMember().getId()));
                }else {
                    mContext.startActivity(ServiceDetailActivity.getIntent(mContext, "", String.valueOf(item.getMember().getId())));
                }
            }
        });

        click_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getCategory().equals("video")){
                }else if(item.getCategory().equals("image")){
                }
            }
        });

        // Ads get all four corners rounded at 5dp and hide content_layout; other items round only
        // the top two corners and show it.
        if (item.getCategory().equals("ad")) {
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
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_cover.getLayoutParams();
        // The cover is scaled to the column width, keeping its aspect ratio, and the raw height is
        // used when the width is not positive. Example: a 1000x2000 cover at width 495 scales by
        // 0.495 to 990, then clamps to 660, while a 1000x500 cover gives 247, which is raised to
        // 330.
        int itemCoverHeight = item.getCover().getHeight();
        if (item.getCover().getWidth() > 0) {
            double scanleScope = (double) width / (double) item.getCover().getWidth();
            itemCoverHeight = (int) (item.getCover().getHeight() * scanleScope);
            layoutParams.height = itemCoverHeight;
        }
        if (itemCoverHeight > MAX_HEIGHT) {
            itemCoverHeight = MAX_HEIGHT;
        } else if (itemCoverHeight < MIN_HEIGHT) {
            itemCoverHeight = MIN_HEIGHT;
        }
        if (null == layoutParams) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemCoverHeight);
        } else {
            layoutParams.height = itemCoverHeight;
        }
        // Article and house heights are applied after the clamp, so a house cover (twice the
        // width) can exceed MAX_HEIGHT.
        if ("article".equals(item.getCategory())) {
            layoutParams.height = articleHEIGHT;
        }
        if ("house".equals(item.getCategory())) {
            layoutParams.height = houseHEIGHT;
        }

        iv_cover.setLayoutParams(layoutParams);

        // The extension is the text after the last dot. With no dot, lastIndexOf gives -1 and the
        // whole URL is compared. The match is case-sensitive, so only a lowercase gif goes through
        // Glide as an animated GIF.
        int index = item.getCover().getUrl().lastIndexOf(".");
        if ("gif".equals(item.getCover().getUrl().substring(index + 1))) {
            Glide.with(mContext).asGif().load(item.getCover().getUrl())
                    .into(iv_cover);
        } else {
            ImageLoad.getInstance().glide_load(mContext, item.getCover().getUrl(), iv_cover);
        }

        // The badge shows for any non-empty icon value, but only shop, video and images set a new
        // image on it.
        iv_video.setVisibility(TextUtils.isEmpty(item.getIcon()) ? View.GONE : View.VISIBLE);
        if ("shop".equals(item.getIcon())) {
            iv_video.setImageResource(R.mipmap.home_item_shop);
        } else if ("video".equals(item.getIcon())) {
            iv_video.setImageResource(R.mipmap.home_item_video);
        } else if ("images".equals(item.getIcon())) {
            iv_video.setImageResource(R.mipmap.home_item_images);
        }

        // setCompoundDrawables draws a drawable only within its bounds, so the icon is given its
        // minimum width and height here.
        Drawable drawable = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.topic_about_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Title priority: the topic title with the topic icon, then the label without an icon for
        // articles, otherwise hidden. The drawables are cleared in that case because a recycled
        // row may still hold the icon.
        if (null == item.getTopic()) {
            tv_title.setCompoundDrawables(null, null, null, null);
            if (item.getCategory().equals("article") && !TextUtils.isEmpty(item.getLabel())) {
                tv_title.setText(item.getLabel());
                tv_title.setVisibility(View.VISIBLE);
            } else {
                tv_title.setVisibility(View.GONE);
            }
        } else {
            tv_title.setCompoundDrawables(drawable, null, null, null);
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(item.getTopic().getTitle());
        }
        // Only house items show their label, in model_title, and every other row hides it.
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
        ImageLoad.getInstance().glide_load(mContext, item.getMember().getAvatar(), iv_user_head);
        tv_user_name.setText(item.getMember().getName());
        tv_collect.bind(item);

    }
}
