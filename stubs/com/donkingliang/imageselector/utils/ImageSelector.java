package com.donkingliang.imageselector.utils;
// Stand-in for ImageSelector (donkingliang): collects the picker's settings and opens ImageSelectorActivity for a result.

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

public class ImageSelector {
    /** Result extra: the chosen images' file paths (ArrayList<String>). */
    public static final String SELECT_RESULT = "select_result";
    /** Result extra: whether the image came from the camera (boolean). */
    public static final String IS_CAMERA_IMAGE = "is_camera_image";
    public static final String MAX_COUNT = "max_select_count";
    public static final String SELECTED = "selected";
    public static final String CROP_RATIO = "crop_ratio";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean single;
        private int maxCount;
        private ArrayList<String> selected;
        private boolean crop;
        private float cropRatio = 1;

        /** The system picker offers no camera tile and shows its own preview. */
        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /** 0 or less means no limit. */
        public Builder setMaxSelectCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Builder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        /** Cropping applies to a single pick only, as in the picker it stands for. */
        public Builder setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        /** Width divided by height of the crop. */
        public Builder setCropRatio(float cropRatio) {
            this.cropRatio = cropRatio;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class)
                    .putExtra(MAX_COUNT, single ? 1 : maxCount)
                    .putStringArrayListExtra(SELECTED, single || selected == null ? new ArrayList<String>() : selected)
                    .putExtra(CROP_RATIO, single && crop ? cropRatio : 0f);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
