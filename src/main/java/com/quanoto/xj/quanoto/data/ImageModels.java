/*
 * Adapts a single path string to the ImageInfo interface, handing it back as an Object image path.
 */
package com.quanoto.xj.quanoto.data;

import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageInfo;

public class ImageModels implements ImageInfo {

    private String path;

    public ImageModels(String path) {
        this.path = path;
    }

    @Override
    public Object getImagePath() {
        return path;
    }

    @Override
    public boolean isLastAddViewData() {
        return false;
    }
}
