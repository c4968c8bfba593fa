package com.quanoto.xj.quanoto.init.shopmall.shopcar;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toast of the mall screens; a new message replaces the one still showing.
 */
public class ToastUtilsX {
    private static Toast toast;

    public static void showShortToast(Context context, String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
