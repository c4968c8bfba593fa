package com.quanoto.xj.quanoto.init.view.jzplay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * JzvdStd that tells a listener each time playback is started, for example to count a view.
 * thumbImageView is the cover shown before playback.
 */
public class MyJzvdStd extends JzvdStd {
    public ImageView thumbImageView;
    private OnVideoListener onVideoListener;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImageView = posterImageView;
    }

    public void setOnVideoListener(OnVideoListener onVideoListener) {
        this.onVideoListener = onVideoListener;
    }

    @Override
    public void startVideo() {
        super.startVideo();
        if (onVideoListener != null) {
            onVideoListener.startVideo();
        }
    }

    public interface OnVideoListener {
        void startVideo();
    }
}
