package com.ljg.ratingbar;
// Stand-in for RatingBar (ljg): five stars, filled to the rating in half-star steps; a touch sets the rating and tells the listener.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RatingBar extends View {
    /**
     * Always five stars: the AttributeSet goes to View untouched, so the star count, star images
     * and star size that the library reads from its attributes have no effect here.
     */
    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private OnRatingChangeListener listener;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float rating) {
        this.rating = Math.max(0, Math.min(STARS, Math.round(rating * 2) / 2f));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int side = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(side * STARS, widthMeasureSpec), resolveSize(side, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches change the rating only once a listener is set, whereas the library decides this
        // by its clickable attribute.
        if (listener == null || getWidth() == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float touched = (float) Math.ceil(event.getX() * STARS * 2 / getWidth()) / 2;
            touched = Math.max(0.5f, Math.min(STARS, touched));
            if (touched != rating) {
                rating = touched;
                invalidate();
                listener.onRatingChange(rating);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = Math.min(getHeight(), getWidth() / (float) STARS);
        for (int i = 0; i < STARS; i++) {
            starPath(i * getWidth() / (float) STARS + (getWidth() / (float) STARS - side) / 2, (getHeight() - side) / 2, side);
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(star, paint);
            float filled = Math.max(0, Math.min(1, rating - i));
            if (filled > 0) {
                paint.setColor(0xFFFFB400);
                canvas.save();
                canvas.clipRect(i * getWidth() / (float) STARS, 0, i * getWidth() / (float) STARS + (getWidth() / (float) STARS - side) / 2 + side * filled, getHeight());
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    /** A five-pointed star in the square at (left, top) of the given side. */
    private void starPath(float left, float top, float side) {
        star.reset();
        float cx = left + side / 2;
        float cy = top + side / 2;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI * p / 5 - Math.PI / 2;
            float radius = p % 2 == 0 ? side / 2 : side / 5;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (p == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
