/*
 * Binds each top-level comment row: the author's avatar, name and role badge, the time, the text,
 * either one sized image or a three-column image grid, a nested reply list, and the like icon with
 * its count. Image taps go to toVideoImage, which opens a full-screen viewer. The comment icon
 * reports to the OnCommentClick set with setOnclick, and the view-all label starts the all-comment
 * screen. A like tap sends do_likes or cancel_likes; on success it changes the bound item in place
 * before notifyDataSetChanged refreshes the list, so the DataBean objects in the data list hold
 * the like state.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.OwnerHouseCommentListModel;
import com.quanoto.xj.quanoto.data.PictureInformModel;
import com.quanoto.xj.quanoto.data.PraiseModel;
import com.quanoto.xj.quanoto.init.activity.VideoToImageActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.OwnerHomeAllCommentActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentListAdapter extends BaseItemDraggableAdapter<OwnerHouseCommentListModel.DataBean, BaseViewHolder> {

    /**
     * Pixel sizes fixed once in the constructor: a horizontal width and a vertical width, each
     * with its own capped height.
     */
    private int horizontalWidth;
    private int horizontalMAX_HEIGHT;
    private int verticalWidth;
    private int verticalMAX_HEIGHT;
    private Context mContext;
    private List<OwnerHouseCommentListModel.DataBean> currList;
    private ImageView ivLikes;
    private TextView tvLikesCount;
    /**
     * Sent as the info_id extra when the view-all label is tapped. It is read at tap time, so
     * setInfoId also affects rows that are already bound.
     */
    private int infoId;
    private PictureInformModel videoinitModel;

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    /**
     * The pixel sizes are computed from mContext here, so the context must be non-null when the
     * adapter is built.
     */
    public CommentListAdapter(Context context, @Nullable List<OwnerHouseCommentListModel.DataBean> data,int infoId) {
        super(R.layout.item_comment_list, data);
        this.mContext = context;
        this.currList = data;
        this.infoId = infoId;
        horizontalWidth = DensityUtils.dp2px(mContext, 200);
        // Multiplying before dividing keeps integer precision: a 600 px width gives 600 * 268 /
        // 400 = 402.
        horizontalMAX_HEIGHT = horizontalWidth * 268 / 400;

        verticalWidth = DensityUtils.dp2px(mContext, 180);
        // The vertical cap is 4/3 of the width, so a width of 540 px gives 720.
        verticalMAX_HEIGHT = verticalWidth * 4 / 3;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OwnerHouseCommentListModel.DataBean item) {
        CircleImageView ivUserLogo = helper.getView(R.id.iv_user_logo);
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivUserType = helper.getView(R.id.iv_user_type);
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView ivComments = helper.getView(R.id.iv_comments);
        View viewComment = helper.getView(R.id.view_comment);
        ImageView ivLikes = helper.getView(R.id.iv_likes);
        View viewLikes = helper.getView(R.id.view_likes);
        tvLikesCount = helper.getView(R.id.tv_likes_count);
        TextView tvCommentContent = helper.getView(R.id.tv_comment_content);
        RecyclerView commentPicList = helper.getView(R.id.comment_pic_list);
        RecyclerView subCommentList = helper.getView(R.id.sub_comment_list);
        RoundedImageView informationIv = helper.getView(R.id.information_iv);
        TextView tvHide = helper.getView(R.id.tv_hide);
        ImageLoad.getInstance().glide_load(mContext, item.getMember().getAvatar(), ivUserLogo);
        tvName.setText(item.getMember().getName());
        // The badge picture follows member.getType(). Values 1, 2 and 4 each load their own
        // picture, and any other value loads nothing into the view.
        if (item.getMember().getType() == 1) {
            ImageLoad.getInstance().glide_load(mContext, R.mipmap.owner_house_detail_comment_owner, ivUserType);
        } else if (item.getMember().getType() == 2) {
            ImageLoad.getInstance().glide_load(mContext, R.mipmap.owner_house_detail_comment_designer, ivUserType);
        } else if (item.getMember().getType() == 4) {
            ImageLoad.getInstance().glide_load(mContext, R.mipmap.owner_house_detail_comment_foreman, ivUserType);
        }
        // Visibility comes from the item's own member_type, not from member.getType(). Only 0
        // hides the badge.
        if (item.getMember_type() == 0) {
            ivUserType.setVisibility(View.GONE);
        } else {
            ivUserType.setVisibility(View.VISIBLE);
        }
        tvTime.setText(item.getCreated_at());
        tvCommentContent.setText(item.getContent());
        //设置封面图大小
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) informationIv.getLayoutParams();
        // The height is the first image's height scaled to verticalWidth. A width of 0 keeps the
        // raw height and avoids dividing by zero. For example, a 1000x1500 image at width 540
        // gives 0.54 * 1500 = 810.
        int itemHeight = 0;
        if (item.getImages().size() > 0) {
            itemHeight = item.getImages().get(0).getHeight();
            if (item.getImages().get(0).getWidth() > 0) {
                double itemWidthScale = (double) verticalWidth / (double) (item.getImages().get(0).getWidth());
                itemHeight = (int) ((item.getImages().get(0).getHeight()) * itemWidthScale);
            }
        }
        // Only a single image gets a size: width verticalWidth and height capped at
        // verticalMAX_HEIGHT, so 810 becomes 720. With zero or several images the params are left
        // as they were, and the view is hidden.
        if (item.getImages().size() == 1) {
            layoutParams.width = verticalWidth;
            if (itemHeight > verticalMAX_HEIGHT) {
                layoutParams.height = verticalMAX_HEIGHT;
            } else {
                layoutParams.height = itemHeight;
            }
        }
        informationIv.setLayoutParams(layoutParams);

        // Together with the branch further down, this shows the large image only for exactly one
        // image: more than one switches to the grid, and none hides it.
        informationIv.setVisibility(item.getImages().size() > 1 ? View.GONE : View.VISIBLE);
        commentPicList.setVisibility(item.getImages().size() > 1 ? View.VISIBLE : View.GONE);
        if (item.getImages().size() > 1) {
            // A new three-column grid manager and image adapter are made on every bind, so the
            // grid shows this item's images even in a recycled row.
            commentPicList.setLayoutManager(new GridLayoutManager(mContext, 3));
            OwnerDetailCommentMultipleAdapter multipleImageAdapter = new OwnerDetailCommentMultipleAdapter(mContext, item.getImages());
            commentPicList.setAdapter(multipleImageAdapter);
            multipleImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the viewer at the tapped cell, whose position is the image's index in
                    // item.getImages().
                    toVideoImage(view, position, item.getImages());
                }
            });
        }
        //隐藏大图
        if (item.getImages().size() > 0) {
            ImageLoad.getInstance().glide_load(mContext, item.getImages().get(0).getUrl(), informationIv);
        } else {
            informationIv.setVisibility(View.GONE);
        }
        // The listener is set even when the image is hidden. With a single image it opens the
        // viewer at index 0.
        informationIv.setOnClickListener((v) -> {
            toVideoImage(informationIv, 0, item.getImages());
        });
        //评论列表
        //评论数目大于5则出现查看全部
        if (item.getComments().size() > 0) {
            subCommentList.setLayoutManager(new LinearLayoutManager(mContext));
            // comment_count is passed on so each reply row picks its background by the same over-5
            // rule that governs tvHide.
            subCommentList.setAdapter(new OwnerDetailSubCommentAdapter(mContext, item.getComments(), item.getComment_count()));

            tvHide.setText("查看全部" + item.getComment_count() + "条回复");
            subCommentList.setVisibility(View.VISIBLE);
        } else {
            subCommentList.setVisibility(View.GONE);
        }
        // The label is shown only when comment_count is above 5, so 6 shows it and 5 hides it. The
        // size of the reply list plays no part.
        if (item.getComment_count() > 5) {
            tvHide.setVisibility(View.VISIBLE);
        } else {
            tvHide.setVisibility(View.GONE);
        }

        //点赞按钮
        if (item.getPraise() == null) {
            ImageLoad.getInstance().glide_load(mContext, R.mipmap.owner_house_detail_likes, ivLikes);
        } else {
            ImageLoad.getInstance().glide_load(mContext, R.mipmap.owner_house_likes_green, ivLikes);
        }
        tvLikesCount.setText(item.getPraise_count() + "");
        viewComment.setOnClickListener((v) -> {
            if (commentClick != null)
                commentClick.onCommentClick(viewComment, helper.getAdapterPosition());
        });
        viewLikes.setOnClickListener((v) -> {
            // The icon flips before the request returns. On failure the item is left unchanged, so
            // notifyDataSetChanged rebinds the row from it and the icon reverts.
            if (item.getPraise() == null) {
                ImageLoad.getInstance().glide_load(mContext, R.mipmap.owner_house_likes_green, ivLikes);
                OwnerHouseCommentListModel.DataBean.PraiseBean praiseBean = new OwnerHouseCommentListModel.DataBean.PraiseBean();
                HttpApi.getInstance(mContext, "https://api.example/").init()
                        .do_likes("comment", item.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(mContext).bindOnDestroy())
                        .subscribe(new HttpCallback<PraiseModel>() {

                            @Override
                            public void onSuccess(PraiseModel data) {
                                // Only the new praise id is kept, because cancel_likes sends it
                                // later to undo the like.
                                praiseBean.setId(data.getData().getPraise().getId());
                                item.setPraise(praiseBean);
                                item.setPraise_count(item.getPraise_count() + 1);
                                CommentListAdapter.this.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(HttpError error) {
                                CommentListAdapter.this.notifyDataSetChanged();
                            }
                        });
            } else {
                ImageLoad.getInstance().glide_load(mContext, R.mipmap.owner_house_detail_likes, ivLikes);
                HttpApi.getInstance(mContext, "https://api.example/").init()
                        .cancel_likes(item.getPraise().getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(mContext).bindOnDestroy())
                        .subscribe(new HttpCallback<PhonecodeModel>() {

                            @Override
                            public void onSuccess(PhonecodeModel data) {
                                item.setPraise(null);
                                // The count never goes below 0: 1 becomes 0, and 0 stays 0.
                                item.setPraise_count(item.getPraise_count() > 0 ? item.getPraise_count() - 1 : 0);
                                CommentListAdapter.this.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(HttpError error) {
                                CommentListAdapter.this.notifyDataSetChanged();
                            }
                        });
            }
        });
        // Opens the all-comment screen with this comment's images, text, time, author and ids
        // under fixed extra keys. The image list is cast to Serializable to fit putExtra.
        tvHide.setOnClickListener((v) -> {
            mContext.startActivity(new Intent(mContext, OwnerHomeAllCommentActivity.class)
                    .putExtra("image_list", (Serializable) item.getImages())
                    .putExtra("comment_count", item.getComment_count())
                    .putExtra("content", item.getContent())
                    .putExtra("created_at", item.getCreated_at())
                    .putExtra("member_type", item.getMember_type())
                    .putExtra("MemberData", item.getMember())
                    .putExtra("info_id", infoId)
                    .putExtra("comment_id", item.getId()));
        });
    }

    //评论弹窗点击回调
    private CommentListAdapter.OnCommentClick commentClick;


    /**
     * Holds one listener for comment-icon taps. A later call replaces it, and passing null turns
     * the taps off.
     */
    public void setOnclick(CommentListAdapter.OnCommentClick commentClick) {
        this.commentClick = commentClick;
    }

    /**
     * The host implements this to react to a row's comment icon. It receives the tapped view and
     * the row's adapter position.
     */
    public interface OnCommentClick {
        //发评论
        void onCommentClick(View view, int position);
    }

    /**
     * 有动画的跳转图片组
     */
    public void toVideoImage(View view, int position, List<OwnerHouseCommentListModel.DataBean.ImagesBean> imagesBeans) {
        // The URLs keep the order of the images, so position points to the same picture in both
        // lists.
        ArrayList<String> url = new ArrayList<>(imagesBeans.size());
        for (int i = 0; i < imagesBeans.size(); i++) {
            url.add(imagesBeans.get(i).getUrl());
        }
        // The new screen scales up from the centre of the tapped view, starting at zero size.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(
                view.getContext(),
                VideoToImageActivity.getIntent(view.getContext(), url, position, null),
                options.toBundle());
    }

}
