/*
 * Binds each of the user's shop comments to a list row, filling in the avatar, name, time, star
 * score, text, recommend badge, a nested media grid and a shop card. For each bind, a fresh list
 * of grid cells is built from the item's video and images and handed to a new
 * CommentImagesListAdapter. Tapping a cell opens VideoToImageActivity through toPreviewVideo or
 * toPreviewImage, with a scale-up animation from the tapped cell. Tapping the shop card opens
 * BusinessDetailActivity for that shop. mContext must be set, either through the two-argument
 * constructor or setmContext, before any row is bound, because image loading and the shop-card
 * navigation use it.
 */
package com.quanoto.xj.quanoto.init.mydynamic;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.util.ListUtil;
import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.CommentImagesListModel;
import com.quanoto.xj.quanoto.data.MyCommentInfoModel;
import com.quanoto.xj.quanoto.init.activity.VideoToImageActivity;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ShadowDrawable;
import com.quanoto.xj.quanoto.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class NewDynamicListAdapter extends BaseItemDraggableAdapter<MyCommentInfoModel.DataBean, BaseViewHolder> {

    /**
     * Null after the no-argument constructor until setmContext is called.
     */
    private Context mContext;
    private String monthStr = "";
    /**
     * Replaced with a new list on every bind, so each nested adapter keeps the list it was given
     * even after later rows are bound.
     */
    private List<CommentImagesListModel> commentImagesListModelList;

    public NewDynamicListAdapter() {
        super(R.layout.item_new_dynamic_list, null);
    }

    public NewDynamicListAdapter(Context context, List<MyCommentInfoModel.DataBean> data) {
        super(R.layout.item_new_dynamic_list, data);
        mContext = context;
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
    protected void convert(@NonNull BaseViewHolder helper, MyCommentInfoModel.DataBean item) {
        ImageView icon = helper.getView(R.id.icon);
        ImageLoad.getInstance().glide_load(mContext, item.getMember().getAvatar(), icon);
        helper.setText(R.id.name, item.getMember().getName());
        helper.setText(R.id.time, item.getCreated_at());

        RecyclerView imageGrid = helper.getView(R.id.image_grid);
        // The grid is hidden under exactly the condition that leaves the cell list empty below, so
        // a recycled row never shows a stale grid adapter.
        if (StringUtil.isEmpty(item.getVideo()) && item.getImages().size() == 0) {
            imageGrid.setVisibility(View.GONE);
        } else {
            imageGrid.setVisibility(View.VISIBLE);
        }
        commentImagesListModelList = new ArrayList<>();

        // The video cell, if any, is added first, so it is always at position 0; its image is the
        // cover poster. Example: a video and three images give four cells, with the video at index
        // 0.
        if (!StringUtil.isEmpty(item.getVideo())) {
            CommentImagesListModel modes = new CommentImagesListModel();
            modes.setVideoUrl(item.getVideo());
            modes.setImage(item.getCover().getPoster());
            commentImagesListModelList.add(modes);
        }


        if (item.getImages().size() > 0) {
            if (StringUtil.isEmpty(item.getVideo())) {
                commentImagesListModelList.clear();
            }
            for (int i = 0; i < item.getImages().size(); i++) {
                CommentImagesListModel modes = new CommentImagesListModel();
                modes.setImage(item.getImages().get(i).getUrl());
                commentImagesListModelList.add(modes);
            }
        }

        final CommentImagesListAdapter commentImagesListAdapter;
        // When there are no cells no adapter is set, which is fine because the grid was already
        // hidden above.
        if (commentImagesListModelList.size() > 0) {
            commentImagesListAdapter = new CommentImagesListAdapter(mContext, commentImagesListModelList);
            imageGrid.setAdapter(commentImagesListAdapter);
            commentImagesListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only a cell built from the video carries a video URL, so only position 0 can
                    // take the video branch.
                    if (!StringUtil.isEmpty(commentImagesListAdapter.getData().get(position).getVideoUrl())) {
                        toPreviewVideo(view, commentImagesListAdapter.getData(), position);
                    } else {
                        toPreviewImage(view, commentImagesListAdapter.getData(), position);
                    }

                }
            });
        }


        StarBar starBar = helper.getView(R.id.pro_score);
        starBar.setStarMark(item.getScore());
        helper.setText(R.id.content, item.getContent());
//如果已经给他推荐了的话，设置推荐图标
        ImageView choice = helper.getView(R.id.choice);
        // Only an is_recommend value of exactly 1 shows the badge; any other value hides it.
        choice.setVisibility(item.getIs_recommend() == 1?View.VISIBLE:View.GONE);


        RelativeLayout rlBusiness = helper.getView(R.id.rl_business);
        RoundedImageView ivShopLogo = helper.getView(R.id.iv_shop_logo);
        TextView tvShopName = helper.getView(R.id.tv_shop_name);
        TextView tvShopAddress = helper.getView(R.id.tv_shop_address);

        if (item.getShop() == null) {
            rlBusiness.setVisibility(View.GONE);
        } else {
            rlBusiness.setVisibility(View.VISIBLE);
            ImageLoad.getInstance().glide_load(mContext, item.getShop().getImg(), ivShopLogo);
            tvShopName.setText(item.getShop().getName());
            tvShopAddress.setText(item.getShop().getDistrict());
        }
        // The shadow is applied on every bind, even when the shop card is hidden.
        ShadowDrawable.setShadowDrawable(rlBusiness, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(10), Color.parseColor("#1a000000"), DimensionUtil.dpToPx(5), 0, 0);

        // The shop is read when the card is clicked; the card can only be clicked while visible,
        // which means the shop is not null.
        rlBusiness.setOnClickListener(v -> {
            mContext.startActivity(BusinessDetailActivity.getIntent(mContext, String.valueOf(item.getShop().getId())));
        });
    }

    /**
     * Collects every cell's image (the poster for the video cell) in grid order, then passes that
     * list, the tapped index and the video URL of cell 0 to the viewer. The animation scales up
     * from the centre of the tapped view, starting at zero size.
     */
    public void toPreviewVideo(View view, List<CommentImagesListModel> imageInfo, int currentPosition) {
        if (imageInfo == null) {
            return;
        }
        // The size is used only as the list's starting capacity.
        int size = ListUtil.sizeOf(imageInfo);
        ArrayList<String> imageList = new ArrayList<String>(size);
        for (int i = 0; i < imageInfo.size(); i++) {
            imageList.add(imageInfo.get(i).getImage());
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view,
                view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(view.getContext(),
                VideoToImageActivity.getIntent(view.getContext(), imageList, currentPosition, imageInfo.get(0).getVideoUrl()),
                options.toBundle());
    }

    /**
     * Builds the same intent as toPreviewVideo; for a list with no video, cell 0 has no video URL
     * set.
     */
    public void toPreviewImage(View view, List<CommentImagesListModel> imageInfo, int currentPosition) {
        if (imageInfo == null) {
            return;
        }
        int size = ListUtil.sizeOf(imageInfo);
        ArrayList<String> imageList = new ArrayList<String>(size);
        for (int i = 0; i < imageInfo.size(); i++) {
            imageList.add(imageInfo.get(i).getImage());
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view,
                view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(view.getContext(),
                VideoToImageActivity.getIntent(view.getContext(), imageList, currentPosition, imageInfo.get(0).getVideoUrl()),
                options.toBundle());
    }
}
