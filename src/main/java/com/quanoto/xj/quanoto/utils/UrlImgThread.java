/*
 * Runs on its own thread: it downloads the picture with PhotoUtils.downloadImage, copies its
 * pixels into an ARGB int array and decodes them with ZXing's MultiFormatReader through a hybrid
 * binarizer. Exactly one callback method then runs on this background thread: success with the
 * result, or failure when the download failed or no code was read.
 */
package com.quanoto.xj.quanoto.utils;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.yzq.zxinglibrary.decode.DecodeImgCallback;

/**
 * Fetches the picture at a URL and reads the QR/bar code in it, telling the callback the result.
 */
public class UrlImgThread extends Thread {
    private final String imgUrl;
    private final DecodeImgCallback callback;

    public UrlImgThread(String imgUrl, DecodeImgCallback callback) {
        this.imgUrl = imgUrl;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bitmap bitmap = PhotoUtils.downloadImage(imgUrl);
        Result result = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel, row after row with stride width, as RGBLuminanceSource expects; a
            // 1000x1000 picture needs a million ints.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            try {
                result = new MultiFormatReader().decode(new BinaryBitmap(
                        new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            } catch (Exception e) {
                result = null;
            }
        }
        if (result != null) {
            callback.onImageDecodeSuccess(result);
        } else {
            callback.onImageDecodeFailed();
        }
    }
}
