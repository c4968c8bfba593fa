/*
 * Receives WeChat's payment callbacks. The SDK handle decodes each launch or new intent and calls
 * onResp, which posts an EventResult tagged "pay_success" on the event bus. The activity finishes
 * after every request and every response, whatever the result.
 */
package com.quanoto.xj.quanoto.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's answer to a payment: success posts "pay_success".
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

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
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Both checks must hold: a response of another type, or a cancel or failure code, posts
        // nothing. Listeners therefore only ever hear about a successful pay.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventResult result = new EventResult("支付成功");
            result.setTag("pay_success");
            EventbusCtrUtils.getInstance().seed_event(result);
        }
        finish();
    }
}
