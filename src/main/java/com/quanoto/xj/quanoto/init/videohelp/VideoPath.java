/*
 * Plain holder that pairs a video's path with its poster image path. Both fields stay null until
 * their setters are called.
 */
package com.quanoto.xj.quanoto.init.videohelp;

/**
 * 视频地址
 */
public class VideoPath {
    private String videoPath;
    private String videoPosterPath;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPosterPath() {
        return videoPosterPath;
    }

    public void setVideoPosterPath(String videoPosterPath) {
        this.videoPosterPath = videoPosterPath;
    }
}
