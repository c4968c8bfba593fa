package com.baidu.ocr.ui.util;
// Stand-in for Baidu OCR's DimensionUtil: dp to px with the system display density.

import android.content.res.Resources;

public class DimensionUtil {

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
