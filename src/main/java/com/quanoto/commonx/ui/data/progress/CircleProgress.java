/*
 * Draws a ring-shaped progress arc. setProgress caps the value at 100 and redraws. onDraw sweeps
 * up to 270 degrees clockwise from the 3 o'clock position with a 2dp stroke, in white or black
 * depending on setLight. start and stop spin the whole view using the rotate animation resource.
 */
package com.quanoto.commonx.ui.data.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.quanoto.common.util.DensityUtils;
import com.quanoto.commonx.ui.R;

/**
 * @ClassName: CircleProgress
 * @Description: 环状进度条
 */
public class CircleProgress extends View implements ProgressView{

    int progress = 0;
    private int MAX_PROGRESS = 100;
    Paint paint = new Paint();
    int stroke;
    private boolean isLight;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        stroke = DensityUtils.dp2px(context,2);
        paint.setStrokeWidth(stroke);
    }

    public CircleProgress(Context context) {
        this(context,null);
    }

    @Override
    public void setProgress(int progress) {
        // Only the upper bound is enforced; values below zero are stored unchanged.
        this.progress = progress > MAX_PROGRESS ? MAX_PROGRESS : progress;
        invalidate();
    }

    public void setLight(boolean isLight) {
        this.isLight = isLight;
        invalidate();
    }

    private int color(int click) {
        return isLight ? Color.WHITE : Color.BLACK;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        paint.setColor(color(progress));
        // The oval is inset by the stroke width so the line is not clipped at the edges. The sweep
        // uses integer math: progress 50 gives 270*50/100 = 135 degrees.
        canvas.drawArc(new RectF(stroke,stroke, w - stroke,h - stroke),0, 270 * progress / 100,false,paint);
    }

    @Override
    public void start() {
        startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.rotate));
    }

    @Override
    public void stop() {
        clearAnimation();
    }

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public int getCount() {
        // Reports the cap of 100, not the 270-degree drawing range.
        return MAX_PROGRESS;
    }
}
