package com.m7.imkfsdk.utils;
// Stand-in for 7moor's ImageUtils: saves a bitmap as a JPEG into the pictures collection.

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

public class ImageUtils {

    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "IMG_" + System.currentTimeMillis(), null);
        return uri != null;
    }
}
