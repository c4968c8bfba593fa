package com.iknow.android.features.trim;
// Stand-in for the video trimmer (iknow): there is no trimming editor here, so the screen hands the whole video back as the result.

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class VideoTrimmerActivity extends Activity {
    /** The request code the trimmer answers to. */
    private static final int REQUEST_CODE = 1;
    private static final String VIDEO_PATH = "video_path";

    public static void call(View view, Activity from, String videoPath) {
        from.startActivityForResult(new Intent(from, VideoTrimmerActivity.class).putExtra(VIDEO_PATH, videoPath), REQUEST_CODE);
    }

    public static String getResultData(Intent data) {
        return data == null ? null : data.getStringExtra(VIDEO_PATH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(VIDEO_PATH, getIntent().getStringExtra(VIDEO_PATH)));
        finish();
    }
}
