/*
 * Moves the content view and two optional indicator layouts together by a single offset. A drag
 * changes offset, setOffset stores it, and onLayout shifts every child by it. Touches go through
 * checkDragStart, from both onInterceptTouchEvent and onTouchEvent, until a pull starts.
 * onTouchEvent then tracks the finger. On release, the layout either springs back or, past
 * layoutHeight, sets loading and calls the data listener. setCancel clears loading and animates
 * back to 0. A pull in either direction needs its layout to have been set.
 */
package com.quanoto.xj.quanoto.init.view.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh and pull-to-load-more container around one content view (declared in XML).
 * Pulled down at the top of the content, the top layout shows; released far enough, it stays
 * open and onRefreshData runs. Pulled up at the bottom, the bottom layout shows and
 * onLoadMoreData runs. setCancel closes it again once the data has arrived.
 */
public class PushCardLayout extends ViewGroup {
    /**
     * The offset moves by half the finger's travel: a 100 px drag shifts the content 50 px.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * 60 dp in pixels. It is the height of both indicator layouts and also the release threshold;
     * at density 3 it is 180 px.
     */
    private final int layoutHeight;
    /**
     * A move must exceed this system slop before it counts as a pull, so taps and small jitters
     * still reach the content.
     */
    private final int touchSlop;
    private View contentView;
    private View topLayoutView;
    private View bottomLayoutView;
    private PushCardDatalistener dataListener;
    private PushCardAnimationListener animationListener;
    /** Positive: pulled down (top layout showing); negative: pulled up (bottom layout showing). */
    private int offset;
    /**
     * downY is where the gesture started, used for the slop test; lastY is the previous event's y,
     * used for per-move deltas.
     */
    private float downY;
    private float lastY;
    private boolean dragging;
    /**
     * True from a successful release until setCancel; while set, no new pull can start.
     */
    private boolean loading;
    /**
     * Whether onStart has already been sent in the current drag.
     */
    private boolean started;
    /**
     * Only one offset animation runs at a time, because animateTo cancels the previous one.
     */
    private ValueAnimator animator;

    public PushCardLayout(Context context) {
        this(context, null);
    }

    public PushCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The top layout uses the same height, so this is also the pull distance needed to refresh.
     */
    public int getBottomLayoutHeight() {
        return layoutHeight;
    }

