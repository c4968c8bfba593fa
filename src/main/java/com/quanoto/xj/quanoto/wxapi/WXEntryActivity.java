/*
 * Receives WeChat's callbacks for this app. Every launch and every new intent is handed to the SDK
 * handle, which calls back onReq or onResp, and the activity finishes after either one. Only
 * answers with ERR_OK do anything. A sign-in response stores its code under "wx_code" through
 * SpUtils. A mini-program launch posts its extMsg on the event bus, tagged "pay_success". Any
 * other answer stores and posts nothing.
 */
package com.quanoto.xj.quanoto.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's answer to sign-in, share and the mini-program pay. The sign-in code is kept in "wx_code"
 * for LoginActivity / AssociatedaccountActivity; a finished mini-program pay posts "pay_success".
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate before the first handleIntent, and reused by onNewIntent.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest callback when WeChat delivers to this
        // existing instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (resp instanceof SendAuth.Resp) {
                SpUtils.putString(this, "wx_code", ((SendAuth.Resp) resp).code);
            } else if (resp instanceof WXLaunchMiniProgram.Resp) {
                EventResult result = new EventResult(((WXLaunchMiniProgram.Resp) resp).extMsg);
                result.setTag("pay_success");
                EventbusCtrUtils.getInstance().seed_event(result);
            }
        }
        // Reached on every outcome, including errors, cancels and response types not handled
        // above.
        finish();
    }
}
