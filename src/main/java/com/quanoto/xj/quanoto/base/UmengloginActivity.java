/*
 * Activity base adding third-party sign-in through the Umeng share SDK. qqLogin, weiXinLogin and
 * sinaLogin each pass their platform to authorization, which asks Umeng for the user's platform
 * profile and reports start, success, failure or cancel through logs and toasts. Results from the
 * platform app come back through onActivityResult, which first lets BaseActivity's registry handle
 * them and then forwards them to UMShareAPI.
 */
package com.quanoto.xj.quanoto.base;

import android.content.Intent;

import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 友盟授权登录
 */



public class UmengloginActivity extends BaseActivity {

    public void qqLogin() {
        this.authorization(SHARE_MEDIA.QQ);
    }

    public void weiXinLogin() {
        this.authorization(SHARE_MEDIA.WEIXIN);
    }

    public void sinaLogin() {
        this.authorization(SHARE_MEDIA.SINA);
    }

    /**
     * getPlatformInfo runs authorization and fetches the profile, and reports progress to the
     * listener below.
     */
    private void authorization(final SHARE_MEDIA platform) {
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                ToastandLog.Log("!!"+ "onStart 授权开始");

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                ToastandLog.Log("!!"+ "onComplete 授权完成");

                // Fields come from the result map; a key the platform did not supply gives null,
                // which the toast prints as "null". Only name and gender are shown.
                String uid = map.get("uid");
                String openid = map.get("openid");
                String unionid = map.get("unionid");
                String access_token = map.get("access_token");
                String refresh_token = map.get("refresh_token");
                String expires_in = map.get("expires_in");
                String name = map.get("name");
                String gender = map.get("gender");
                String iconurl = map.get("iconurl");
                ToastandLog.showtext(getApplicationContext(), "name=" + name + ",gender=" + gender);

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Logs the throwable and shows a generic failure toast.
                ToastandLog.Log("!!"+ "onError 授权失败 " + throwable);
                ToastandLog.showtext(getApplicationContext(), "授权失败");

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                // A cancel is only logged; the user sees no toast.
                ToastandLog.Log("!!"+ "onCancel 授权取消");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Super runs first so registered listeners fire; then UMShareAPI receives the result so
        // its authorization callbacks can complete.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