    /**
     * Replacing a layout removes the old view first, so only one top view is ever a child; the new
     * one is sized to layoutHeight.
     */
    public void setTopLayoutView(View view) {
        if (topLayoutView != null) {
            removeView(topLayoutView);
        }
        topLayoutView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, layoutHeight));
    }

    public void setBottomLayoutView(View view) {
        if (bottomLayoutView != null) {
            removeView(bottomLayoutView);
        }
        bottomLayoutView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, layoutHeight));
    }

    public void setDataListener(PushCardDatalistener dataListener) {
        this.dataListener = dataListener;
    }

    public void setAnimationListener(PushCardAnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    /**
     * Ends a refresh or load-more: the top or bottom layout slides away.
     */
    public void setCancel() {
        // loading is cleared before the slide starts, so a new pull may begin while the layout is
        // still moving away.
        loading = false;
        animateTo(0);
    }

    /**
     * The content is the first child that is neither indicator layout. It is cached at the first
     * lookup, so a content view added or swapped later is not picked up.
     */
    private View getContentView() {
        if (contentView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != topLayoutView && child != bottomLayoutView) {
                    contentView = child;
                    break;
                }
            }
        }
        return contentView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent call takes this view's own size from the measure specs, and the children are
        // then sized from it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        View content = getContentView();
        if (content != null) {
            // The content fills the inner area exactly, whatever the offset.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        for (View v : new View[]{topLayoutView, bottomLayoutView}) {
            if (v != null) {
                v.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(layoutHeight, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // The offset shifts the content's top and bottom alike, so its size never changes: offset
        // 90 moves it 90 px down and exposes 90 px of the top layout.
        int top = getPaddingTop() + offset;
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom() + offset;
        View content = getContentView();
        if (content != null) {
            content.layout(left, top, right, bottom);
        }
        if (topLayoutView != null) {
            // The top layout sits directly above the content's top edge, and the bottom layout
            // directly below its bottom edge. With offset 0 and no padding, both lie just outside
            // the view.
            topLayoutView.layout(left, top - layoutHeight, right, top);
        }
        if (bottomLayoutView != null) {
            bottomLayoutView.layout(left, bottom, right, bottom + layoutHeight);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return checkDragStart(ev);
    }

    /**
     * Starts a pull when a vertical move goes down at the top of the content or up at its end.
     */
    private boolean checkDragStart(MotionEvent ev) {
        View content = getContentView();
        // Returning false here leaves all events to the children.
        if (content == null || loading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture is judged from its own down event.
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A pull starts only when the total travel since down exceeds the slop and the
                // content cannot scroll further that way. For example, a downward move with the
                // list at its top starts a refresh pull, but only if a top layout is set.
                if (!dragging && Math.abs(dy) > touchSlop) {
                    if ((dy > 0 && !content.canScrollVertically(-1) && topLayoutView != null)
                            || (dy < 0 && !content.canScrollVertically(1) && bottomLayoutView != null)) {
                        dragging = true;
                        started = false;
                        // lastY restarts here so that the slop distance is not added to the
                        // offset.
                        lastY = ev.getY();
                    }
                }
                break;
        }
        // Once this is true, the parent intercepts, the child receives ACTION_CANCEL, and later
        // moves come to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            // Keeps the gesture when the content itself takes no touches.
            checkDragStart(ev);
            // Returning true for the down event is what keeps later moves coming here, where
            // checkDragStart can still start a pull.
            return getContentView() != null && !loading;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Each move adds half its own delta: offset 40 with the finger 20 px further down
                // gives 50.
                int newOffset = offset + (int) ((ev.getY() - lastY) * DRAG_RATE);
                lastY = ev.getY();
                // The offset snaps to 0 when a move would cross zero or when the content can
                // scroll that way. One gesture therefore never jumps from the top layout to the
                // bottom one: offset 10 with the finger 30 px up gives -5, which becomes 0.
                if ((offset > 0 && newOffset < 0) || (offset < 0 && newOffset > 0)
                        || (newOffset < 0 && (bottomLayoutView == null || getContentView().canScrollVertically(1)))
                        || (newOffset > 0 && (topLayoutView == null || getContentView().canScrollVertically(-1)))) {
                    newOffset = 0;
                }
                setOffset(newOffset);
                // At offset 0 the top layout is the one reported.
                View layout = offset >= 0 ? topLayoutView : bottomLayoutView;
                if (animationListener != null && layout != null) {
                    if (!started) {
                        started = true;
                        animationListener.onStart(layout);
                    }
                    // How far the layout is exposed: offset 90 of 180 gives 0.5, which is not
                    // ready. At 180 or more it is ready, and the value can go above 1.
                    float fraction = Math.abs(offset) / (float) layoutHeight;
                    animationListener.onRuning(layout, fraction >= 1f, fraction);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel both end the drag, and release decides the result.
                dragging = false;
                release();
                return true;
        }
        return true;
    }

    private void release() {
        // A pull short of one layout height is dropped: offset 120 of 180 springs back to 0 and no
        // listener runs.
        if (Math.abs(offset) < layoutHeight) {
            animateTo(0);
            return;
        }
        // loading is set before the listeners run, so a setCancel called from inside a listener
        // still clears it.
        loading = true;
        boolean refresh = offset > 0;
        // The offset settles at exactly one layout height, however far past it the finger went;
        // the sign chooses refresh or load-more.
        animateTo(refresh ? layoutHeight : -layoutHeight);
        View layout = refresh ? topLayoutView : bottomLayoutView;
        if (animationListener != null) {
            animationListener.onEnd(layout);
        }
        if (dataListener != null) {
            if (refresh) {
                dataListener.onRefreshData();
            } else {
                dataListener.onLoadMoreData();
            }
        }
    }

    private void setOffset(int offset) {
        this.offset = offset;
        // A layout pass is requested, not a redraw, because the offset is applied only in
        // onLayout.
        requestLayout();
    }

    private void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        // Starting from the current offset lets an animation take over midway, for example
        // setCancel during the spring out to layoutHeight.
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((int) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    public interface PushCardDatalistener {
        void onLoadMoreData();

        void onRefreshData();
    }

    public interface PushCardAnimationListener {
        void onStart(View layout);

        /**
         * isReady is true when releasing now would load; v is the exposed fraction of the layout.
         */
        void onRuning(View layout, boolean isReady, float v);

        void onEnd(View layout);
    }
}
