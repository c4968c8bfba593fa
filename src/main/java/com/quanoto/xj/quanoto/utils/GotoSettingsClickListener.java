/*
 * Dialog button listener that keeps the context it was built with and, when clicked, sends the
 * user to the app's permission settings screen through XXPermissions.
 */
package com.quanoto.xj.quanoto.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.hjq.permissions.XXPermissions;

/**
 * 打开权限设置界面
 */
class GotoSettingsClickListener implements DialogInterface.OnClickListener {
    private final Context context;

    GotoSettingsClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        XXPermissions.gotoPermissionSettings(context);
    }
}
