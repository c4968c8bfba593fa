/*
 * Opens a customer-service chat in the WeChat app. It builds an SDK handle for the app id, shows a
 * toast and returns when WeChat is not installed, and otherwise sends an open-customer-service
 * request carrying the corp id and service URL.
 */
package com.quanoto.xj.quanoto.wxapi;

import android.app.Activity;

import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Opens the WeCom customer-service chat in WeChat.
 */
public class EnterpriseWechatUtils {

    public static void openWeChat(Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastandLog.uiToast(activity, "您还未安装微信");
            return;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = "YOUR_WECOM_CORP_ID";
        req.url = "YOUR_WECOM_SERVICE_URL";
        api.sendReq(req);
    }
}
