package com.hw.videoprocessor.util;
// Stand-in for VideoProcessor: told the progress, from 0 to 1, of processing a video.

public interface VideoProgressListener {
    void onProgress(float progress);
}
