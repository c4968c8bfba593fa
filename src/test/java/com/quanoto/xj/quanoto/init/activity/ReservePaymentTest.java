/*
 * Drives PayReserveActivity directly with the extras the unpaid list sends: balance, money and
 * order_id. One test pays from the balance and checks the posted form, the result code and the
 * reserve money handed back. The other checks that a balance smaller than the order leaves both
 * balance controls unclickable.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Paying a reserve order, opened from the unpaid list with the wallet balance: by balance when it covers the order. */
@RunWith(RobolectricTestRunner.class)
public class ReservePaymentTest {

    @Test
    public void anOrderIsPaidFromTheBalance() throws Exception {
        UiWait.logIn(4);
        TestServer.get().answer("v3/memberpromotion/payment", "{\"message\":\"支付成功\",\"data\":{\"reserve_money\":\"80.00\"}}");
        // Taken before the activity starts and passed to UiWait.request below as the baseline for
        // finding the payment request.
        int seen = UiWait.seen();
        Intent open = new Intent().putExtra("balance", "200.00").putExtra("money", "120.00").putExtra("order_id", 31);
        PayReserveActivity pay = Robolectric.buildActivity(PayReserveActivity.class, open).setup().get();
        assertEquals("120.00", Awaits.text(pay, R.id.tv_money_value));
        assertEquals("推广余额：¥200.00", Awaits.text(pay, R.id.tv_leftMoney_pay));
        // Pressing pay before a method is picked must only raise the toast asking for a payment
        // method; the balance row is then chosen and pay is pressed again.
        Awaits.click(pay.findViewById(R.id.pay_bt));
        Awaits.idle();
        assertEquals("请先选择支付方式", ShadowToast.getTextOfLatestToast());
        Awaits.click(pay.findViewById(R.id.view_leftMoneyPay));
        Awaits.idle();
        Awaits.click(pay.findViewById(R.id.pay_bt));
        String body = UiWait.request("v3/memberpromotion/payment", seen).getBody().readUtf8();
        // The balance method is sent as payment_id=3, beside the order id 31 taken from the
        // intent.
        assertTrue(body, body.contains("id=31") && body.contains("payment_id=3"));
        UiWait.until(pay::isFinishing);
        // The activity finishes with result code 10000 and returns the reserve_money from the
        // server reply, 80.00, as an extra.
        assertEquals(10000, shadowOf(pay).getResultCode());
        assertEquals("80.00", shadowOf(pay).getResultIntent().getStringExtra("reserve_money"));
    }

    @Test
    public void aBalanceBelowTheOrderCannotBeChosen() throws Exception {
        PayReserveActivity pay = Robolectric.buildActivity(PayReserveActivity.class,
                new Intent().putExtra("balance", "5.00").putExtra("money", "12.50").putExtra("order_id", 9)).setup().get();
        // 5.00 is below 12.50, so both the balance row and its check box must refuse taps.
        assertFalse(pay.findViewById(R.id.view_leftMoneyPay).isClickable());
        assertFalse(pay.findViewById(R.id.left_money_check_box).isClickable());
    }
}
