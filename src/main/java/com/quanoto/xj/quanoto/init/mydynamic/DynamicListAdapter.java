/*
 * Binds each post to a card in the staggered grid. The card's cover is sized from the image's
 * reported dimensions and clamped to limits, while articles and houses get fixed heights. The card
 * also shows an icon badge, a topic or label title, the content text, the time and the collect
 * view. When the post is not in status 1, it shows a marker that opens OffShelvesDialog. The
 * constructor computes the column width and the height limits once from the screen width, and
 * convert reuses them for every row.
 */
package com.quanoto.xj.quanoto.init.mydynamic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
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
import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.QuanotoApplication;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.HomeInfoModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.CollectView;
import com.quanoto.xj.quanoto.init.view.dialog.OffShelvesDialog;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.m7.imkfsdk.utils.DensityUtil;

import java.util.List;

public class DynamicListAdapter extends BaseItemDraggableAdapter<HomeInfoModel.DataBean, BaseViewHolder> {

    private Context mContext;//上下文
    private String monthStr = "";

    /**
     * List identifier passed to OffShelvesDialog, so that events coming back can be matched to
     * this list.
     */
    private String types;

    /**
     * Leaves the context, types and all size fields unset, so every computed height is zero.
     */
    public DynamicListAdapter() {
        super(R.layout.item_dynamic_list, null);
    }

