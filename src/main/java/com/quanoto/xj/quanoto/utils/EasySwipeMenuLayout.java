/*
 * The menu lies outside the view's bounds, to the right of the content. It is revealed by
 * scrolling the layout's content, with scrollX kept between 0 and the menu width. Two paths share
 * downX, downY, lastX and swiping. onInterceptTouchEvent takes the gesture from the children once
 * it turns sideways. onTouchEvent does the same when no child handled the down. During a swipe,
 * moves scroll directly. On release, the Scroller animates to open or closed, and computeScroll
 * moves it on each frame.
 */
package com.quanoto.xj.quanoto.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List row with a menu behind it: the first child is the row content, the second the menu laid
 * out to its right. Swiping left reveals the menu; released past half its width it stays open,
 * otherwise it closes. resetStatus closes it.
 */
public class EasySwipeMenuLayout extends ViewGroup {
    /**
     * Distance in pixels a finger must move before it counts as a swipe.
     */
    private final int touchSlop;
    private final Scroller scroller;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * True from the move that starts a swipe until the up or cancel.
     */
    private boolean swiping;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    private View getMenu() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /**
     * Returns 0 with no menu or before measuring, which keeps scrolling pinned at 0.
     */
    private int getMenuWidth() {
        View menu = getMenu();
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    /**
     * Closes the menu at once.
     */
    public void resetStatus() {
        // Stops any running settle first; otherwise computeScroll would scroll the row back on the
        // next frame.
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            // The layout takes its size from the content alone; the menu adds no width because it
            // sits outside.
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        View menu = getMenu();
        if (menu != null) {
            // The menu is measured after setMeasuredDimension so that its height can exactly match
            // the row's inner height.
            int menuHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(menuHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // Inner right edge of the content; the menu starts here and stays out of sight until
        // scrolled in.
        int right = r - l - getPaddingRight();
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            content.layout(left, top, right, top + content.getMeasuredHeight());
        }
        View menu = getMenu();
        if (menu != null) {
            menu.layout(right, top, right + menu.getMeasuredWidth(), top + menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the rest of the gesture from the child under the finger.
        return checkSwipeStart(ev);
    }

    /**
     * Starts a swipe when a move goes mostly sideways past the touch slop.
     */
    private boolean checkSwipeStart(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // The move must be mostly sideways. With a slop of 8, dx 20 and dy 5 starts a
                // swipe, while dx 20 and dy 25 does not, leaving vertical moves to the list.
                if (!swiping && getMenu() != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    // Resets lastX so the first scroll step is measured from here, not from the
                    // down point, and the row does not jump by the slop distance.
                    lastX = ev.getX();
                    // Keeps a scrolling parent, such as a list, from taking over the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swiping) {
            // Keeps the gesture when the row itself takes no touches.
            checkSwipeStart(ev);
            // Claims the down when there is a menu so that the following moves arrive here.
            return getMenu() != null;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving left makes lastX minus x positive, which raises scrollX and
                // pulls the menu in; the next line clamps it to 0..menu width.
                int x = getScrollX() + (int) (lastX - ev.getX());
                lastX = ev.getX();
                scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                swiping = false;
                // Settles at the halfway point. With a 200 px menu, a release at scrollX 120 opens
                // to 200, and a release at 90 closes to 0, each over 200 ms.
                int target = getScrollX() > getMenuWidth() / 2 ? getMenuWidth() : 0;
                scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 200);
                // The redraw drives computeScroll, which plays the Scroller's animation.
                invalidate();
                return true;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the scroll has finished, which ends the redraw
        // loop.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }
}
