/*
 * Dialog button listener whose click adds nothing beyond the dialog's own handling.
 */
package com.quanoto.xj.quanoto.utils;

import android.content.DialogInterface;

/**
 * 取消授权
 */
class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
