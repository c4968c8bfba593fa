/*
 * Passes built SendAuth responses straight to WXEntryActivity.onResp. It checks that only a
 * successful one stores its code under "wx_code" and finishes the screen. It also checks that
 * opening customer-service chat on a host without WeChat shows the "not installed" toast.
 */
package com.quanoto.xj.quanoto.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quanoto.xj.quanoto.utils.SpUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** WeChat sign-in and customer-service chat, as far as this host (no WeChat app) allows. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void signInCodeIsKeptForTheLoginScreenAndAFailedOneIsNot() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        denied.code = "denied";
        activity.onResp(denied);
        // The denied response carries a code, yet nothing may be stored, so "wx_code" stays at the
        // empty default.
        assertEquals("", SpUtils.getString(activity, "wx_code", ""));

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "0a1b2c";
        activity.onResp(resp);
        assertEquals("0a1b2c", SpUtils.getString(activity, "wx_code", ""));
        // A successful sign-in also closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customerServiceChatSaysWeChatIsMissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        EnterpriseWechatUtils.openWeChat(activity);
        // Idling the main looper runs anything openWeChat posted before the latest toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals("您还未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
