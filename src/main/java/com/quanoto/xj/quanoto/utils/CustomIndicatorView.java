/*
 * The banner calls initIndicatorCount with the page count and onPageSelected on each page change;
 * both store state and redraw. All sizes come from one 3 dp unit: items are 2 units tall, dots are
 * 2 units wide, bars are 5 units wide, and gaps are 2 units. onMeasure and onDraw use the same
 * width formula, so the row fills its measured width and stays centred when the view is wider.
 * Scroll callbacks are ignored, so the highlight jumps to the new page instead of sliding.
 */
package com.quanoto.xj.quanoto.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.to.aboomy.banner.Indicator;

/**
 * Page indicator of a banner, placed in the layout and driven by Banner.setIndicator(.., false).
 * Style 0 draws dots; any other style draws short bars. The current page is drawn in the
 * selector colour.
 */
public class CustomIndicatorView extends View implements Indicator {
    public static final int STYLE_CIRCLE = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * 3 dp in pixels. It is also the corner radius, so a 2-by-2-unit dot becomes a full circle.
     */
    private final float unit;
    private int style = STYLE_CIRCLE;
    private int indicatorColor = Color.GRAY;
    private int selectorColor = Color.WHITE;
    /**
     * Number of pages; current is kept in 0..count-1, or is 0 when count is 0.
     */
    private int count;
    private int current;

    public CustomIndicatorView(Context context) {
        this(context, null);
    }

    public CustomIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        unit = 3 * getResources().getDisplayMetrics().density;
    }

    public CustomIndicatorView setIndicatorStyle(int style) {
        this.style = style;
        invalidate();
        return this;
    }

    public CustomIndicatorView setIndicatorColor(int color) {
        this.indicatorColor = color;
        invalidate();
        return this;
    }

    public CustomIndicatorView setIndicatorSelectorColor(int color) {
        this.selectorColor = color;
        invalidate();
        return this;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        count = pagerCount;
        current = 0;
        // One page or none hides the view, and it takes no space.
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        // The measured width depends on count, so a new layout is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The modulo maps the banner's position onto a page: position 7 with 5 pages selects 2.
        // The zero check avoids a division by zero.
        current = count == 0 ? 0 : position % count;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private float itemWidth() {
        return style == STYLE_CIRCLE ? 2 * unit : 5 * unit;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the unit is 6 px, so 4 dots give 4 * 12 + 3 * 12 = 84 px before padding,
        // and 4 bars give 4 * 30 + 36 = 156 px.
        int width = (int) (count * itemWidth() + Math.max(0, count - 1) * 2 * unit) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * unit) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = count * itemWidth() + Math.max(0, count - 1) * 2 * unit;
        // Starts at half the spare width so the row is centred.
        float x = (getWidth() - total) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? selectorColor : indicatorColor);
            rect.set(x, cy - unit, x + itemWidth(), cy + unit);
            canvas.drawRoundRect(rect, unit, unit, paint);
            x += itemWidth() + 2 * unit;
        }
    }
}
