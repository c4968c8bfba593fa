package com.quanoto.common.util;

import android.os.Handler;
import android.os.Looper;

public class TaskUtil {

    /**
     * Always posted, even from the UI thread, so the task runs after the current one returns.
     */
    public static void postOnUiThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void postOnUiThreadDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
