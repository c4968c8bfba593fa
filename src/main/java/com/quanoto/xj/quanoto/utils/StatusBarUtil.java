/*
 * Colors the status bar and switches its icons between dark and light, using platform calls where
 * the SDK level allows and vendor window flags reached through reflection otherwise. compat sets
 * the window's status bar color on Lollipop and later, and on KitKat it adds a colored view of
 * status-bar height to the content container. The three light-mode setters store the activity they
 * receive in the weak contextRef. The one-argument changeStatusBarTextColor and the instance
 * getStatusBarHeight read that reference, so one of those setters must run first. The vendor
 * setters report success through their return value and swallow every exception.
 */
package com.quanoto.xj.quanoto.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {
    /**
     * 未指定颜色时的标记值
     */
    private static final int INVALID_VAL = -111;
    /**
     * Used whenever compat receives INVALID_VAL. It is public and mutable, so reassigning it
     * changes the color of later calls only.
     */
    public static int COLOR_DEFAULT = Color.parseColor("#CF3D3F");
    /**
     * Weakly holds the activity last given to one of the light-mode setters. The one-argument
     * changeStatusBarTextColor and the instance getStatusBarHeight read it.
     */
    private static WeakReference<Activity> contextRef;
    /**
     * 设置状态栏颜色
     *
     * @param activity activity.
     * @param color    color.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void compat(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int statusColor = COLOR_DEFAULT;
            if (color != INVALID_VAL) {
                statusColor = color;
            }
            activity.getWindow().setStatusBarColor(statusColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            int statusColor = COLOR_DEFAULT;
            // Despite its name, this is the content container found by ID_ANDROID_CONTENT, not the
            // window's decor view.
            ViewGroup decorView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
            if (color != INVALID_VAL) {
                statusColor = color;
            }
            // A new view is appended on every call, so calling compat repeatedly on one activity
            // adds one more bar view each time.
            View statusBarView = new View(activity);
            ViewGroup.LayoutParams params =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            getStatusBarHeight(activity));
            statusBarView.setBackgroundColor(statusColor);
            decorView.addView(statusBarView, params);
        }
    }

    public static void changeStatusBarTextColor(boolean isBlack) {
        // The strict comparison means only API levels above M act, so on API 23 itself this call
        // does nothing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // Returns whichever activity a light-mode setter stored last.
            Activity activity = contextRef.get();
            if(isBlack) {
                // setSystemUiVisibility replaces the whole flag set, so other system UI flags set
                // earlier are cleared.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
            }else{
                activity.getWindow().getDecorView().setSystemUiVisibility(0);//恢复默认字体颜色
            }
        }
    }

    public static void changeStatusBarTextColor(boolean isBlack,Activity mContext) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if(isBlack) {
                mContext.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
            }else{
                mContext.getWindow().getDecorView().setSystemUiVisibility(0);//恢复默认字体颜色
            }
        }
    }

    /**
     * Passes the marker value so that compat falls back to COLOR_DEFAULT.
     */
    public static void compat(Activity activity) {
        compat(activity, INVALID_VAL);
    }

    /**
     * Looks up the framework dimen by name and returns 0 when the resource id is not found.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 设置状态栏深色浅色切换
     */
    public static boolean MIUISetStatusBarLightMode(Window window, boolean darkmode, Activity context){
        // The activity is stored before the null check on window, so contextRef is updated even
        // when this method returns false.
        contextRef = new WeakReference<>(context);
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // This class is looked up by name at run time. If it is absent,
                // ClassNotFoundException is caught below and the method returns false.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                // Calls setExtraFlags(value, mask) with the dark flag as the mask. Dark mode
                // passes the flag as the value to set that bit, and light mode passes 0 to clear
                // it.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * Sets or clears a bit in the meizuFlags field of the window's layout params through
     * reflection. If either field is missing, the exception is swallowed and the method returns
     * false.
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean darkmode,Activity context){
        contextRef = new WeakReference<>(context);
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams params=window.getAttributes();
                Field darkFlag= WindowManager.LayoutParams.class.getDeclaredField ("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags=WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is static, so it is read with a null target.
                int bit=darkFlag.getInt(null);
                int value=meizuFlags.getInt(params);
                if(darkmode){
                    // For example, with value 0b0100 and bit 0b0001, dark mode gives 0b0101 and
                    // light mode clears it back to 0b0100.
                    value|=bit;
                }else {
                    value&=~bit;
                }
                meizuFlags.setInt(params,value);
                // The modified params take effect only once they are handed back to the window.
                window.setAttributes(params);
                result=true;

            }catch (Exception e){

            }
        }
        return result;
    }


    /**
     * Acts only on API 23 and later, where it sets the light-status-bar flag (replacing other
     * system UI flags) and makes the bar transparent. It offers no way to switch back.
     */
    public static void android6_SetStatusBarLightMode(Window window,Activity context){
        contextRef = new WeakReference<>(context);
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //修改状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        // Reads the internal dimen through reflection and needs contextRef to be set. Any failure
        // leaves the height at 0.
        int statusBarHeight = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            statusBarHeight = contextRef.get().getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }
}
