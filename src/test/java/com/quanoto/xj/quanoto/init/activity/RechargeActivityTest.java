/*
 * Tops up the reserve balance for a provider logged in as type 4. The detail answer fills in the
 * balance and hint, the pay button needs an amount, and a valid amount posts money and type.
 * Because no Alipay client is present in the test, an alert appears and the screen stays open,
 * unpaid.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Topping up the reserve: the balance shows, an amount is needed, Alipay is asked for and stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @Test
    public void anAmountIsToppedUpByAlipayAndStaysUnpaid() throws Exception {
        UiWait.logIn(4);
        // The reserve is active with 35.00 left, and the hint text is shown as the top-up notice.
        TestServer.get().answer("api/member/reservemoneydetail", "{\"data\":{\"mix_money\":\"100\",\"is_reserve\":1,"
                + "\"reserve_hint\":\"余额不足时暂停推广\",\"reserve_money\":\"35.00\"}}")
                .answer("v3/reservemoney", "{\"data\":{\"alipay\":\"alipay_sdk=1&biz=reserve\"}}");
        int seen = UiWait.seen();
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        UiWait.request("api/member/reservemoneydetail", seen);
        Awaits.text(recharge, R.id.balance_money, "35.00");
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.balance_layout).getVisibility());
        assertEquals("余额不足时暂停推广", Awaits.text(recharge, R.id.recharge_toast));

        Awaits.click(recharge.findViewById(R.id.pay_bt));
        // Idles once so the toast from the empty-amount click is posted before it is read.
        Awaits.idle();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());

        ((EditText) recharge.findViewById(R.id.input_money)).setText(".");
        // A lone dot is entered before the real amount; the body asserted next must still carry
        // 200.
        Awaits.click(recharge.findViewById(R.id.pay_bt));
        ((EditText) recharge.findViewById(R.id.input_money)).setText("200");
        Awaits.click(recharge.findViewById(R.id.pay_bt));
        String body = UiWait.request("v3/reservemoney", seen).getBody().readUtf8();
        // The body is exactly money then type; the Alipay box is checked as selected at the end.
        assertEquals("money=200&type=2", body);
        // The alert comes from the payment step finding no Alipay client, so the test waits for it
        // instead of a finish.
        UiWait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("未检测到支付宝客户端，请安装后重试。",
                org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(recharge.isFinishing());
        assertTrue(recharge.findViewById(R.id.ali_check_box).isSelected());
    }
}
