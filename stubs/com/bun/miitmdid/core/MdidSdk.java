package com.bun.miitmdid.core;
// Stand-in for the MSA OAID SDK: same answer as MdidSdkHelper ("device not supported").

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

public class MdidSdk {

    public int InitSdk(Context context, IIdentifierListener listener) {
        return MdidSdkHelper.InitSdk(context, false, listener);
    }
}
