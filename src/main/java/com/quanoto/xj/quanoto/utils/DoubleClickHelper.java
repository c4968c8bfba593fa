package com.quanoto.xj.quanoto.utils;

import android.os.SystemClock;

/**
 * Tells a repeated tap from a first one: isOnDoubleClick is true when the previous call came
 * less than the given time ago.
 */
public class DoubleClickHelper {
    private static final long DEFAULT_TIME = 1000;
    private static long lastClickTime;

    public static boolean isOnDoubleClick() {
        return isOnDoubleClick(DEFAULT_TIME);
    }

    public static boolean isOnDoubleClick(long time) {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = lastClickTime != 0 && now - lastClickTime < time;
        lastClickTime = now;
        return repeated;
    }
}
