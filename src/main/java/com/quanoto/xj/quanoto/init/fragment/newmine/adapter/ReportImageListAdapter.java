/*
 * Shows report images as square tiles, each sized to a quarter of the screen width less fixed
 * margins, and loads each image from its string source.
 */
package com.quanoto.xj.quanoto.init.fragment.newmine.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ResizableImageView;
import com.m7.imkfsdk.utils.DensityUtil;

import java.util.List;

public class ReportImageListAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {
    private Context mContext;

    public ReportImageListAdapter(Context context, List<String> data) {
        super(R.layout.item_img_report, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // 处理图片
        ResizableImageView resizableImageView = helper.getView(R.id.feed_img);
        // Subtracts 16 + 24 * 2 = 64 dp of margin converted to pixels. For example, if that comes
        // to 192 px on a 1080 px wide screen, each tile is (1080 - 192) / 4 = 222 px square.
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(16 + 24 * 2); // 减去左右边距
        int imageSize = (screenWidth / 4); // 计算每张图片的大小
        // The cast requires feed_img's parent in item_img_report to be a RelativeLayout; any other
        // parent throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) resizableImageView.getLayoutParams();
        params.height = imageSize;
        params.width = imageSize;
        resizableImageView.setLayoutParams(params);
        ImageLoad.getInstance().glide_load(mContext,item,resizableImageView);
    }
}
