/*
 * Supplies uCrop helpers: a time-stamped PNG file name for the cropped output, and options that
 * keep the source image's aspect ratio.
 */
package com.quanoto.xj.quanoto.utils;

import com.yalantis.ucrop.UCrop;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CropHelper {
    private static final String CROPPED_IMAGE_NAME = "CropImage";

    public static String getCroppedImageName() {
        SimpleDateFormat timeStampFormat = new SimpleDateFormat();
        // "sss" pads the seconds to three digits, so second 7 is written as 007.
        timeStampFormat.applyPattern("yyyyMMdd_HHmmsss");
        return CROPPED_IMAGE_NAME + "_" + timeStampFormat.format(new Date()) + ".png";
    }

    public static UCrop.Options getOptions() {
        UCrop.Options options = new UCrop.Options();
        options.useSourceImageAspectRatio();
        return options;
    }
}
