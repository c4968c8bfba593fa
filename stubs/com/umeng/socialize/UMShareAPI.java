package com.umeng.socialize;
// Stand-in for the Umeng share SDK: there is no sign-in service here, so asking for the
// platform's user answers "not signed in" (onStart, then onError).

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, 0, new Throwable("not signed in"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
