/*
 * Measures a staggered grid so it can wrap its items when a dimension is not fixed. If both specs
 * are EXACTLY it defers to the superclass. Otherwise it measures each adapter item along the cross
 * axis, places items onto the shortest column and reports the tallest column plus padding.
 * childDimensions is shared scratch: each measured item overwrites it, and with a fixed child size
 * every item reuses the seeded size instead of being measured. Decoration insets are forced to be
 * recomputed around each measurement through a reflected LayoutParams field.
 */
package com.quanoto.xj.quanoto.init.view.pullutils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Field;

public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    private static final int CHILD_WIDTH = 0;
    private static final int CHILD_HEIGHT = 1;
    private static final int DEFAULT_CHILD_SIZE = 100;
    private int spanCount = 0;

    /**
     * Holds the last measured child; items that are not measured inherit these values.
     */
    private final int[] childDimensions = new int[2];
    private int childSize = DEFAULT_CHILD_SIZE;
    private boolean hasChildSize;
    private int[] childColumnDimensions;
    private final Rect tmpRect = new Rect();
    /**
     * Static, so after one reflection failure every instance stops trying.
     */
    private static boolean canMakeInsetsDirty = true;

    private static Field insetsDirtyField;

    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        this.spanCount = spanCount;
    }

    public FullyStaggeredGridLayoutManager(Context context
            , AttributeSet attrs
            , int defStyleAttr
            , int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.spanCount = getSpanCount();
    }

    public static int makeUnspecifiedSpec() {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler
            , RecyclerView.State state
            , int widthSpec
            , int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        // xAtMost is true for both AT_MOST and EXACTLY; only UNSPECIFIED leaves the size
        // unbounded.
        final boolean xAtMost = widthMode != View.MeasureSpec.UNSPECIFIED;
        final boolean yAtMost = heightMode != View.MeasureSpec.UNSPECIFIED;
        final boolean xExact = widthMode == View.MeasureSpec.EXACTLY;
        final boolean yExact = heightMode == View.MeasureSpec.EXACTLY;
        final int unspecified = makeUnspecifiedSpec();
        if (xExact && yExact) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        final boolean vertical = getOrientation() == VERTICAL;//控制方向

        initChildDimensions(widthSize, heightSize, vertical);

        int width = 0;
        int height = 0;

        recycler.clear();
        final int stateItemCount = state.getItemCount();
        final int adapterItemCount = getItemCount();

        // A new zeroed array each pass; entries after an early break stay 0 and add nothing to a
        // column.
        childColumnDimensions = new int[adapterItemCount];
        for (int i = 0; i < adapterItemCount; i++) {
            if (vertical) {
                if (!hasChildSize) {
                    // Positions at or beyond state.getItemCount are not measured and reuse the
                    // previous child's dimensions.
                    if (i < stateItemCount) {
                        measureChild(recycler, i, widthSize, unspecified, childDimensions);
                    } else {
                        logMeasureWarning(i);
                    }
                }
                childColumnDimensions[i] = childDimensions[CHILD_HEIGHT];
                if (i == 0) {
                    width = childDimensions[CHILD_WIDTH];
                }
                if (yAtMost && height >= heightSize) {
                    break;
                }
            } else {
                if (!hasChildSize) {
                    if (i < stateItemCount) {
                        measureChild(recycler, i, unspecified, heightSize, childDimensions);
                    } else {
                        logMeasureWarning(i);
                    }
                }
                // Horizontal: widths add up along the row and measuring stops once they reach a
                // bounded width; height comes from the first item.
                width += childDimensions[CHILD_WIDTH];
                if (i == 0) {
                    height = childDimensions[CHILD_HEIGHT];
                }
                if (xAtMost && width >= widthSize) {
                    break;
                }
            }
        }


        int[] columnHeight = new int[spanCount];
        // Simulates placement: the first spanCount items open one column each, then each later
        // item goes to the currently shortest column, with ties going to the lowest index. With 2
        // spans and heights 100, 150, 80, 60, the columns start at 100 and 150, 80 goes to column
        // 0 (180), then 60 goes to column 1 (210).
        for (int i = 0; i < adapterItemCount; i++) {
            // spanCount must be above zero, or this modulo throws ArithmeticException once there
            // is an item.
            int index = (i % spanCount);
            if (i < spanCount) {
                columnHeight[index] += childColumnDimensions[i];
            } else {
                if (index < spanCount) {
                    int minHeight = columnHeight[0];
                    int minIndex = 0;
                    for (int j = 0; j < spanCount; j++) {
                        if (minHeight > columnHeight[j]) {
                            minHeight = columnHeight[j];
                            minIndex = j;
                        }
                    }
                    columnHeight[minIndex] += childColumnDimensions[i];
                }
            }
        }

        //求出高度最高的那一列的高度
        for (int i = 0; i < spanCount; i++) {
            // Bubble sort in descending order, so columnHeight[0] ends as the tallest column, 210
            // in the example above.
            for (int j = 0; j < spanCount - i - 1; j++) {
                if (columnHeight[j] < columnHeight[j + 1]) {
                    int temp = columnHeight[j];
                    columnHeight[j] = columnHeight[j + 1];
                    columnHeight[j + 1] = temp;
                }
            }
        }

        // Horizontal orientation uses the first item's height instead of the column sums.
        int finalHeight = vertical ? columnHeight[0] : height;

        if (!xExact) {
            width += getPaddingLeft() + getPaddingRight();
            if (xAtMost) {
                widthSize = Math.min(width, widthSize);
            } else {
                widthSize = width;
            }
        }
        // Padding is added before clamping: a 210 px column with 10 px top and bottom padding
        // becomes 230, and an AT_MOST limit of 200 then yields 200.
        if (!yExact) {
            finalHeight += getPaddingTop() + getPaddingBottom();
            if (yAtMost) {
                heightSize = Math.min(finalHeight, heightSize);
            } else {
                heightSize = finalHeight;
            }
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Seeds only while both dimensions are zero, so it runs once until setOrientation or a new
     * child size clears them.
     */
    private void initChildDimensions(int width, int height, boolean vertical) {

        if (childDimensions[CHILD_WIDTH] != 0 || childDimensions[CHILD_HEIGHT] != 0) {
            return;
        }

        if (vertical) {
            childDimensions[CHILD_WIDTH] = width;
            childDimensions[CHILD_HEIGHT] = childSize;
        } else {
            childDimensions[CHILD_WIDTH] = childSize;
            childDimensions[CHILD_HEIGHT] = height;
        }

    }

    /**
     * 切换时候重新赋值
     */
    @Override
    public void setOrientation(int orientation) {
        // The null check covers a call that arrives while the superclass constructor runs, before
        // this class's fields are assigned. Zeroing both values lets initChildDimensions seed
        // again for the new axis.
        if (childDimensions != null && getOrientation() != orientation) {
            childDimensions[CHILD_WIDTH] = 0;
            childDimensions[CHILD_HEIGHT] = 0;
        }
        super.setOrientation(orientation);
    }

    public void clearChildSize() {
        setChildSize(DEFAULT_CHILD_SIZE);
        // setChildSize sets hasChildSize to true, so the flag has to be reset after it.
        hasChildSize = false;
    }

    public void setChildSize(int childSize) {
        // The flag is set even when the size is unchanged; dimensions are cleared and layout
        // requested only on a real change.
        hasChildSize = true;
        if (this.childSize != childSize) {
            this.childSize = childSize;
            childDimensions[CHILD_WIDTH] = 0;
            childDimensions[CHILD_HEIGHT] = 0;
            requestLayout();
        }
    }

    /**
     * 开始测量item
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] dimensions) {
        final View child;
        try {
            // If the recycler cannot supply the position, dimensions keep their old values, so the
            // caller reuses the previous child's size.
            child = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return;
        }
        final RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();

        // Marked dirty before the decoration pass so insets are recomputed instead of reused, and
        // again afterwards so the real layout pass recomputes them too.
        makeInsetsDirty(p);

        calculateItemDecorationsForChild(child, tmpRect);

        int widthUsed = getLeftDecorationWidth(child) + getRightDecorationWidth(child);

        int heightUsed = getTopDecorationHeight(child) + getBottomDecorationHeight(child);

        // Each call takes its first argument as the parent size and subtracts padding, margins and
        // decoration insets; along the scrolling axis onMeasure passes the unspecified value.
        child.measure(getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight() + p.leftMargin + p.rightMargin + widthUsed,
                p.width, canScrollHorizontally()), getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom() + p.topMargin + p.bottomMargin + heightUsed,
                p.height, canScrollVertically()));

        // The stored sizes include decorations and margins, which the column sums rely on.
        dimensions[CHILD_WIDTH] = getDecoratedMeasuredWidth(child) + p.leftMargin + p.rightMargin;
        dimensions[CHILD_HEIGHT] = getDecoratedMeasuredHeight(child) + p.bottomMargin + p.topMargin;
        makeInsetsDirty(p);
        recycler.recycleView(child);
    }

    /**
     * 清除item的装饰 onMeasure()后 重新计算
     *
     * @param lp
     */
    private static void makeInsetsDirty(RecyclerView.LayoutParams lp) {
        if(!canMakeInsetsDirty) {
            return;
        }
        try {
            // The field lookup is cached statically; any reflection failure disables later
            // attempts for all instances through canMakeInsetsDirty.
            if (insetsDirtyField == null) {
                insetsDirtyField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                insetsDirtyField.setAccessible(true);
            }
            insetsDirtyField.set(lp, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            onMakeInsertDirtyFailed();
        }
    }

    private static void onMakeInsertDirtyFailed() {
        canMakeInsetsDirty = false;
    }


    private void logMeasureWarning(int child) {
    }
}
