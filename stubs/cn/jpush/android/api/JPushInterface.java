package cn.jpush.android.api;
// Stand-in for the JPush SDK: there is no push service here, so setting the alias does nothing.

import android.content.Context;

public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
