/*
 * Lays out adapter views as a grid of nested LinearLayouts: setAdapter rebuilds every row at once,
 * stores each cell by its adapter index for getGridChild, and attaches click handlers. The
 * handlers look up onItemClickListener only when a click happens. drawDivider is read only during
 * that rebuild, so set it before setAdapter.
 */
package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quanoto.common.util.ViewUtil;
import com.quanoto.xj.quanoto.R;

public class SimpleGridView extends LinearLayout {

    /**
     * Indexed by adapter position and replaced on every rebuild; it stays null until a non-null
     * adapter is set.
     */
    View[] childViews;
    Adapter adapter;
    boolean drawDivider;
    OnItemClickListener onItemClickListener;

    public SimpleGridView(Context context) {
        this(context, null);
    }

    public SimpleGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setDrawDivider(boolean drawDivider) {
        this.drawDivider = drawDivider;
    }

    /**
     * A null adapter leaves the existing rows and childViews in place, although getGridCount then
     * reports 0.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            layoutSelf();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns null before any adapter is set or when index is at or past the cell count.
     */
    public View getGridChild(int index) {
        if (childViews != null && index < childViews.length) {
            return childViews[index];
        }
        return null;
    }

    public int getGridCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private void layoutSelf() {
        removeAllViews();
        int count = adapter.getCount();
        int maxColumn = adapter.getMaxColumn();
        // Rounds the row count up. For example, 7 items in 3 columns give 2 + 1 = 3 rows.
        // getMaxColumn must be positive, because 0 throws ArithmeticException here. A count of 0
        // builds no rows.
        int row = count / maxColumn + (count % maxColumn == 0 ? 0 : 1);
        childViews = new View[count];

        for (int i = 0; i < row; i++) {
            // Separator lines go between rows only, never above the first row.
            if (drawDivider && i > 0) {
                ViewUtil.addHorizontalLine(this, getResources().getColor(R.color.line_color), 2);
            }
            LinearLayout lLayout = new LinearLayout(getContext());
            lLayout.setOrientation(LinearLayout.HORIZONTAL);
            // The weight sum equals the column count, so a short last row keeps its weighted cells
            // the same width as cells in full rows. For example, a lone seventh item in 3 columns
            // takes one third of the width.
            lLayout.setWeightSum(maxColumn);
            LayoutParams lLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            addView(lLayout, lLayoutParams);
            for (int j = 0; j < maxColumn; j++) {
                // Row-major position. For example, row 2, column 0 with 3 columns gives index 6.
                final int index = i * maxColumn + j;
                if (index >= count) {
                    break;
                }
                View view = adapter.getView(getContext(), index);
                LinearLayout.LayoutParams params;
                ViewGroup.LayoutParams viewParams = view.getLayoutParams();
                if (viewParams != null) {
                    // This overload copies only the width and height, because viewParams is typed
                    // as ViewGroup.LayoutParams. That is why the margins are copied separately
                    // below.
                    params = new LinearLayout.LayoutParams(viewParams);
                    if (viewParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginParams = ((ViewGroup.MarginLayoutParams)
                                viewParams);
                        params.leftMargin = marginParams.leftMargin;
                        params.rightMargin = marginParams.rightMargin;
                        params.topMargin = marginParams.topMargin;
                        params.bottomMargin = marginParams.bottomMargin;
                    }
                    // A MATCH_PARENT cell becomes a zero-width, weight-1 share of the row. Fixed
                    // and WRAP_CONTENT widths are kept as they are, with no weight.
                    if (viewParams.width == LayoutParams.MATCH_PARENT) {
                        params.width = 0;
                        params.weight = 1;
                    } else {
                        params.width = viewParams.width;
                        params.weight = 0;
                    }
                } else {
                    // A view with no params gets an equal weighted share and wraps its height.
                    params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                }
                view.setLayoutParams(params);
                lLayout.addView(view);
                childViews[index] = view;
                // A line follows every cell that is not in the last column. This includes the
                // final cell of a short last row.
                if (drawDivider && j != maxColumn - 1) {
                    ViewUtil.addVerticalLine(
                            lLayout, getResources().getColor(R.color.line_color), 2);
                }

                // index is captured per cell. The listener field is read when the click happens,
                // so a listener set after setAdapter still applies.
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(v, index);
                        }
                    }
                });
            }

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int index);
    }

    /**
     * getView is called once per index on each rebuild, and getMaxColumn must return a value above
     * zero.
     */
    public interface Adapter {
        View getView(Context ctx, int index);

        int getCount();

        int getMaxColumn();
    }
}
