package com.m7.imkfsdk.utils;
// Stand-in for 7moor's DensityUtil: dp to px with the system display density.

import android.content.res.Resources;

public class DensityUtil {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
