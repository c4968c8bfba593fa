/*
 * Fetches the picture with PhotoUtils.downloadImage on a new thread, adds it to the gallery
 * through MediaStore, and posts the result toast back to the main looper.
 */
package com.quanoto.xj.quanoto.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

/**
 * Saves a picture from the web into the phone's gallery, off the main thread, then says whether
 * it worked.
 */
public class DonwloadSaveImg {

    public static void donwloadImg(final Context context, final String imageUrl) {
        // Only the application context reaches the thread and toast, so the caller's context is
        // not held during the download.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocking network call that returns null on any failure.
                Bitmap bitmap = PhotoUtils.downloadImage(imageUrl);
                String saved = null;
                if (bitmap != null) {
                    // Returns the new entry's Uri as text, or null when the insert fails.
                    saved = MediaStore.Images.Media.insertImage(appContext.getContentResolver(), bitmap,
                            "quanoto_" + System.currentTimeMillis(), null);
                }
                final String message = saved != null ? "图片已保存到相册" : "图片保存失败";
                // The worker thread has no looper, so the toast goes to the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }
}
