/*
 * Draws Indicator's page count as a horizontal row of filled circles, with the current position in
 * the selected color and the rest in the normal color. onMeasure sizes the view to fit the row
 * exactly, and onDraw lays the dots out on the same spacing.
 */
package com.quanoto.commonx.ui.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.quanoto.common.util.DensityUtils;

/**
 * A row of dots, the current one in the selected color.
 */
public class DotIndicator extends Indicator {
    /**
     * Both values are dp, turned into pixels in the constructor.
     */
    private static final int DOT_RADIUS = 3;
    private static final int DOT_GAP = 8;

    private final int dotRadius;
    private final int dotGap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = 0x80FFFFFF;
    private int selectedColor = Color.WHITE;

    public DotIndicator(Context context) {
        this(context, null);
    }

    public DotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotRadius = DensityUtils.dp2px(context, DOT_RADIUS);
        dotGap = DensityUtils.dp2px(context, DOT_GAP);
    }

    public void setColors(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        invalidate();
    }

    /**
     * Dots are only worth showing for more than one page.
     */
    public boolean isShow() {
        return getCount() > 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // With radius 3px, gap 8px and 4 dots: 6*4 + 8*3 = 48px plus padding. The zero check
        // avoids the negative -gap term an empty count would give.
        int width = count == 0 ? 0 : dotRadius * 2 * count + dotGap * (count - 1);
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), dotRadius * 2 + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + dotRadius;
        for (int i = 0; i < getCount(); i++) {
            paint.setColor(i == getPosition() ? selectedColor : normalColor);
            // Each center moves right by one diameter plus one gap, starting one radius in from
            // the left padding.
            canvas.drawCircle(getPaddingLeft() + dotRadius + i * (dotRadius * 2 + dotGap), y, dotRadius, paint);
        }
    }
}
