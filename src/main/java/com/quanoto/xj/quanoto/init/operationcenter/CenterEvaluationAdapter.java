/*
 * Fills each row of the owner review list from a CommentBean. Text fields are set directly, and up
 * to three thumbnails are loaded from the comment's cover and images. A count label and a divider
 * are also shown or hidden for each row. getItemCount stores the item count in count, which
 * convert reads to find the last row, so the divider depends on the most recent getItemCount call.
 */
package com.quanoto.xj.quanoto.init.operationcenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.CompanyDetailModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

/**
 *  业主评价列表适配器
 */
public class CenterEvaluationAdapter extends BaseItemDraggableAdapter<CompanyDetailModel.DataBean.CommentBean, BaseViewHolder> {
private Context mContext;
private String monthStr = "";
    private boolean isVideo = false;

   /**
    * Last value returned by getItemCount; written only there and read by convert.
    */
   private int count=0;
    List<CompanyDetailModel.DataBean.CommentBean> data;
    public CenterEvaluationAdapter() {
        super(R.layout.item_center_evaluation, null);

    }
    public CenterEvaluationAdapter(Context mContext, List<CompanyDetailModel.DataBean.CommentBean> data) {
        super(R.layout.item_center_evaluation, data);
        this.mContext=mContext;
        this.isVideo=isVideo;
        this.data=data;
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
    public int getItemCount() {
        // Cached so convert can compare row positions against it.
        count = super.getItemCount();
        return count;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CompanyDetailModel.DataBean.CommentBean item) {
        // The room label joins space type and area with a slash, so a space type A with area 90
        // shows A/90; both scores are numbers turned into strings.
        helper.setText(R.id.wcjy_text,item.getDecorate_way())
                .setText(R.id.xiaoqu,item.getBiotope_name())
                .setText(R.id.room_type,item.getSpace_type()+"/"+item.getArea())
                .setText(R.id.major_score,String.valueOf(item.getLevel()))
                .setText(R.id.service_score,String.valueOf( item.getManner()))
                .setText(R.id.content_tv, item.getCompleted_comment())
                .setText(R.id.user_name, item.getUsername())
                .setText(R.id.time_tv, item.getCompleted_at());
        ImageView icon_video=helper.getView(R.id.icon_video);
        ImageView center_img_1=helper.getView(R.id.center_img_1);
        ImageView center_img_2=helper.getView(R.id.center_img_2);
        ImageView center_img_3=helper.getView(R.id.center_img_3);
        LinearLayout image_layout=helper.getView(R.id.image_layout);
        RelativeLayout toast_number=helper.getView(R.id.toast_number);
        TextView number_tv=helper.getView(R.id.number_tv);
        View buttom_line=helper.getView(R.id.buttom_line);
        // Rows are recycled, so the count label, video icon and all three thumbnails are reset
        // first; otherwise a row with fewer images would still show pictures from the item it
        // displayed before.
        number_tv.setVisibility(View.GONE);
        icon_video.setVisibility(View.GONE);
        center_img_1.setImageDrawable(null);
        center_img_2.setImageDrawable(null);
        center_img_3.setImageDrawable(null);
        // When comment_images is null, all three slots stay empty and only the visibility steps
        // after this block run.
        if(item.getComment_images()!=null){
            // with a video cover, the cover takes the first slot and images fill the rest
            if(!TextUtils.isEmpty(item.getComment_images().getCover()))
            {
                icon_video.setVisibility(View.VISIBLE);
                ImageLoad.getInstance().glide_load(mContext,item.getComment_images().getCover(),center_img_1);
                // With a cover and three images, the cover goes to slot 1, images 0 and 1 go to
                // slots 2 and 3, and image 2 is not shown.
                if(item.getComment_images().getImages().size()>=1){
                    ImageLoad.getInstance().glide_load(mContext,item.getComment_images().getImages().get(0).getUrl(),center_img_2);
                }
                if(item.getComment_images().getImages().size()>=2){
                    ImageLoad.getInstance().glide_load(mContext,item.getComment_images().getImages().get(1).getUrl(),center_img_3);
                }

                // The label appears when completed_comment_images holds more than two entries,
                // matching the two slots left beside the cover, and it shows images_count.
                if(item.getCompleted_comment_images().size()>2){
                    number_tv.setVisibility(View.VISIBLE);
                    number_tv.setText(""+item.getComment_images().getImages_count());
                }
            }else
            {
                icon_video.setVisibility(View.GONE);
                // Without a cover the first three images fill the slots in order, so a review with
                // five images shows images 0 to 2.
                if(item.getComment_images()!=null&&item.getComment_images().getImages().size()>=1){
                    ImageLoad.getInstance().glide_load(mContext,item.getComment_images().getImages().get(0).getUrl(),center_img_1);
                }
                if(item.getComment_images().getImages().size()>=2){
                    ImageLoad.getInstance().glide_load(mContext,item.getComment_images().getImages().get(1).getUrl(),center_img_2);
                }
                if(item.getComment_images().getImages().size()>=3){
                    ImageLoad.getInstance().glide_load(mContext,item.getComment_images().getImages().get(2).getUrl(),center_img_3);
                }

                if(item.getCompleted_comment_images().size()>3){
                    number_tv.setVisibility(View.VISIBLE);
                    number_tv.setText(""+item.getComment_images().getImages_count());
                }
            }

        }
        // The image row is hidden only when comment_images exists with an empty image list, so a
        // review with a cover but no images hides it as well.
        if(item.getComment_images()!=null&&item.getComment_images().getImages().size()==0){
            image_layout.setVisibility(View.GONE);
        }else {
            image_layout.setVisibility(View.VISIBLE);
        }
        // hide the divider under the last item
        if(count-1==helper.getPosition()){
            buttom_line.setVisibility(View.GONE);
        }else {
            buttom_line.setVisibility(View.VISIBLE);

        }
    }
}
