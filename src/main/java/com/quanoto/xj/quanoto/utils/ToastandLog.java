package com.quanoto.xj.quanoto.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Short toasts and the app's debug log.
 */
public class ToastandLog {

    private static final String TAG = "quanoto";

    public static void Log(String message) {
        Log.d(TAG, message);
    }

    public static void showtext(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the toast on the activity's main thread, so it may be called from any thread.
     */
    public static void uiToast(final Activity activity, final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showtext(activity, text);
            }
        });
    }

    public static void uiToast(Context context, String text, boolean isLong) {
        Toast.makeText(context, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
