/*
 * A Glide transformation that first center-crops the image to the requested output size and then
 * rounds its corners. As in the no-crop variant, the radius is a static field shared by all
 * instances and overwritten by each constructor call.
 */
package com.quanoto.xj.quanoto.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

//利用Glide库中的 BitmapTransformation 对图片进行居中裁剪后再画圆角
public class GlideRoundTransform extends BitmapTransformation {

    private static float radius = 0f;

    public GlideRoundTransform() {
        //圆角大小
        this(4);
    }

    public GlideRoundTransform(int dp) {
        super();
        // dp times display density; e.g. 4 dp at density 2.0 gives an 8 px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Center-cropping first makes the rounded bitmap exactly outWidth by outHeight, so the
        // corners are rounded on the cropped edges.
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    private static Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
//      从BitmapPool中复用Bitmap，没有就重新创建
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        // The canvas draws into result, so everything below fills the new bitmap rather than
        // source.
        Canvas canvas = new Canvas(result);
//        新建一个画笔
        Paint paint = new Paint();
//        用BitmapShader渲染图片，拉伸策略为TileMode.CLAMP
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
//        设置抗锯齿
        paint.setAntiAlias(true);
//        Canvas绘画的面积
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
//        绘制圆角矩形，radius 为四个角弧的x轴和y轴半径
        canvas.drawRoundRect(rectF, radius, radius, paint);
//        返回圆角处理后的图片
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
