/*
 * Static helpers that set a RecyclerView's layout manager, either a vertical list with an optional
 * colored divider or a grid of spanCount columns. The private Divider reserves one pixel below
 * each child in getItemOffsets and paints that strip in onDraw.
 */
package com.quanoto.commonx.ui.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtil {

    /**
     * Vertical list. A non-zero color draws a 1px divider of that color under every item; 0 draws
     * none. A divider from an earlier call is replaced.
     */
    public static void asList(RecyclerView recyclerView, int dividerColor) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Walks backward so removing index i leaves the indexes still to visit unchanged; only
        // Divider decorations are removed, others stay.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof Divider) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        if (dividerColor != 0) {
            recyclerView.addItemDecoration(new Divider(dividerColor));
        }
    }

    public static void asGrid(RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
    }

    private static class Divider extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();

        Divider(int color) {
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Reserves the one-pixel strip below each item that onDraw fills.
            outRect.set(0, 0, 0, 1);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                // Adding translationY keeps the line under a moving child: bottom 200 with
                // translationY -20 draws at 180.
                float bottom = child.getBottom() + child.getTranslationY();
                c.drawRect(child.getLeft(), bottom, child.getRight(), bottom + 1, paint);
            }
        }
    }
}