    public DynamicListAdapter(Context context, List<HomeInfoModel.DataBean> data,String types) {
        super(R.layout.item_dynamic_list, data);
        this.mContext = context;
        this.types=types;
        // The width leaves three 10dp gutters (left, middle, right) across two columns. At a
        // 1080px screen with 10dp at 30px: width 495, max 660, min 330, article 660, house 990.
        int padding = DensityUtils.dp2px(mContext, 10);
        width = (DensityUtils.getScreenWidth(mContext) -
                padding * 3) / 2;
        MAX_HEIGHT = width * 4 / 3;
        MIN_HEIGHT = width * 2 / 3;
        articleHEIGHT = width * 220 / 165;
        houseHEIGHT = width * 690 / 345;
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
        YLCircleImageView mCoverImageView = helper.getView(R.id.iv_cover);
        ImageView videoIcon = helper.getView(R.id.iv_video);
        TextView titleTextView = helper.getView(R.id.tv_title);
        TextView home_title = helper.getView(R.id.model_title);
        TextView server_tv = helper.getView(R.id.tv_content);
        TextView time_tv = helper.getView(R.id.tv_user_name);
        CollectView collectView = helper.getView(R.id.tv_collect);
        LinearLayout content_layout = helper.getView(R.id.content_layout);
        LinearLayout click_layout = helper.getView(R.id.click_layout);
        LinearLayout is_check_layout = helper.getView(R.id.is_check_layout);
        click_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("setOnClickListener", "setOnClickListener " + item.getContent());
                if(item.getCategory().equals("video")){

                }else if(item.getCategory().equals("image")){

                }
            }
        });
        // Ads hide the text block below the cover, so all four corners are rounded; for other rows
        // only the top is rounded so the cover meets the text block.
        if (item.getCategory().equals("ad")) {
            mCoverImageView.setTopLeftRadius(DensityUtil.dip2px(5f));
            mCoverImageView.setTopRightRadius(DensityUtil.dip2px(5f));
            mCoverImageView.setBottomLeftRadius(DensityUtil.dip2px(5f));
            mCoverImageView.setBottomRightRadius(DensityUtil.dip2px(5f));
        } else {
            mCoverImageView.setTopLeftRadius(DensityUtil.dip2px(5f));
            mCoverImageView.setTopRightRadius(DensityUtil.dip2px(5f));
            mCoverImageView.setBottomLeftRadius(0f);
            mCoverImageView.setBottomRightRadius(0f);
        }
        content_layout.setVisibility(item.getCategory().equals("ad") ? View.GONE : View.VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mCoverImageView.getLayoutParams();
        // The cover height is scaled to the column width. Example: a 1000x2000 cover at width 495
        // scales by 0.495 to 990, which the clamp then cuts to 660. A missing cover gives 0, which
        // becomes MIN_HEIGHT.
        int height = item.getCover() != null ? item.getCover().getHeight() : 0;
        if (item.getCover() != null && item.getCover().getWidth() > 0) {
            double width1 = width;
            double scale = width1 / item.getCover().getWidth();
            height = (int) (item.getCover().getHeight() * scale);
            params.height = height;
        }
        height = height > MAX_HEIGHT ? MAX_HEIGHT : height < MIN_HEIGHT ? MIN_HEIGHT : height;
        if (params == null) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        // Articles and houses ignore the cover's own ratio and use the fixed heights from the
        // constructor.
        if ("article".equals(item.getCategory())) {

            params.height = articleHEIGHT;

        }
        if ("house".equals(item.getCategory())) {
            params.height = houseHEIGHT;
        }
        mCoverImageView.setLayoutParams(params);
        if (item.getCover() != null) {

            // The text after the last dot picks the loader: "gif" loads as an animated GIF through
            // Glide. A URL with no dot yields the whole URL, which is not "gif".
            int position = item.getCover().getUrl().lastIndexOf(".");
            String ext = item.getCover().getUrl().substring(position + 1);
            if ("gif".equals(ext)) {
                Glide.with(mContext)
                        .asGif()
                        .load(item.getCover().getUrl())
                        .into(mCoverImageView);
            } else {
                ImageLoad.getInstance().glide_load(mContext, item.getCover().getUrl(), mCoverImageView);
            }

        }
        videoIcon.setVisibility(TextUtils.isEmpty(item.getIcon()) ? View.GONE : View.VISIBLE);
        if ("shop".equals(item.getIcon())) {
            videoIcon.setImageResource(R.mipmap.home_item_shop);
        } else if ("video".equals(item.getIcon())) {
            videoIcon.setImageResource(R.mipmap.home_item_video);
        } else if ("images".equals(item.getIcon())) {
            videoIcon.setImageResource(R.mipmap.home_item_images);
        }

        Drawable drawable = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.topic_about_icon);
        // setCompoundDrawables draws using the drawable's bounds, so they must be set first or the
        // icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // A topic shows its title with the icon. Without one, only articles with a label show a
        // title, and the icon is cleared because recycled views may still carry it.
        if (item.getTopic() == null) {
            titleTextView.setCompoundDrawables(null, null, null, null);
            if (item.getCategory().equals("article") && !TextUtils.isEmpty(item.getLabel())) {
                titleTextView.setText(item.getLabel());
                titleTextView.setVisibility(View.VISIBLE);
            } else {
                titleTextView.setVisibility(View.GONE);
            }
        } else {
            titleTextView.setCompoundDrawables(drawable, null, null, null);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(item.getTopic().getTitle());
        }

        if (item.getCategory().equals("house") && !TextUtils.isEmpty(item.getLabel())) {
            home_title.setText(item.getLabel());
            home_title.setVisibility(View.VISIBLE);
        } else {
            home_title.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.getContent())) {
            server_tv.setVisibility(View.GONE);
        } else {
            server_tv.setVisibility(View.VISIBLE);
            server_tv.setText(item.getContent());
        }
        time_tv.setText(item.getCreated_at());
        // Status 1 hides the marker; any other status shows it.
        is_check_layout.setVisibility(item.getStatus()==1 ? View.GONE : View.VISIBLE);
        collectView.bind(item);
        is_check_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than bind time, so it reflects rows
                // removed since the card was bound.
                OffShelvesDialog.create(mContext, item.getId(), item.getRemark(), helper.getAdapterPosition(),types).setCancelable(false).show();
            }
        });
    }
    /**
     * Column width in pixels, the base for every height limit below; it is set only by the
     * three-argument constructor.
     */
    private int width;
    private int MAX_HEIGHT;
    private int MIN_HEIGHT;
    private int articleHEIGHT;
    private int houseHEIGHT;

}
