/*
 * Fills each comment row with its text fields and up to three thumbnails. When the comment has a
 * video cover, the cover takes the first slot and the first two images follow; without one, the
 * first three images fill the slots. A count badge appears when there are more images than slots
 * left. The image strip is hidden when there are no images.
 */
package com.quanoto.xj.quanoto.init.operationcenter.evaluation;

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
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class EvaluationListAdapter extends BaseItemDraggableAdapter<EvaluationListModel.DataBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr = "";

    public EvaluationListAdapter() {
        super(R.layout.item_list_evaluation, null);
    }

    public EvaluationListAdapter(Context context, List<EvaluationListModel.DataBean> dataBeans) {
        super(R.layout.item_list_evaluation, dataBeans);
        this.mContext = context;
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
    protected void convert(@NonNull BaseViewHolder helper, EvaluationListModel.DataBean item) {

        // Sets the text fields in one chain; room_type joins type and area with a slash, so type
        // "A" and area 90 give "A/90".
        helper.setText(R.id.wcjy_text,item.getDecorate_way())
                .setText(R.id.xiaoqu,item.getBiotope_name())
                .setText(R.id.room_type, item.getSpace_type() + "/"+item.getArea())//户型/面积
                .setText(R.id.major_score,String.valueOf(item.getLevel()))//专业评分
                .setText(R.id.service_score,String.valueOf(item.getManner()))//服务评分
                .setText(R.id.content_tv,item.getCompleted_comment())//评价内容
                .setText(R.id.user_name,item.getUsername())//用户名称
                .setText(R.id.time_tv,item.getCompleted_at());//评价时间

        ImageView videoImg = helper.getView(R.id.icon_video);//视频
        ImageView img_img1 = helper.getView(R.id.center_img_1);
        ImageView img_img2 = helper.getView(R.id.center_img_2);
        ImageView img_img3 = helper.getView(R.id.center_img_3);
        LinearLayout imgLayout = helper.getView(R.id.image_layout);
        RelativeLayout toastNumber = helper.getView(R.id.toast_number);
        TextView numberTv = helper.getView(R.id.number_tv);
        if(item.getComment_images()!=null){
            // A non-empty cover string marks a video comment, which turns on the video marker and
            // puts the cover in the first slot.
            if (!TextUtils.isEmpty(item.getComment_images().getCover())) {
                //有视频封面
                videoImg.setVisibility(View.VISIBLE);
                ImageLoad.getInstance().glide_load(mContext, item.getComment_images().getCover(), img_img1);//封面图
                if(item.getComment_images().getImages().size() >=1)
                ImageLoad.getInstance().glide_load(mContext, item.getComment_images().getImages().get(0).getUrl(), img_img2);//第一张图
                if(item.getComment_images().getImages().size() >=2)
                ImageLoad.getInstance().glide_load(mContext, item.getComment_images().getImages().get(1).getUrl(), img_img3);//第二张图
                else
                img_img3.setImageDrawable(null);

                // With a cover only two image slots remain, so the badge appears from three images
                // on. For example, a cover plus 5 images shows the cover, image 1, image 2 and the
                // badge.
                if(item.getComment_images().getImages().size() > 2){
                    numberTv.setVisibility(View.VISIBLE);
                    // The badge shows the model's images_count value, not the size of the list.
                    numberTv.setText(item.getComment_images().getImages_count()+"");
                } else {
                    numberTv.setVisibility(View.GONE);
                }

            } else {

                videoImg.setVisibility(View.GONE);

                //图片数量
                if (item.getComment_images().getImages().size() >= 1)
                    ImageLoad.getInstance().glide_load(mContext, item.getComment_images().getImages().get(0).getUrl(), img_img1);
                // When there are too few images, the slot is cleared, because a recycled row would
                // otherwise still show a picture from an earlier comment.
                if (item.getComment_images().getImages().size() >= 2)
                    ImageLoad.getInstance().glide_load(mContext, item.getComment_images().getImages().get(1).getUrl(), img_img2);
                else
                    img_img2.setImageDrawable(null);
                if (item.getComment_images().getImages().size() >= 3)
                    ImageLoad.getInstance().glide_load(mContext, item.getComment_images().getImages().get(2).getUrl(), img_img3);
                else
                    img_img3.setImageDrawable(null);

                // Without a cover all three slots hold images, so the badge needs four or more;
                // with exactly 3 all of them fit and the badge is hidden.
                if (item.getComment_images().getImages().size() > 3) {
                    numberTv.setVisibility(View.VISIBLE);
                    numberTv.setText(item.getComment_images().getImages_count() + "");
                } else {
                    numberTv.setVisibility(View.GONE);
                }
            }
        }
        // Runs after both branches and looks only at the image list, so a comment with a cover but
        // an empty image list hides the whole strip, cover included.
        if( item.getComment_images() == null || item.getComment_images().getImages().size() == 0){
            imgLayout.setVisibility(View.GONE);
        }else {
            imgLayout.setVisibility(View.VISIBLE);
        }

    }
}
