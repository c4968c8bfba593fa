/*
 * Makes a ViewPager take the height of one registered page: onMeasure measures that page with
 * unlimited height and passes its height to super as an exact spec. resetHeight picks the page and
 * requests layout; until a view is registered for that position, normal ViewPager measuring
 * applies.
 */
package com.quanoto.commonx.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose height follows the page chosen by resetHeight. Pages register their views with
 * setObjectForPosition; swiping can be locked.
 */
public class CustomViewPager extends ViewPager {

    private boolean scrollble = true;
    private int heightPosition;
    private final SparseArray<View> pageViews = new SparseArray<>();

    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    public void setObjectForPosition(View view, int position) {
        pageViews.put(position, view);
    }

    public void resetHeight(int position) {
        // Repeating the same position does nothing.
        if (heightPosition != position) {
            heightPosition = position;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = pageViews.get(heightPosition);
        if (view != null) {
            // The UNSPECIFIED height lets the page report its full content height, which then
            // becomes the pager's fixed height.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked it returns false without calling super, so the pager neither intercepts nor
        // consumes swipes.
        return scrollble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollble && super.onTouchEvent(ev);
    }
}
