/*
 * Fills each item_home_article_list row from a HomeInfoModel.DataBean: author name, title, collect
 * count, avatar and cover image. Tapping the author area opens either a personal page or a service
 * detail, chosen by the member's type.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.HomeInfoModel;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

/**
 * Describe：首页文章类型adapter
 */
public class HomeArticleAdapter extends BaseItemDraggableAdapter<HomeInfoModel.DataBean, BaseViewHolder> {
    private Context mContext;

    /**
     * This constructor leaves mContext null, while convert uses mContext both for image loading
     * and for starting activities.
     */
    public HomeArticleAdapter() {
        super(R.layout.item_home_article_list, null);
    }

    public HomeArticleAdapter(Context mContext, List<HomeInfoModel.DataBean> infoList) {
        super(R.layout.item_home_article_list, infoList);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeInfoModel.DataBean item) {
        // The collect label is a fixed prefix plus the count, so a count of 12 shows "收藏 12".
        helper.setText(R.id.author_name, item.getMember().getName()).setText(R.id.article_title, item.getTitle()).setText(R.id.collect_btn, "收藏 "+item.getCollect_count());
        RoundedImageView head = helper.getView(R.id.iv_user_head);
        LinearLayout author_layout = helper.getView(R.id.author_layout);
        RelativeLayout article_layout = helper.getView(R.id.article_layout);
        RoundedImageView cover = helper.getView(R.id.article_cover);
        ImageLoad.getInstance().glide_load(mContext, item.getMember().getAvatar(), head);
        ImageLoad.getInstance().glide_load(mContext, item.getCover().getUrl(), cover);
        // The listener is set again on every bind, so a recycled row always opens the author of
        // the item it currently shows.
        author_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Member type 1 opens PersonalPageActivity with memberId. Every other type opens
                // ServiceDetailActivity with an empty first argument and the member id as a
                // string.
                if (item.getMember().getType() == 1){
                    mContext.startActivity(new Intent(mContext, PersonalPageActivity.class).putExtra("memberId", item.getMember().getId()));
                } else {
                    Intent intent = ServiceDetailActivity.getIntent(mContext, "", String.valueOf(item.getMember().getId()));
                    mContext.startActivity(intent);
                }
            }
        });

    }
}
