package com.quanoto.xj.quanoto.init.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Drag-to-dismiss container of a full-screen preview: a vertical one-finger drag moves and shrinks
 * the content over a fading black background. Released past a fifth of the height, the activity
 * finishes; otherwise the content springs back.
 */
public class DragFrameLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private OnDragListener onDragListener;

    public DragFrameLayout(Context context) {
        this(context, null);
    }

    public DragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (getBackground() == null) {
            setBackgroundColor(Color.BLACK);
        }
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
    }

    /**
     * Puts the content back in place, for example after the shown page changed.
     */
    public void updateLayout() {
        View content = getContent();
        if (content != null) {
            content.setTranslationX(0);
            content.setTranslationY(0);
            content.setScaleX(1);
            content.setScaleY(1);
        }
        setBackgroundAlpha(255);
    }

    private void setBackgroundAlpha(int alpha) {
        if (getBackground() != null) {
            getBackground().mutate().setAlpha(alpha);
        }
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return checkDragStart(ev);
    }

    /**
     * Starts a drag when one finger moves mostly vertically past the touch slop.
     */
    private boolean checkDragStart(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                if (!dragging && ev.getPointerCount() == 1 && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx) * 2) {
                    dragging = true;
                    if (onDragListener != null) {
                        onDragListener.onStart();
                    }
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            // Keeps the gesture when the content itself takes no touches.
            checkDragStart(ev);
            return true;
        }
        View content = getContent();
        float dx = ev.getRawX() - downX;
        float dy = ev.getRawY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (content != null) {
                    float fraction = Math.min(1f, Math.abs(dy) / Math.max(1, getHeight()));
                    float scale = 1f - fraction / 2f;
                    content.setTranslationX(dx);
                    content.setTranslationY(dy);
                    content.setScaleX(scale);
                    content.setScaleY(scale);
                    setBackgroundAlpha((int) (255 * (1f - fraction)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (Math.abs(dy) > getHeight() / 5f) {
                    if (onDragListener != null) {
                        onDragListener.onRelease();
                    }
                    Activity activity = findActivity(getContext());
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    updateLayout();
                    if (onDragListener != null) {
                        onDragListener.onReduction();
                    }
                }
                return true;
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public interface OnDragListener {
        /** A drag began. */
        void onStart();

        /** The drag was released short of the dismiss distance and the content went back. */
        void onReduction();

        /** The drag was released past the dismiss distance; the activity finishes next. */
        void onRelease();
    }

    public static class OnDragListenerAdapter implements OnDragListener {
        @Override
        public void onStart() {
        }

        @Override
        public void onReduction() {
        }

        @Override
        public void onRelease() {
        }
    }
}
