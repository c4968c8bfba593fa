/*
 * Binds each post from a member's published feed into a two-column card with a cover image sized
 * to the column, an icon badge, a topic or label title, body text, an author row and a collect
 * control. The constructor that takes a Context works out the column width and height limits once,
 * and convert reads them for every row. The no-argument constructor leaves those sizes at zero and
 * mContext null unless setmContext is called. Category strings such as "ad", "article" and "house"
 * choose the corner shape, fixed cover heights and where a label is shown.
 */
package com.quanoto.xj.quanoto.init.personcenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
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
import com.quanoto.xj.quanoto.init.fragment.newhome.CollectView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.m7.imkfsdk.utils.DensityUtil;

import java.util.List;

public class PersonalDynamicListAdapter extends BaseItemDraggableAdapter<HomeInfoModel.DataBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr="";
    private int width;
    private int MAX_HEIGHT;
    private int MIN_HEIGHT;
    private int articleHEIGHT;
    private int houseHEIGHT;

    public PersonalDynamicListAdapter() {
        super(R.layout.item_recommend_list, null);
    }
    public PersonalDynamicListAdapter(Context mContext, List<HomeInfoModel.DataBean> datas) {
        super(R.layout.item_recommend_list, datas);
        this.mContext =mContext;

        // Takes three 10 dp gaps off the screen width and halves the rest to get one column; for
        // example 1080 px at density 3 gives (1080 - 90) / 2 = 495.
        int padding = DensityUtils.dp2px(mContext, 10);
        width = (DensityUtils.getScreenWidth(mContext) - padding * 3) / 2;
        // The cover limits are 2/3 and 4/3 of the column, and articles and houses use fixed
        // ratios; at width 495 that is MAX 660, MIN 330, article 495*220/165 = 660 and house
        // 495*690/345 = 990, with integer division after each multiply.
        MAX_HEIGHT = width * 4 / 3;
        MIN_HEIGHT = width * 2 / 3;
        articleHEIGHT = width * 220/165;
        houseHEIGHT = width * 690/345;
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

        YLCircleImageView ivCover = helper.getView(R.id.iv_cover);
        ImageView ivVideo = helper.getView(R.id.iv_video);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView modelTitle = helper.getView(R.id.model_title);
        TextView tvContent = helper.getView(R.id.tv_content);
        RoundedImageView ivUserHead = helper.getView(R.id.iv_user_head);
        TextView tvUserName = helper.getView(R.id.tv_user_name);
        CollectView  tvCollect = helper.getView(R.id.tv_collect);

        LinearLayout contentLayout = helper.getView(R.id.content_layout);
        LinearLayout headerLayout = helper.getView(R.id.header_layout);
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        LinearLayout clickLayout = helper.getView(R.id.click_layout);
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e("setOnClickListener","setOnClickListener "+item.getContent());

                if(item.getCategory().equals("video")){
                }else if(item.getCategory().equals("image")){
                }
            }
        });

        // Ads round all four corners and hide the content block below the cover; other cards round
        // only the top corners and keep the content block visible.
        if (item.getCategory().equals("ad")){//是广告
            ivCover.setTopLeftRadius(DensityUtil.dip2px( 5));
            ivCover.setTopRightRadius(DensityUtil.dip2px( 5));
            ivCover.setBottomLeftRadius(DensityUtil.dip2px( 5));
            ivCover.setBottomRightRadius(DensityUtil.dip2px( 5));

        }else{
            ivCover.setTopLeftRadius(DensityUtil.dip2px( 5));
            ivCover.setTopRightRadius(DensityUtil.dip2px( 5));
            ivCover.setBottomLeftRadius(0);
            ivCover.setBottomRightRadius(0);
        }


        contentLayout.setVisibility(item.getCategory().equals("ad") ? View.GONE : View.VISIBLE);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();

        // The cover height keeps the image's aspect ratio at the column width and is then clamped;
        // a 1000x1500 cover at width 495 scales by 0.495 to 742 and is clamped to 660. If the
        // reported width is not positive, the raw height is clamped instead.
        if( item.getCover()!=null){
            int height = item.getCover().getHeight();//默认高度

            if (item.getCover().getWidth() > 0) {
                double scale = (double) width / (double) item.getCover().getWidth();
                height = (int) ((item.getCover().getHeight()) * scale);
                lp.height = height;
            }

            if (height > MAX_HEIGHT) {
                height = MAX_HEIGHT;
            } else if (height < MIN_HEIGHT) {
                height = MIN_HEIGHT;
            }

            if (lp == null) {
                lp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, height);
            } else {
                lp.height = height;
            }

            // Article and house cards always use their fixed heights, which override the clamped
            // value.
            if ("article".equals(item.getCategory())){
                lp.height = articleHEIGHT;
            }
            if ("house".equals(item.getCategory())){
                lp.height = houseHEIGHT;
            }

            ivCover.setLayoutParams(lp);

            if( item.getCover()!=null){
                // The extension is whatever follows the last dot, and a URL with no dot yields the
                // whole URL. Only an exact lowercase "gif" goes through Glide's animated GIF
                // decoding.
                int index= item.getCover().getUrl().lastIndexOf(".");
                String extension = item.getCover().getUrl().substring(index+1);
                if("gif".equals(extension)){
                    Glide.with(mContext).asGif().load(item.getCover().getUrl()).into(ivCover);
                }else{
                    ImageLoad.getInstance().glide_load(mContext,item.getCover().getUrl(),ivCover);
                }
            }
        } else {
            // Clearing cancels any pending load so that a recycled row does not keep the previous
            // item's cover, and the empty slot is held at MIN_HEIGHT.
            Glide.with(mContext).clear(ivCover);
            if (lp != null) {
                lp.height = MIN_HEIGHT;
                ivCover.setLayoutParams(lp);
            }
        }

        // The badge is visible for any non-empty icon, but only shop, video and images set a
        // drawable; any other value keeps whatever image the view already holds.
        ivVideo.setVisibility(TextUtils.isEmpty(item.getIcon())?View.GONE:View.VISIBLE);

        if("shop".equals(item.getIcon())){
            ivVideo.setImageResource(R.mipmap.home_item_shop);
        }else if("video".equals(item.getIcon())){
            ivVideo.setImageResource(R.mipmap.home_item_video);
        }else if("images".equals(item.getIcon())){
            ivVideo.setImageResource(R.mipmap.home_item_images);
        }

        Drawable nav_up=QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.topic_about_icon);

        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());//这个一定要设置 否则没有图标显示

        if( item.getTopic()==null){//没有topic ,文章显示标签
            tvTitle.setCompoundDrawables(null, null, null, null);
            if (item.getCategory().equals("article")&&!TextUtils.isEmpty(item.getLabel())){
                tvTitle.setText(item.getLabel());
                tvTitle.setVisibility(View.VISIBLE);
            }else{
                tvTitle.setVisibility(View.GONE);
            }
        }else{
            tvTitle.setCompoundDrawables(nav_up, null, null, null);//在text的左侧显示
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(item.getTopic().getTitle());
        }

        // A labelled house card shows its label in a separate view from the topic title above, so
        // one card can show both.
        if ( item.getCategory().equals("house")&&!TextUtils.isEmpty(item.getLabel())){//是整屋
            modelTitle.setText(item.getLabel());
            modelTitle.setVisibility(View.VISIBLE);
        }else{
            modelTitle.setVisibility(View.GONE);
        }


        if(TextUtils.isEmpty(item.getContent())){
            tvContent.setVisibility(View.GONE);
        }else{
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getContent());
        }

        // With no member, the avatar load is cleared and the name is blanked so that a recycled
        // row does not show another author.
        if(item.getMember()!=null){
            ImageLoad.getInstance().glide_load(mContext, item.getMember().getAvatar(), ivUserHead);
            tvUserName.setText(item.getMember().getName());
        } else {
            Glide.with(mContext).clear(ivUserHead);
            tvUserName.setText("");
        }

        tvCollect.bind(item);
    }
}
