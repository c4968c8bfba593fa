/*
 * Wraps a MyJzvdStd2 player view for previewing video. load configures the player and starts it.
 * start, pause, resume and destroy forward to the player, and pause, resume and destroy do so
 * through static MyJzvdStd2 calls rather than through jzVideo.
 */
package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.jzplay.MyJzvdStd2;

import java.io.File;

public class PreviewVideoView extends RelativeLayout {
    @BindView(R.id.jz_video)
    MyJzvdStd2 jzVideo;
    private RequestBuilder<File> mRequestBuilder;


    public PreviewVideoView(Context context) {
        this(context, null);
    }

    public PreviewVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.item_preview_video, this);
        ButterKnife.bind(this);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float xdpi = displayMetrics.xdpi;
        float ydpi = displayMetrics.ydpi;
    }

    /**
     * Sets a white background and, through a static call, the adapter display type. It then
     * switches to normal-screen mode and starts playback at once.
     */
    public void load(String url,String title) {
        jzVideo.setBackgroundColor(Color.parseColor("#FFFFFF"));
        jzVideo.setUp(title, "");
        MyJzvdStd2.setVideoImageDisplayType(MyJzvdStd2.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
        jzVideo.setScreenNormal();
        jzVideo.startVideo();
    }
    public void start() {
        jzVideo.startVideo();
    }

    public void pause() {
        MyJzvdStd2.goOnPlayOnPause();
    }

    /**
     * When jzVideo.state is 5, the static goOnPlayOnResume is used. In any other state, playback
     * is started again through startVideo.
     */
    public void resume() {
        // player state code 5
        if (jzVideo.state == 5){
            MyJzvdStd2.goOnPlayOnResume();
            MyJzvdStd2.goOnPlayOnResume();
        }else {
            jzVideo.startVideo();

        }
    }

    /**
     * Pauses through the static call, then removes the player's child views.
     */
    public void destroy() {
        MyJzvdStd2.goOnPlayOnPause();
        jzVideo.removeAllViews();
    }
}
