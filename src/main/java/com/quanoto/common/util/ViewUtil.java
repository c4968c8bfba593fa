package com.quanoto.common.util;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ViewUtil {

    /**
     * Clicks closer than this to the last accepted one are dropped.
     */
    private static final long DEBOUNCE_MILLIS = 500;

    public static View findViewById(View root, int id) {
        return root == null ? null : root.findViewById(id);
    }

    /**
     * Appends a full-width line of the given height in px.
     */
    public static void addHorizontalLine(ViewGroup parent, int color, int height) {
        View line = new View(parent.getContext());
        line.setBackgroundColor(color);
        parent.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /**
     * Appends a full-height line of the given width in px.
     */
    public static void addVerticalLine(ViewGroup parent, int color, int width) {
        View line = new View(parent.getContext());
        line.setBackgroundColor(color);
        parent.addView(line, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void debounceClick(View view, final View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick < DEBOUNCE_MILLIS) {
                    return;
                }
                lastClick = now;
                listener.onClick(v);
            }
        });
    }
}
