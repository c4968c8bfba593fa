package com.iknow.android.utils;
// Stand-in for the video trimmer's (iknow) ToastUtil: shows a short toast.

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
