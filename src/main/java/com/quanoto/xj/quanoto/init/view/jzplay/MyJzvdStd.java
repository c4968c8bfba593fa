package com.quanoto.xj.quanoto.init.view.jzplay;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * JzvdStd that tells a listener each time playback is started, for example to count a view.
 */
public class MyJzvdStd extends JzvdStd {
    private OnVideoListener onVideoListener;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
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
