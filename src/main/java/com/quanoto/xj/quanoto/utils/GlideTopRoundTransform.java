/*
 * Center-crops a Glide-loaded bitmap to the requested size, then redraws it so only the two top
 * corners are rounded. transform does the crop and passes the result to roundCrop. roundCrop
 * paints the bitmap through a shader as a rounded rectangle, then paints a plain rectangle over
 * the lower part. The corner radius is kept in a static field, in pixels, which the constructors
 * set.
 */
package com.quanoto.xj.quanoto.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideTopRoundTransform extends BitmapTransformation {

    /**
     * Radius in pixels. Because it is static, every instance shares it, so the most recently
     * constructed transform sets the radius for all of them.
     */
    private static float radius = 0f;


    public GlideTopRoundTransform(int radius) {
        // Converts the dp argument to pixels with the system display density, e.g. 4 at density
        // 3.0 gives 12 px.
        GlideTopRoundTransform.radius = Resources.getSystem().getDisplayMetrics().density * radius;
    }

    public GlideTopRoundTransform() {
        this(4);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                               int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);

        return roundCrop(pool, bitmap);
    }

    private static Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reuses a pooled ARGB_8888 bitmap of the source size when the pool supplies one,
        // otherwise allocates a new one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The rounded rect curves all four corners, and the rect after it repaints from y =
        // min(radius, height/2) down. For example, radius 12 on a 100 px tall image repaints from
        // y=12, while a 20 px tall image repaints from y=10.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // 下半部分重绘为直角，只保留顶部圆角
        canvas.drawRect(new RectF(0, Math.min(radius, source.getHeight() / 2f), source.getWidth(), source.getHeight()), paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
