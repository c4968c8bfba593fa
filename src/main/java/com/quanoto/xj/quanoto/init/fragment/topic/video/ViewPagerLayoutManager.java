/*
 * Turns a RecyclerView into a pager: a PagerSnapHelper settles each fling on one item, and a
 * child-attach listener plus the scroll hooks report paging events to a single
 * OnViewPagerListener. Each scroll step is recorded in mDrift as it happens, so that when a child
 * later detaches the listener learns which way the list was moving. The listener can be set at any
 * time, and every callback checks it for null before calling it.
 */
package com.quanoto.xj.quanoto.init.fragment.topic.video;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager that snaps one full page at a time and tells an OnViewPagerListener when
 * the list is laid out, when a page leaves and when a page settles.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /** Scroll offset of the last drag; positive means towards the next page. */
    private int mDrift;

    public ViewPagerLayoutManager(Context context, int orientation) {
        // reverseLayout is false, so position 0 is at the top or left edge.
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper and the listener need the RecyclerView, which is only known once the
        // manager is attached.
        mPagerSnapHelper.attachToRecyclerView(view);
        // Removing first keeps the listener registered only once when the manager is attached to
        // the same view again.
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View viewIdle = mPagerSnapHelper.findSnapView(this);
            if (viewIdle == null || mOnViewPagerListener == null) {
                return;
            }
            int positionIdle = getPosition(viewIdle);
            // Reports only when exactly one child is laid out, meaning a single page fills the
            // view; while two pages share the screen nothing is sent. The flag is true for the
            // last item, for example position 9 of 10.
            if (getChildCount() == 1) {
                mOnViewPagerListener.onPageSelected(positionIdle, positionIdle == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // A child count of one at attach time means the first page has just appeared
                    // in an empty list.
                    if (mOnViewPagerListener != null && getChildCount() == 1) {
                        mOnViewPagerListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    if (mOnViewPagerListener != null) {
                        // mDrift >= 0 is true when the last scroll step went towards the next page
                        // or there was no scroll, and false when it went back.
                        mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
                    }
                }
            };
}
