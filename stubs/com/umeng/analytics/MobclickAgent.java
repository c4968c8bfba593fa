package com.umeng.analytics;
// Stand-in for Umeng analytics (the served common 9.4.4 jar fails bytecode verification on the
// JVM): page statistics go to an outside service, so ending a page's session records nothing here.

import android.content.Context;

public class MobclickAgent {

    public static void onPause(Context context) {
    }
}
