/*
 * Binds each LocalVideoBean to an item_local_video row. It loads the thumbnail from a local file
 * through Glide, writes the duration formatted by TimeUtils, and shows a tip view only when the
 * video runs longer than 15 seconds.
 */
package com.quanoto.xj.quanoto.init.videohelp;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;

import java.io.File;
import java.util.List;

public class LocalVideoAdapter extends BaseQuickAdapter<LocalVideoBean, BaseViewHolder> {


    public LocalVideoAdapter(@Nullable List<LocalVideoBean> data) {
        super(R.layout.item_local_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalVideoBean item) {

        TextView video_tip = helper.getView(R.id.video_tip);
        ImageView imageView = helper.getView(R.id.image_view);

        // Both a failed load and a pending one show default_image, and the decode is capped at
        // 130x130 pixels.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.default_image)
                .placeholder(R.drawable.default_image)
                .override(130, 130);
        // getThumbPath must be non-null, because File's constructor throws NullPointerException on
        // null.
        File file = new File(item.getThumbPath());
        Glide.with(mContext)
                .load(Uri.fromFile(file))
                .apply(requestOptions)
                .into(imageView);

        // Duration is treated as milliseconds: 75400 becomes 75 seconds and shows "01:15".
        helper.setText(R.id.video_duration, TimeUtils.convertSecondsToTime(item.getDuration() / 1000));
        // Integer division truncates, so 15999 ms counts as 15 and hides the tip, while 16000 ms
        // counts as 16 and shows it.
        if (item.getDuration()/1000 > 15){
            video_tip.setVisibility(View.VISIBLE);
        } else {
            video_tip.setVisibility(View.GONE);
        }
    }
}
