package com.android.library;
// Stand-in for YLCircleImageView: an ImageView clipped to a rectangle with its own radius at each corner.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YLCircleImageView extends ImageView {
    private final float[] radii = new float[8];
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    /** 0 rounds every corner by its radius, 1 only the top ones. */
    private int styleType;

    public YLCircleImageView(Context context) {
        super(context);
    }

    public YLCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
        invalidate();
    }

    public void setTopLeftRadius(float radius) {
        setCorner(0, radius);
    }

    public void setTopRightRadius(float radius) {
        setCorner(1, radius);
    }

    public void setBottomRightRadius(float radius) {
        setCorner(2, radius);
    }

    public void setBottomLeftRadius(float radius) {
        setCorner(3, radius);
    }

    private void setCorner(int corner, float radius) {
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        float[] corners = radii.clone();
        if (styleType == 1) {
            corners[4] = corners[5] = corners[6] = corners[7] = 0;
        }
        clip.addRoundRect(bounds, corners, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
