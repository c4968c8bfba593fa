/*
 * Vertical LinearLayout whose first two children are always visible, while the rest show only
 * while isOpen is true. addItem sets each new child's visibility from its index and the current
 * state, and wires its click to the item listener. toggle flips the state, reapplies visibility
 * from index two on, then notifies the state listener. Children added with plain addView get no
 * click reporting.
 */
package com.quanoto.xj.quanoto.utils.customlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Vertical list that shows its first items only until it is opened. toggle opens or closes it
 * and tells the state listener; a tap on an item reports its position.
 */
public class ExpandableLinearLayout extends LinearLayout {
    private static final int DEFAULT_ITEM_COUNT = 2;
    private boolean isOpen;
    private OnStateChangeListener onStateChangeListener;
    private OnItemClickListener onItemClickListener;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addItem(final View view) {
        // The index is read before addView, so it is the new child's own index: the third item
        // gets 2 and starts hidden while closed. The click listener keeps this captured value.
        final int position = getChildCount();
        addView(view);
        view.setVisibility(isOpen || position < DEFAULT_ITEM_COUNT ? VISIBLE : GONE);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    public void toggle() {
        isOpen = !isOpen;
        // The loop starts at DEFAULT_ITEM_COUNT because the first items are visible in both
        // states; with two or fewer children, toggle still flips the state and notifies but
        // changes nothing on screen.
        for (int i = DEFAULT_ITEM_COUNT; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(isOpen ? VISIBLE : GONE);
        }
        // The listener runs after visibilities are set, so it sees the new layout state.
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChanged(isOpen);
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnStateChangeListener {
        void onStateChanged(boolean isOpen);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
