/*
 * Plays one video full screen in the player view from the layout. A caller builds the launch
 * intent with the static getIntent helper. onCreate reads the video address and cover back from
 * the extras, starts playback and loads the cover into the player's thumbnail. The resume, pause
 * and destroy callbacks forward to the player's static controls, so playback follows the
 * activity's lifecycle.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.view.jzplay.MyJzvdStd2;
import com.quanoto.xj.quanoto.utils.ImageLoad;

public class PreviewVideoActivity extends BaseActivity {
    @BindView(R.id.jz_video)
    MyJzvdStd2 jz_video;
    private static final String KEY_VIDEO = "KEY_VIDEO";
    private static final String KEY_VIDEO_COVER = "KEY_VIDEO_COVER";
    private String video;
    private String video_cover;
    /**
     * This static three-argument overload does not replace the activity's own no-argument
     * getIntent, which onCreate calls to read these extras back.
     */
    public static Intent getIntent(Context context, String video,String video_cover) {
        Intent intent = new Intent(context, PreviewVideoActivity.class);
        intent.putExtra(KEY_VIDEO, video);
        intent.putExtra(KEY_VIDEO_COVER, video_cover);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The full-screen flag is set before super.onCreate and setContentView, so the window
        // starts without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        video = getIntent().getStringExtra(KEY_VIDEO);
        video_cover = getIntent().getStringExtra(KEY_VIDEO_COVER);
        setContentView(R.layout.activity_preview_video);
        ButterKnife.bind(this);
        jz_video.setBackgroundColor(Color.parseColor("#000000"));
        jz_video.setUp(video, "");
        jz_video.startVideo();
        jz_video.setScreenNormal();
        ImageLoad.getInstance().glide_load(this,video_cover,jz_video.thumbImageView);
    }
    @Override
    public void finish() {
        super.finish();
        // Zero gives the screen returning underneath no animation, while this one leaves with a
        // fade-out.
        overridePendingTransition(0, R.anim.pop_win_content_fade_out);
    }
    @Override
    protected void onResume() {
        JzvdStd.goOnPlayOnResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        JzvdStd.goOnPlayOnPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        JzvdStd.releaseAllVideos();
        super.onDestroy();
    }
}
