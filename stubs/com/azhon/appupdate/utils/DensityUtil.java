package com.azhon.appupdate.utils;
// Stand-in for AppUpdate (azhon): converts dp to pixels.

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
