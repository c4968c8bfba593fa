/*
 * Tracks which list rows are expanded and animates a row's expandable part open or closed. A
 * process-wide instance keeps a list of expanded adapter positions that it shares with its
 * KeepOneHolder. The adapter calls bind() on every rebind to restore each row without animation,
 * and toggle() on a tap to flip a row with a height animation. init() must run before
 * getKeepOneHolder(), which otherwise returns null.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.askquestion.expandrecyclerview.recycleritemanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Expands and collapses list rows. Remembers which positions are open, and with
 * setNeedExpandedOnlyOne(true) closes the open row when another one opens.
 */
public class ExpandableViewHoldersUtil {

    /**
     * Milliseconds used for the icon rotation in rotateExpandIcon.
     */
    public static final int animationDuration = 300;
    private static ExpandableViewHoldersUtil instance;
    /**
     * Adapter positions of the expanded rows. toggle() stores the position at tap time, and
     * nothing here shifts entries when items are added or removed.
     */
    private final List<Integer> expandedList = new ArrayList<>();
    /**
     * When true, opening a row first closes the row recorded in KeepOneHolder.opened.
     */
    private boolean needExpandedOnlyOne;
    private KeepOneHolder keepOneHolder;

    public static ExpandableViewHoldersUtil getInstance() {
        if (instance == null) {
            instance = new ExpandableViewHoldersUtil();
        }
        return instance;
    }

    /**
     * Clears the remembered rows and replaces the KeepOneHolder, which resets its opened index to
     * -1. Returns this so it can be chained after getInstance().
     */
    public ExpandableViewHoldersUtil init() {
        expandedList.clear();
        keepOneHolder = new KeepOneHolder();
        return this;
    }

    public void setNeedExpandedOnlyOne(boolean needExpandedOnlyOne) {
        this.needExpandedOnlyOne = needExpandedOnlyOne;
    }

    public void resetExpandedList() {
        expandedList.clear();
        if (keepOneHolder != null) {
            keepOneHolder.opened = -1;
        }
    }

    @SuppressWarnings("unchecked")
    public <VH extends RecyclerView.ViewHolder & Expandable> KeepOneHolder<VH> getKeepOneHolder() {
        return keepOneHolder;
    }

    public void rotateExpandIcon(View icon, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(icon, "rotation", from, to);
        animator.setDuration(animationDuration);
        animator.start();
    }

    /**
     * Measures expandView at no more than the row's width with unbounded height to get its natural
     * height, animates from 0 to that height, then sets WRAP_CONTENT so later content changes
     * resize it. The holder must implement Expandable, or the cast throws ClassCastException.
     */
    private static void openHolder(final RecyclerView.ViewHolder holder, final View expandView, boolean animate) {
        ((Expandable) holder).doCustomAnim(true);
        expandView.setVisibility(View.VISIBLE);
        // Without animation the view is shown at full opacity at once, which is what bind() needs
        // for recycled rows.
        if (!animate) {
            expandView.setAlpha(1);
            return;
        }
        expandView.measure(View.MeasureSpec.makeMeasureSpec(holder.itemView.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Animator animator = LayoutAnimator.ofHeight(expandView, 0, expandView.getMeasuredHeight());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup.LayoutParams params = expandView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                expandView.setLayoutParams(params);
                expandView.setAlpha(1);
            }
        });
        animator.start();
    }

    private static void closeHolder(RecyclerView.ViewHolder holder, final View expandView, boolean animate) {
        ((Expandable) holder).doCustomAnim(false);
        if (!animate) {
            expandView.setVisibility(View.GONE);
            expandView.setAlpha(0);
            return;
        }
        // Animates from the current laid-out height down to 0. The end listener hides the view and
        // restores WRAP_CONTENT so a later open measures it afresh.
        Animator animator = LayoutAnimator.ofHeight(expandView, expandView.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                expandView.setVisibility(View.GONE);
                expandView.setAlpha(0);
                ViewGroup.LayoutParams params = expandView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                expandView.setLayoutParams(params);
            }
        });
        animator.start();
    }

    /** Keeps the open state of rows by position across rebinding. */
    public class KeepOneHolder<VH extends RecyclerView.ViewHolder & Expandable> {
        private int opened = -1;

        /**
         * Restores a recycled holder to the state stored for pos, without animation.
         */
        public void bind(VH holder, int pos) {
            if (expandedList.contains(pos)) {
                openHolder(holder, holder.getExpandView(), false);
            } else {
                closeHolder(holder, holder.getExpandView(), false);
            }
        }

        @SuppressWarnings("unchecked")
        public void toggle(VH holder) {
            int pos = holder.getAdapterPosition();
            if (expandedList.contains(pos)) {
                // Integer.valueOf makes remove() drop the entry by value rather than by index.
                expandedList.remove(Integer.valueOf(pos));
                opened = -1;
                closeHolder(holder, holder.getExpandView(), true);
                return;
            }
            // Example: with only-one mode on, row 2 open and row 5 tapped, 2 is removed from the
            // list and its holder is closed if still attached; then 5 is recorded and opened.
            if (needExpandedOnlyOne && opened >= 0) {
                expandedList.remove(Integer.valueOf(opened));
                RecyclerView.ViewHolder old = holder.itemView.getParent() instanceof RecyclerView
                        ? ((RecyclerView) holder.itemView.getParent()).findViewHolderForAdapterPosition(opened) : null;
                // A null old means the opened row is off screen. Removing it from the list is
                // enough for bind() to show it closed when it comes back.
                if (old != null) {
                    closeHolder(old, ((Expandable) old).getExpandView(), true);
                }
            }
            opened = pos;
            expandedList.add(pos);
            openHolder(holder, holder.getExpandView(), true);
        }
    }

    public interface Expandable {
        View getExpandView();

        void doCustomAnim(boolean expand);
    }
}
