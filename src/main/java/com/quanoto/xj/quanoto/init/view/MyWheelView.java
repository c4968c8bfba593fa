/*
 * Custom view that draws a list of strings as a vertical wheel five rows tall, with the selected
 * row centred between two divider lines. Drags change offset, a pixel shift added to every row's
 * position. On release the offset is rounded to whole rows, folded into selectedIndex and reset to
 * zero, and setSelection calls the listener only when the index changed.
 * setDataWithSelectedItemIndex replaces the data and clamps the index.
 */
package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: five rows visible, the centred row is the selection. A drag scrolls the
 * rows; on release the wheel snaps to the nearest row and tells the listener when it changed.
 */
public class MyWheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row height in pixels, 40 dp; the measured height, the drag limits and the snap all count in
     * this unit.
     */
    private final float itemHeight;
    private List<String> data = new ArrayList<>();
    private int selectedIndex;
    /**
     * Pixel shift from dragging; a positive value moves rows down, bringing lower indices toward
     * the centre.
     */
    private float offset;
    private float lastY;
    private IWheelViewSelectedListener wheelViewSelectedListener;

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(density);
    }

    public void setDataWithSelectedItemIndex(List<String> data, int selectedIndex) {
        this.data = data == null ? new ArrayList<String>() : data;
        // Clamps the index into the list; for empty data the upper bound is -1, and the max with 0
        // gives index 0.
        this.selectedIndex = Math.max(0, Math.min(selectedIndex, this.data.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setWheelViewSelectedListener(IWheelViewSelectedListener listener) {
        this.wheelViewSelectedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shift from a row's centre line to a text baseline that centres the glyphs vertically on
        // it.
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - selectedIndex) * itemHeight + offset;
            // Skips rows lying more than one row beyond the top or bottom edge.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // Whichever row sits within half a row of the centre is drawn dark, so the highlight
            // follows the drag before the selection changes.
            boolean centred = Math.abs(y - centerY) < itemHeight / 2;
            textPaint.setColor(centred ? Color.parseColor("#333333") : Color.parseColor("#B2B2B2"));
            canvas.drawText(data.get(i), centerX, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the drag away.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Clamps so the first or last row cannot pass the centre: with 10 rows, index 3
                // and 40-pixel rows, offset stays between -240 and 120.
                float min = -(data.size() - 1 - selectedIndex) * itemHeight;
                float max = selectedIndex * itemHeight;
                offset = Math.max(min, Math.min(max, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snap: a 50-pixel drag down rounds to 1 row, so index 3 becomes 2.
                int moved = Math.round(offset / itemHeight);
                int newIndex = Math.max(0, Math.min(data.size() - 1, selectedIndex - moved));
                offset = 0;
                setSelection(newIndex);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void setSelection(int index) {
        boolean changed = index != selectedIndex;
        selectedIndex = index;
        invalidate();
        if (changed && wheelViewSelectedListener != null) {
            wheelViewSelectedListener.wheelViewSelectedChanged(this, data, index);
        }
    }
}
