/*
 * Renders one comment row: avatar, name, time, star score, like counter, optional spend line,
 * text, a media grid and a badge icon. init inflates the layout and wires the grid so that a tap
 * opens a video or image preview. bind then copies a BusinessCommentModel into the widgets each
 * time a row is reused, setting each visibility both ways so that a recycled row never keeps the
 * previous model's state.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.common.util.ListUtil;
import com.quanoto.common.widget.StarBar;
import com.quanoto.commonx.ui.data.Bindable;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.BusinessImageModel;
import com.quanoto.xj.quanoto.utils.ColorPhraseUtil;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class BusinessCommentItemView extends RelativeLayout implements Bindable<BusinessCommentModel> {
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
    CommentImageGridView image_grid;
    @BindView(R.id.pro_score)
    StarBar pro_score;
    @BindView(R.id.tv_like)
    BusinessCommentLike tv_like;
    private Context mContext;

    public BusinessCommentItemView(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public BusinessCommentItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Applies 12dp of top and bottom padding, converted to pixels for the screen density.
        int padding = DensityUtils.dp2px(context, 12.0F);
        setPadding(0, padding, 0, padding);
        inflate(context, R.layout.item_business_comment, this);
        ButterKnife.bind(this);
        // The star bar only displays the score, so touch input is switched off.
        pro_score.setTouchEnabled(false);
        image_grid.setOnImageClickListener(new CommentImageGridView.OnImageClickListener() {
            @Override
            public void onImageClick(View view, BusinessImageModel model, int position) {
                // image_type 1 marks the video entry that bind builds from video_cover, and every
                // other entry previews as an image.
                if (model.image_type == 1){
                    image_grid.toPreviewVideo(view, model, position);
                }else{
                    image_grid.toPreviewImage(view, model, position);
                }
            }
        });
    }

    @Override
    public void bind(BusinessCommentModel model) {
        // A null model leaves the row showing whatever it last bound.
        if (model == null) return;
        ImageLoad.getInstance().glide_load(getContext(), model.avatar, icon);
        name.setText(model.username);
        time.setText(model.created_at);
        tv_like.bind(model);
        float rate = model.score;
        pro_score.setStarMark(rate);
        // For amount 25 the text is built with "25.0", and that same string is passed as the
        // phrase to highlight, so the number is drawn in the second colour while the label around
        // it uses the first.
        consumption.setVisibility(model.amount <= 0.0 ? GONE : VISIBLE);
        consumption.setText(ColorPhraseUtil.charsColorPhrase("消费" + model.amount + "元", 0xFF333333, 0xFFF64D12, new String[]{"" + model.amount}));
        content.setVisibility(TextUtils.isEmpty(model.content) ? GONE : VISIBLE);
        content.setText(model.content);

        // The video cover goes in first and the uploaded images after it, so position 0 is the
        // video whenever a cover exists.
        List<BusinessImageModel> list = new ArrayList<>();
        if (!TextUtils.isEmpty(model.video_cover)){
            BusinessImageModel video_cover = new BusinessImageModel();
            video_cover.image_type = 1;
            video_cover.url = model.video_cover;
            video_cover.video = model.video;
            // When a cover is present, this also replaces a null images list on the model itself
            // with an empty one.
            if (model.images == null) model.images = new ArrayList<>();
            list.add(video_cover);
        }
        if (!ListUtil.isEmpty(model.images)){
            list.addAll(model.images);
        }
        // The grid is hidden when there is neither a cover nor any images.
        if (ListUtil.isEmpty(list)){
            image_grid.setVisibility(GONE);
        }else{
            image_grid.bind(list);
            image_grid.setVisibility(VISIBLE);
        }
        // Badge rule: a recommended comment shows the choice icon, otherwise a positive amount
        // shows the consumed icon, and with neither the badge is hidden; the else branch overrides
        // the visibility set on this line.
        choice.setVisibility(model.is_recommend == 1 ? VISIBLE : GONE);
        if (model.is_recommend == 1){
            choice.setImageResource(R.mipmap.ic_choice);
        }else{
            choice.setVisibility(model.amount <= 0.0 ? GONE : VISIBLE);
            if (model.amount > 0.0){
                choice.setImageResource(R.mipmap.ic_consumed);
            }
        }
    }
}
