/*
 * A ViewPager that keeps its parent from intercepting drags whenever it has more than one page,
 * and reports short taps to an OnSingleTouchListener. On down and move it asks the parent not to
 * intercept. On up it measures how far the finger moved from the stored down point; if that is
 * under 5 pixels, it treats the gesture as a tap and consumes the event.
 */
package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ChildViewPager extends ViewPager {
    PointF downPoint = new PointF();
    OnSingleTouchListener onSingleTouchListener;

    public ChildViewPager(Context context) {
        super(context);
    }

    public ChildViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.x = ev.getX();
                downPoint.y = ev.getY();
                // With a single child there is nothing to swipe, so the parent keeps its usual
                // right to intercept.
                if (getChildCount() > 1) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (getChildCount() > 1) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                float endX = ev.getX();
                float endY = ev.getY();
                float disX = endX - downPoint.x;
                float disY = endY - downPoint.y;
                //控制停留距离在5
                if (PointF.length(disX, disY) < 5) {
                    onSingleTouch(this);
                    // Returning here skips super.onTouchEvent, so the pager does not process this
                    // up event.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void onSingleTouch(View v) {
        if (onSingleTouchListener != null) {
            onSingleTouchListener.onSingleTouch(v);
        }
    }

    public void setOnSingleTouchListener(OnSingleTouchListener onSingleTouchListener) {
        this.onSingleTouchListener = onSingleTouchListener;
    }

    public interface OnSingleTouchListener {
        void onSingleTouch(View v);
    }
}
