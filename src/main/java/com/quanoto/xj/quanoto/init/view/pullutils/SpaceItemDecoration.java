/*
 * Spaces staggered-grid items: every item gets space above it; items in an even span get the full
 * space on the left and half on the right, and odd spans get the reverse. With space 20 and two
 * columns, the outer edges get 20 and the gap between the columns is 10 + 10 = 20.
 */
package com.quanoto.xj.quanoto.init.view.pullutils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG="com.quanoto.xj.quanoto.init.view.pullutils.SpaceItemDecoration";
    private int space;
    private int columnCount;

    public SpaceItemDecoration(int space, int columnCount) {
        this.space = space;
        this.columnCount = columnCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //瀑布流布局控制间距

        outRect.top = space;
        // The cast needs StaggeredGridLayoutManager layout params; parity alone decides the side,
        // so with three spans span 2 gets the same offsets as span 0.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();
        //判断是否为第一列
        if (spanIndex % 2 == 0) {
            outRect.left = space;
            outRect.right = space/2;
        } else {
            outRect.left = space/2;
            outRect.right = space;
        }
    }
}
