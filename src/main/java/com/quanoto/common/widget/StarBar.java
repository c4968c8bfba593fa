/*
 * Draws five stars side by side and turns touch positions into a mark. Each star is painted grey,
 * then overdrawn in amber clipped to its filled share of the mark. Touch and setIntegerMark both
 * go through setStarMark, which clamps and stores the mark and then invalidates. The star size
 * follows the height left after padding, and falls back to the default size before layout.
 */
package com.quanoto.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quanoto.common.util.DensityUtils;

/**
 * Five stars showing a mark from 0 to 5, filled in proportion. While touch is enabled the user
 * sets the mark by tapping or dragging; with integer marks a partial star counts as whole.
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int DEFAULT_STAR_SIZE = 12;
    private static final int STAR_GAP = 3;
    private static final int FILL_COLOR = 0xFFFFB400;
    private static final int EMPTY_COLOR = 0xFFE0E0E0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int defaultStarSize;
    private final int starGap;
    private float starMark;
    private boolean touchEnabled = true;
    private boolean integerMark;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both sizes are kept in px; a 12 dp star at density 2 is 24 px.
        defaultStarSize = DensityUtils.dp2px(context, DEFAULT_STAR_SIZE);
        starGap = DensityUtils.dp2px(context, STAR_GAP);
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
        // Reapplying the current mark rounds it at once when integer marks are turned on; turning
        // them off keeps the rounded value.
        setStarMark(starMark);
    }

    /**
     * Kept between 0 and 5; rounded up to a whole star when integer marks are on.
     */
    public void setStarMark(float mark) {
        // For example 2.3 stays 2.3, or becomes 3 with integer marks; -1 becomes 0 and 7 becomes
        // 5.
        mark = Math.max(0, Math.min(STAR_COUNT, mark));
        starMark = integerMark ? (float) Math.ceil(mark) : mark;
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    private int starSize() {
        // A taller view draws larger stars. Before layout the height is 0, so the default size is
        // used.
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        return height > 0 ? height : defaultStarSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred width fits five default stars and four gaps: 24 px stars with 6 px gaps
        // give 144 px, plus horizontal padding.
        int width = defaultStarSize * STAR_COUNT + starGap * (STAR_COUNT - 1) + getPaddingLeft() + getPaddingRight();
        int height = defaultStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = starSize();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starGap);
            buildStar(left, getPaddingTop(), size);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(star, paint);
            // Share of star i that is filled: a mark of 3.4 gives 1 for stars 0 to 2, 0.4 for star
            // 3 and 0 for star 4.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                canvas.save();
                // Clipping to the left part of the star's box paints only that share of the amber
                // star over the grey one. save and restore keep the clip from reaching the next
                // star.
                canvas.clipRect(left, getPaddingTop(), left + size * fill, getPaddingTop() + size);
                paint.setColor(FILL_COLOR);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, int size) {
        star.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        // Ten points, 36 degrees apart and starting straight up at minus 90 degrees, alternate
        // between the outer radius (half the size) and an inner radius of 0.4 of it.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            // With touch off, the event gets the default View handling.
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            int size = starSize();
            // The x position measured in star widths becomes the mark: with 24 px stars, 6 px gaps
            // and no padding, a touch at x 75 gives 2.5.
            setStarMark((event.getX() - getPaddingLeft()) / (size + starGap));
        }
        // Returning true claims the gesture, so the MOVE and UP events keep arriving.
        return true;
    }
}
