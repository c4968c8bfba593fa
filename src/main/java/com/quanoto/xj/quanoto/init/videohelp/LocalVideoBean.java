package com.quanoto.xj.quanoto.init.videohelp;

/**
 * A video found on the device: its file, its length in milliseconds and a JPEG of its first
 * frame.
 */
public class LocalVideoBean {
    private String path;
    private long duration;
    private String thumbPath;

    public LocalVideoBean(String path, long duration, String thumbPath) {
        this.path = path;
        this.duration = duration;
        this.thumbPath = thumbPath;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public String getThumbPath() {
        return thumbPath;
    }
}
