/*
 * A mutable pair of image and video strings set and read through plain setters and getters, so it
 * can be built in code.
 */
package com.quanoto.xj.quanoto.data;

public class CommentImagesListModel {

    private String image;
    private String videoUrl;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
