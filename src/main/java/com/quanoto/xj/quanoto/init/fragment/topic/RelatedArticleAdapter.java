/*
 * Binds related items to the item_home_article_list layout, showing the author name, title,
 * collect count, author avatar and cover. A tap on the author area opens that member's page. It
 * shares its item type with PictureRecommendAdapter but does no cover sizing.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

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
import com.quanoto.xj.quanoto.data.PictureInformModel;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class RelatedArticleAdapter extends BaseItemDraggableAdapter<PictureInformModel.DataBean.RelateInfosBean, BaseViewHolder> {
    private Context mContext;

    public RelatedArticleAdapter() {
        super(R.layout.item_home_article_list, null);
    }

    public RelatedArticleAdapter(Context mContext, List<PictureInformModel.DataBean.RelateInfosBean> data) {
        super(R.layout.item_home_article_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PictureInformModel.DataBean.RelateInfosBean item) {
        // The collect text is the fixed prefix, a space and the count, so a count of 12 shows the
        // prefix followed by " 12".
        helper.setText(R.id.author_name, item.getMember().getName())
                .setText(R.id.article_title, item.getTitle())
                .setText(R.id.collect_btn, "收藏 " + item.getCollect_count());

        RoundedImageView ivHead = helper.getView(R.id.iv_user_head);
        LinearLayout ll_header_view = helper.getView(R.id.author_layout);
        RelativeLayout ll_bottom_view = helper.getView(R.id.article_layout);
        RoundedImageView new_item_img = helper.getView(R.id.article_cover);

        // Both images load through ImageLoad.getInstance() with the context given to the
        // constructor.
        ImageLoad.getInstance().glide_load(mContext, item.getMember().getAvatar(), ivHead);
        ImageLoad.getInstance().glide_load(mContext, item.getCover().getUrl(), new_item_img);

        // Set on each bind so a reused row opens the member of its current item. Type 1 goes to
        // PersonalPageActivity with memberId. Any other type goes to ServiceDetailActivity with an
        // empty first argument and the id as a string.
        ll_header_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getMember().getType() == 1) {
                    mContext.startActivity(new Intent(mContext, PersonalPageActivity.class).putExtra("memberId", item.getMember().getId()));
                } else {
                    mContext.startActivity(ServiceDetailActivity.getIntent(mContext, "", item.getMember().getId() + ""));
                }
            }
        });

    }

}
