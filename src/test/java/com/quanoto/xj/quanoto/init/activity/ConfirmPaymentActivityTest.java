/*
 * Checks the payment screen for a contract instalment built from a CountPayModel plus cid and step
 * extras. Ticking the prepaid-card box and paying posts the payment request, and the redirectUrl
 * in the answer opens YuFuKaBaoActivity. The screen closes with RESULT_OK only when that page
 * returns OK. Without the box ticked, the request asks for an Alipay order; no Alipay app is
 * present under Robolectric, so a dialog reports it and the screen stays open.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.CountPayModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.TreeSet;

/** Paying a contract's first instalment: by prepaid card only the card page's OK closes it; by Alipay, without the app, it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmPaymentActivityTest {

    @Test
    public void thePrepaidCardPageDecidesWhetherTheInstalmentIsPaid() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/contractpay/contractpayment",
                "{\"data\":{\"redirectUrl\":\"https://wap.yfk.example/pay/1\"}}");
        CountPayModel pay = new Gson().fromJson("{\"data\":{\"name\":\"预付款\",\"money\":\"2000\",\"good_name\":\"工长合同\",\"order_sn\":\"S1\"}}", CountPayModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmPaymentActivity.class)
                .putExtra("data", pay).putExtra("cid", "8").putExtra("step", "1");
        ConfirmPaymentActivity activity = Robolectric.buildActivity(ConfirmPaymentActivity.class, intent).setup().get();
        // The amount label is the money field after the currency sign and a space.
        assertEquals("¥ 2000", Awaits.text(activity, R.id.money_number));

        Awaits.click(activity.findViewById(R.id.yufu_check_box));
        // Idled so that whatever the checkbox click set off settles before the request count is
        // taken.
        Awaits.idle();
        int earlier = Awaits.count(backend, "api/contractpay/contractpayment");
        Awaits.click(activity.findViewById(R.id.pay_bt));
        String body = Awaits.request(backend, "api/contractpay/contractpayment", earlier).getBody().readUtf8();
        // Form-encoded body: type 4 follows the ticked prepaid box, where the Alipay test below
        // sends 2.
        assertTrue(body, body.contains("contract_id=8") && body.contains("count=1") && body.contains("type=4"));
        Intent card = null;
        // The card page starts only after the asynchronous answer, so the started-activity queue
        // is polled while idling, for at most 1000 rounds.
        for (int i = 0; i < 1000 && card == null; i++) {
            Awaits.idle();
            card = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(YuFuKaBaoActivity.class.getName(), card.getComponent().getClassName());
        // The redirectUrl from the answer is handed on as the url extra.
        assertEquals("https://wap.yfk.example/pay/1", card.getStringExtra("url"));

        // Leaving the card's page without its OK keeps the instalment unpaid.
        shadowOf(activity).receiveResult(card, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        // Only RESULT_OK from the card page finishes the screen, and the screen passes RESULT_OK
        // on to its own caller.
        shadowOf(activity).receiveResult(card, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void asksForTheAlipayOrderAndStaysUnpaidWithoutAlipay() throws Exception {
        // This test stores its own member in "u_inf" instead of logging in through UiWait.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":1}}}", UserModel.class));
        TestServer.get().answer("api/contractpay/contractpayment", "{\"data\":{\"alipay\":\"alipay_sdk=test&biz_content=stage1\"}}");
        CountPayModel stage = new Gson().fromJson("{\"data\":{\"state\":1,\"name\":\"预付款\",\"money\":\"4000\","
                + "\"good_name\":\"工长施工合同\",\"order_sn\":\"SN88\"}}", CountPayModel.class);
        final ConfirmPaymentActivity pay = Robolectric.buildActivity(ConfirmPaymentActivity.class, new Intent()
                .putExtra("data", stage).putExtra("step", "1").putExtra("cid", "88")).setup().get();
        assertEquals("¥ 4000", ((TextView) pay.findViewById(R.id.money_number)).getText().toString());
        assertEquals("SN88", ((TextView) pay.findViewById(R.id.order_number)).getText().toString());

        int seen = UiWait.seen();
        Awaits.click(pay.findViewById(R.id.pay_bt));
        String body = URLDecoder.decode(UiWait.request("api/contractpay/contractpayment", seen).getBody().readUtf8(), "UTF-8");
        // The body is decoded, split on & and sorted, so the check ignores field order; money goes
        // out empty and type is 2 without the prepaid box.
        assertEquals("[contract_id=88, count=1, money=, type=2]", new TreeSet<>(Arrays.asList(body.split("&"))).toString());
        UiWait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("未检测到支付宝客户端，请安装后重试。",
                ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString());
        // The missing app leaves the instalment unpaid, so the screen stays open.
        assertFalse(pay.isFinishing());
    }
}
