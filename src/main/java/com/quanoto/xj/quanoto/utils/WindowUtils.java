/*
 * Static helpers for an activity's window: hiding the soft keyboard and reading the display width
 * and height in pixels from the resources' display metrics.
 */
package com.quanoto.xj.quanoto.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Window helpers: hide the soft keyboard, read the screen size.
 */
public class WindowUtils {

    public static void hideInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view's window token is used instead, so the keyboard
            // can still be hidden for this activity's window.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Screen width in pixels.
     */
    public static int getwight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * Screen height in pixels.
     */
    public static int gethight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
