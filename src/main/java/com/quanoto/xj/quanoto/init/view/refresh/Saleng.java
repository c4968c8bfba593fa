/*
 * Draws one arc of a 10 dp radius circle with a 2 dp round-capped stroke. setPercent sets the
 * arc's sweep from the pull and resets its rotation. refreshAnimation fixes the sweep at 80% and
 * turns the start point once every 800 ms, until setPercent or detaching stops it. Each change
 * calls invalidate, so onDraw repaints from percent, rotation and paddingTop.
 */
package com.quanoto.xj.quanoto.init.view.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;
import android.view.View;

/**
 * Refresh indicator of PushCardLayout: an arc that grows with the pull (setPercent) and spins
 * while loading (refreshAnimation).
 */
public class Saleng extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float radius;
    private int paddingTop;
    private float percent;
    private float rotation;
    private ValueAnimator animator;

    public Saleng(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        radius = 10 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#41C97E"));
    }

    /**
     * The indicator is centred in the band of this height at the top of the view; 0 centres it
     * in the whole view.
     */
    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        invalidate();
    }

    /**
     * Pull progress, 1 meaning far enough to refresh. Stops a running spin.
     */
    public void setPercent(float percent) {
        stopAnimation();
        // The value is clamped to 0..1: 1.3 draws a full circle and -0.2 draws nothing.
        this.percent = Math.max(0f, Math.min(1f, percent));
        rotation = 0;
        invalidate();
    }

    public void refreshAnimation() {
        stopAnimation();
        // A fixed sweep of 288 degrees, which leaves a 72 degree gap that turns with rotation.
        percent = 0.8f;
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(800);
        // The spin repeats without end at constant speed; only stopAnimation ends it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach keeps the endless animator from invalidating a view that is no
        // longer shown.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        // With paddingTop 120 the centre is at y 60; with 0 it is at half the view height.
        float cy = paddingTop > 0 ? paddingTop / 2f : getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Subtracting 90 puts the arc's start at the top when rotation is 0. The sweep runs
        // clockwise, so percent 0.5 draws the right half.
        canvas.drawArc(oval, rotation - 90, 360 * percent, false, paint);
    }
}
