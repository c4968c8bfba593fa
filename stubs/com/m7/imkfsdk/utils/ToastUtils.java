package com.m7.imkfsdk.utils;
// Stand-in for 7moor's ToastUtils: a short toast.

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
