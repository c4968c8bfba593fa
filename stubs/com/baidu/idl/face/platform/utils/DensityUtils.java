package com.baidu.idl.face.platform.utils;
// Stand-in for Baidu face SDK's DensityUtils: dp to px with the context's display density.

import android.content.Context;

public class DensityUtils {

    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
