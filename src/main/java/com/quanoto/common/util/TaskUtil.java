package com.quanoto.common.util;

import android.os.Handler;
import android.os.Looper;

public class TaskUtil {

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Always posted, even from the UI thread, so the task runs after the current one returns.
     */
    public static void postOnUiThread(Runnable task) {
        UI_HANDLER.post(task);
    }

    public static void postOnUiThreadDelayed(Runnable task, long delayMillis) {
        UI_HANDLER.postDelayed(task, delayMillis);
    }
}
