package com.quanoto.xj.quanoto.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Picture helpers for sharing: fetch a picture from a url (blocking, so off the main thread),
 * shrink it for a WeChat card and turn it into bytes.
 */
public class PhotoUtils {
    /** WeChat refuses mini program card covers over 128 KB. */
    private static final int MAX_THUMB_BYTES = 120 * 1024;

    /**
     * Fetches the picture at url; null when it can't be had.
     */
    public static Bitmap getBitmap(String url) {
        return downloadImage(url);
    }

    /**
     * Downloads the picture at imageUrl; null when it can't be had.
     */
    public static Bitmap downloadImage(String imageUrl) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoInput(true);
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            return bitmap;
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Shrinks the picture until its quality-90 JPEG, as the share cards encode it, fits a WeChat
     * card cover.
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        while (baos.size() > MAX_THUMB_BYTES) {
            baos.reset();
            image = Bitmap.createScaledBitmap(image, image.getWidth() * 9 / 10, image.getHeight() * 9 / 10, true);
            image.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        }
        return image;
    }

    /**
     * PNG bytes of the picture; needRecycle frees the picture afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
