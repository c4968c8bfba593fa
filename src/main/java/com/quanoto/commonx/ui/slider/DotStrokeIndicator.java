/*
 * Draws one stroked ring for each item counted by getCount() and a filled rounded bar that slides
 * across the rings as getPosition() and getPositionOffset() change. The constructor converts the
 * dp constants to pixels. onMeasure sizes the view to fit the row exactly, and onDraw reuses the
 * one shared paint, resetting its color and style first for the rings and then for the bar.
 */
package com.quanoto.commonx.ui.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.quanoto.common.util.DensityUtils;

public class DotStrokeIndicator extends Indicator {
    private static final int DOT_RINGWIDTH = 1;
    private static final int DOT_RADIUS = 3;
    private static final int DOT_GAP = 10;
    private static final int DEFAULT_LIGHT_COLOR = 0xFF129D73;
    private static final int DEFAULT_HIGHLIGHT_COLOR = 0xFFC9C9C9;

    private int dotRadius;//圆点的半径
    private int ringWidth;//圆环的宽度
    private int dotGap;//圆点之间的距离

    private Paint paint;

    private int highLightColor = DEFAULT_HIGHLIGHT_COLOR;
    private int lightColor = DEFAULT_LIGHT_COLOR;

    public DotStrokeIndicator(Context context) {
        this(context, null);
    }

    public DotStrokeIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotRadius = DensityUtils.dp2px(context, DOT_RADIUS);
        dotGap = DensityUtils.dp2px(context, DOT_GAP);
        ringWidth = DensityUtils.dp2px(context, DOT_RINGWIDTH);

        paint = new Paint();
        paint.setStrokeWidth(ringWidth);
        paint.setColor(highLightColor);
        paint.setAntiAlias(true);
    }

    /**
     * The stored color is what onDraw applies to the ring outlines, because onDraw resets the
     * paint color on every pass.
     */
    public void setHighLightColor(int highLightColor) {
        paint.setColor(highLightColor);
        this.highLightColor = highLightColor;
    }

    public void setDotRadius(int size) {
        dotRadius = size;
        invalidate();
    }
    public void setDotGap(int gap) {
        dotGap = gap;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // With radius 3, ring 1, gap 10 and three items: width = 8 + 16 * 2 + 10 = 50 px and
        // height = 8 px. The incoming specs are ignored.
        int width = count == 0 ? 0 : (ringWidth + dotRadius) * 2 + (dotGap + dotRadius * 2) * (count - 1) + dotGap;
        int height = count == 0 ? 0 : (dotRadius + ringWidth) * 2;
        int widthSize = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightSize = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        setMeasuredDimension(widthSize, heightSize);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        int diameter = 2 * dotRadius;
        // Leaves half a gap of margin on the left. With the example sizes startX is 6, so the ring
        // centers fall at 9, 25 and 41.
        int startX = ringWidth + dotGap / 2;
        int startY = dotRadius + ringWidth;
        float stride = diameter + dotGap;
        // The bar is one gap plus four ring widths wide, which is 14 px in the example.
        float minToRect = dotGap + 2 * ringWidth + 2 * ringWidth;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(highLightColor);
        for (int i = 0; i < count; ++i) {
            canvas.drawCircle(startX + dotRadius + stride * i, startY, dotRadius, paint);
        }
        paint.setColor(lightColor);
        paint.setStyle(Paint.Style.FILL);
        int position = getPosition();
        float yOffset = getPositionOffset() * (dotRadius * 2 + dotGap);
        float center = startX + position * stride;
        float left, right, top, bottom;
        // Centers the bar on the current ring, then shifts it by the offset times one stride.
        // Position 0 with offset 0 gives left 2 and right 16, centered at 9.
        left = center + yOffset - (minToRect - diameter) / 2f;
        right = left + minToRect;
        // Integer division means a 1 px ring gives top 0 and bottom 7.
        top = ringWidth / 2;
        bottom = diameter + ringWidth + ringWidth / 2;
        RectF rectF = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(rectF, diameter, diameter, paint);
    }

}
