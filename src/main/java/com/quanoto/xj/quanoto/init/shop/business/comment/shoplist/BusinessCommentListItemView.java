/*
 * Draws one shop comment row: avatar, name, time, star score, like control, spend, text, media
 * grid and a badge. bind copies a comment model into the views that init inflated and attached. It
 * also builds the media list, with the video cover first when there is one. Taps on media go to
 * the grid's own preview methods. A tap on the row fetches topic details through HttpApi and opens
 * InformationDetailActivity when the request succeeds.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment.shoplist;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.common.util.ListUtil;
import com.quanoto.common.widget.StarBar;
import com.quanoto.commonx.ui.data.Bindable;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.VideoinitModel;
import com.quanoto.xj.quanoto.init.fragment.topic.InformationDetailActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.BusinessImageModel;
import com.quanoto.xj.quanoto.init.shop.business.comment.BusinessCommentLike;
import com.quanoto.xj.quanoto.init.shop.business.comment.BusinessCommentModel;
import com.quanoto.xj.quanoto.utils.ColorPhraseUtil;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessCommentListItemView extends RelativeLayout implements Bindable<BusinessCommentModel> {
    @BindView(R.id.icon)
    RoundedImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.consumption)
    TextView consumption;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.choice)
    ImageView choice;
    @BindView(R.id.image_grid)
    CommentImageListGridView image_grid;
    @BindView(R.id.pro_score)
    StarBar pro_score;
    @BindView(R.id.tv_like)
    BusinessCommentLike tv_like;
    @BindView(R.id.click_layout)
    RelativeLayout clickLayout;
    /**
     * Set by bind and read by moveToDetail, so a row tap needs bind to have run first.
     */
    private BusinessCommentModel commentModel;
    private Context mContext;

    public BusinessCommentListItemView(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public BusinessCommentListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates the row layout into this view and binds the fields, then sets up the click
     * handlers; the binding must come before any field is used.
     */
    private void init(Context context) {
        int padding = DensityUtils.dp2px(context, 12);
        setPadding(0, padding, 0, padding);
        inflate(context, R.layout.list_item_business_comment, this);
        ButterKnife.bind(this);
        // The stars only display the score and ignore touch.
        pro_score.setTouchEnabled(false);
        image_grid.setOnImageClickListener(new CommentImageListGridView.OnImageClickListener() {
            @Override
            public void onImageClick(View view, BusinessImageModel imageModel, int index) {
                // A media item with image_type 1 (the video cover added in bind) opens the video
                // preview; any other item opens the image preview.
                if (imageModel.image_type == 1) {
                    image_grid.toPreviewVideo(view, imageModel, index);
                } else {
                    image_grid.toPreviewImage(view, imageModel, index);
                }
            }
        });
        clickLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToDetail();
            }
        });
    }

    /**
     * Requests topic details for this comment's id on the io scheduler and handles the reply on
     * the main thread, bound to this view's lifecycle. On success the result goes to
     * InformationDetailActivity as the "data" extra; a failure is ignored.
     */
    private void moveToDetail() {
        HttpApi.getInstance(mContext, "https://api.example/").init().info_topic(String.valueOf(commentModel.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<VideoinitModel>with(this).<VideoinitModel>bindOnDestroy())
                .subscribe(new HttpCallback<VideoinitModel>() {
                    @Override
                    public void onSuccess(VideoinitModel data) {
                        Intent intent = new Intent(getContext(), InformationDetailActivity.class);
                        intent.putExtra("data", data);
                        intent.putExtra("type", "conmmentevaluate");
                        getContext().startActivity(intent);
                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });
    }

    @Override
    public void bind(BusinessCommentModel commentModel) {
        // A null model leaves the row showing its previous content.
        if (commentModel == null)
            return;
        this.commentModel = commentModel;
        ImageLoad.getInstance().glide_load(getContext(), commentModel.avatar, icon);
        name.setText(commentModel.username);
        time.setText(commentModel.created_at);
        tv_like.bind(commentModel);
        float score = commentModel.score;
        pro_score.setStarMark(score);
        // Hidden when the spend amount is zero or negative.
        this.consumption.setVisibility(commentModel.amount <= 0 ? View.GONE : View.VISIBLE);
        // The text reads "消费<amount>元", and the amount digits are coloured differently from the
        // rest.
        this.consumption.setText(ColorPhraseUtil.charsColorPhrase("消费" + commentModel.amount + "元", 0xff333333, 0xfff64d12, new String[]{commentModel.amount + ""}));
        content.setVisibility(TextUtils.isEmpty(commentModel.content) ? View.GONE : View.VISIBLE);
        content.setText(commentModel.content);
        List<BusinessImageModel> imageList = new ArrayList<>();
        //视频
        if (!TextUtils.isEmpty(commentModel.video_cover)) {
            BusinessImageModel imageModel = new BusinessImageModel();
            imageModel.image_type = 1;
            imageModel.url = commentModel.video_cover;
            imageModel.video = commentModel.video;
            if (commentModel.images == null) {
                commentModel.images = new ArrayList<>();
            }
            imageList.add(imageModel);
        }
        if (!ListUtil.isEmpty(commentModel.images))
            imageList.addAll(commentModel.images);
        // The grid is hidden when there is neither a video nor any image.
        if (ListUtil.isEmpty(imageList)) {
            image_grid.setVisibility(GONE);
        } else {
            image_grid.bind(imageList);
            image_grid.setVisibility(VISIBLE);
        }

        // Badge: a recommended comment (is_recommend 1) shows the choice icon. Otherwise the
        // consumed icon shows if the amount is above zero, and nothing shows if it is not. For
        // example, is_recommend 0 with amount 50 shows consumed, and with amount 0 shows nothing.
        choice.setVisibility(commentModel.is_recommend == 1 ? VISIBLE : GONE);
        if (commentModel.is_recommend == 1)
            choice.setImageResource(R.mipmap.ic_choice);
        else {
            choice.setVisibility(commentModel.amount <= 0 ? GONE : VISIBLE);
            if (commentModel.amount > 0) {
                choice.setImageResource(R.mipmap.ic_consumed);
            }
        }
    }
}
