package com.bun.miitmdid.core;
// Stand-in for the MSA OAID SDK: this host has no device-id service, so InitSdk answers
// "device not supported" (1008612) and never calls the listener.

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

public class MdidSdkHelper {

    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
