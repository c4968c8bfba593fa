/*
 * Binds each entry of the owners' home list: an avatar cropped to a circle, the name, the comment
 * count, the title, a relative update time, the region, a rounded cover poster and a pinned label.
 * The optional member and cover each have two branches, one that loads and one that clears,
 * because holders are reused between items.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.OwnersHomeListModel;
import com.quanoto.xj.quanoto.utils.DateUtil;
import com.quanoto.xj.quanoto.utils.GlideRoundTransform;

import java.util.List;

public class OwnerHomeListAdapter extends BaseItemDraggableAdapter<OwnersHomeListModel.DataBean, BaseViewHolder> {

    private Context mContext;

    public OwnerHomeListAdapter(Context mContext, @Nullable List<OwnersHomeListModel.DataBean> data) {
        super(R.layout.item_owner_home_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OwnersHomeListModel.DataBean item) {
        // With no member, the avatar and name are cleared so the recycled holder shows nothing
        // from its last item.
        if(item.getMember() != null){
            // CircleCrop crops the avatar to a circle as it loads.
            Glide.with(mContext).load(item.getMember().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.iv_user_head));
            helper.setText(R.id.tv_user_name,item.getMember().getName());
        }else{
            // Clearing cancels any pending load for this view, so an avatar from an earlier item
            // that loads late cannot appear here.
            Glide.with(mContext).clear((View) helper.getView(R.id.iv_user_head));
            ((ImageView) helper.getView(R.id.iv_user_head)).setImageDrawable(null);
            helper.setText(R.id.tv_user_name,"");
        }

        // String.valueOf keeps setText from treating the int as a string resource id.
        helper.setText(R.id.tv_comment_count,String.valueOf(item.getComment_count()));
        helper.setText(R.id.tv_news_desc,item.getTitle());
        // DateUtil.getTimeAgo turns created_at into relative text, and a fixed suffix is appended
        // to it.
        helper.setText(R.id.tv_update_time, DateUtil.getTimeAgo(item.getCreated_at())+"更新");
        helper.setText(R.id.tv_address,item.getRegion());
        // With no cover, the image is cleared so the recycled holder's last picture is not shown.
        if(item.getCover() != null){
            Glide.with(mContext).load(item.getCover().getPoster()).transform(new GlideRoundTransform(4)).into((ImageView) helper.getView(R.id.iv_news_logo));
        }else{
            Glide.with(mContext).clear((View) helper.getView(R.id.iv_news_logo));
            ((ImageView) helper.getView(R.id.iv_news_logo)).setImageDrawable(null);
        }

        // Only 0 hides the pinned label, and any other value shows it. Both branches set
        // visibility, so a recycled row is always reset.
        if(item.getIs_top() == 0){
            helper.getView(R.id.tv_put_top).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tv_put_top).setVisibility(View.VISIBLE);
        }
    }
}
