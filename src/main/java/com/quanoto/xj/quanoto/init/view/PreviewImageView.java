/*
 * Previews an image from a URL. A Glide download-only request saves the file locally, and the
 * file's URI goes to a SubsamplingScaleImageView, which shows it in tiles at up to 6x zoom. The
 * tip and the progress bar follow the request: a failure shows the tip, a success hides both, and
 * tapping the tip hides it, shows progress and runs the download again. Tapping the image finishes
 * the hosting activity.
 */
package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.quanoto.common.util.ContextUtil;
import com.quanoto.xj.quanoto.R;

import java.io.File;

public class PreviewImageView extends RelativeLayout {
    @BindView(R.id.imageview)
    SubsamplingScaleImageView imageview;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.progress)
    ProgressBar progress;
    /**
     * Built once in init and then reused. load sets its URL, so the tip's retry depends on load
     * having been called first.
     */
    private RequestBuilder<File> mRequestBuilder;


    public PreviewImageView(Context context) {
        this(context, null);
    }

    public PreviewImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.item_preview_image, this);
        ButterKnife.bind(this);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The minimum tile density is a third of the summed x and y dpi. At 420 dpi each, (420 +
        // 420) / 3 = 280, then cast to int.
        float dpi = (displayMetrics.xdpi + displayMetrics.ydpi) / 3;
        imageview.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
        imageview.setMinimumTileDpi((int) dpi);
        imageview.setMaxScale(6);
        imageview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // ContextUtil.getActivity resolves the activity from the view's context, and
                // finishing that activity closes it.
                ContextUtil.getActivity(view.getContext()).finish();
            }
        });
        tip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(GONE);
                //下载链接对应的文件
                mRequestBuilder.preload();
                progress.setVisibility(VISIBLE);
            }
        });
        //加载网络图片，取回File对象时回调
        mRequestBuilder = Glide.with(this).downloadOnly();
        // Both callbacks return false, so Glide's normal handling continues after this view
        // updates its own widgets.
        mRequestBuilder.listener(
                new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<File> target, boolean b) {
                        tip.setVisibility(VISIBLE);
                        progress.setVisibility(GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File file, Object o, Target<File> target, DataSource dataSource, boolean b) {
                        progress.setVisibility(GONE);
                        tip.setVisibility(GONE);
                        Uri uri = Uri.fromFile(file);
                        imageview.setImage(ImageSource.uri(uri));
                        return false;
                    }
                });
    }

    /**
     * Sets the URL on the shared builder and starts the download. The result arrives through the
     * listener registered in init.
     */
    public void load(String url) {
        mRequestBuilder.load(url);
        mRequestBuilder.preload();
    }
}
