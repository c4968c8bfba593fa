/*
 * Converts between dp and px using the display density, and reads the screen's pixel width and
 * height through WindowManager. The conversions round to the nearest integer, and each one falls
 * back to the unconverted value if reading the density throws.
 */
package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils {
    //dp和px转化
    public static int dp2px(Context context, float dpVal) {
        try {
            float density = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncating rounds positive values: at density 2.75, 10 dp gives
            // 27.5 + 0.5, which is 28 px.
            int px = (int) (dpVal * density + 0.5f);
            return px;
        } catch (Exception e) {
            // If any exception is thrown, such as a null context, the dp value is returned
            // unchanged as pixels.
            return (int) dpVal;
        }
    }

    public static int px2dp(Context context, float pxVal) {
        try {
            float density = context.getResources().getDisplayMetrics().density;
            // At density 3.0, 100 px gives 33.33 + 0.5, which truncates to 33 dp.
            int dp = (int) (pxVal / density + 0.5f);
            return dp;
        } catch (Exception e) {
            return (int) pxVal;
        }
    }

    //手机屏幕宽高获取
    public static int getPhoneWidthPixels(Context context){
        //获取WindowManager
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //获取屏幕的宽
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Without a WindowManager the metrics stay at their defaults, so 0 is returned.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.widthPixels;
    }
    public static int getPhoneHeightPixels(Context context){
        //获取WindowManager
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //获取屏幕的高
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        // The same zero fallback applies to the height when the service is missing.
        return outMetrics.heightPixels;
    }
}
