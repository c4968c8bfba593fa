package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reserve orders: the unpaid list opens the payment of one, which is paid from the balance. */
@RunWith(RobolectricTestRunner.class)
public class ReservePaymentTest {

    @Test
    public void anUnpaidOrderIsPaidFromTheBalance() throws Exception {
        UiWait.logIn(4);
        TestServer.get().answer("v3/memberpromotion", "{\"data\":[{\"id\":31,\"label\":\"广告费\",\"money\":\"120.00\",\"title\":\"三月推广\"}]}")
                .answer("v3/memberpromotion/payment", "{\"message\":\"支付成功\",\"data\":{\"reserve_money\":\"80.00\"}}");
        int seen = UiWait.seen();
        ReservePaymentActivity list = Robolectric.buildActivity(ReservePaymentActivity.class,
                new Intent().putExtra("balance", "200.00").putExtra("title", "待支付广告费")).setup().get();
        assertEquals("待支付广告费", Awaits.text(list, R.id.title));
        UiWait.request("v3/memberpromotion", seen);
        RecyclerView rows = list.findViewById(R.id.reserve_list);
        UiWait.until(() -> rows.getAdapter().getItemCount() == 1);
        android.view.View row = UiWait.row(rows, 0);
        assertEquals("三月推广", Awaits.text(row, R.id.tv_title));
        assertEquals("广告费：120.00元", Awaits.text(row, R.id.tv_money));
        row.findViewById(R.id.tv_to_pay).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(PayReserveActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(31, open.getIntExtra("order_id", 0));

        PayReserveActivity pay = Robolectric.buildActivity(PayReserveActivity.class, open).setup().get();
        assertEquals("120.00", Awaits.text(pay, R.id.tv_money_value));
        assertEquals("推广余额：¥200.00", Awaits.text(pay, R.id.tv_leftMoney_pay));
        pay.findViewById(R.id.pay_bt).performClick();
        Awaits.idle();
        assertEquals("请先选择支付方式", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.view_leftMoneyPay).performClick();
        Awaits.idle();
        pay.findViewById(R.id.pay_bt).performClick();
        String body = UiWait.request("v3/memberpromotion/payment", seen).getBody().readUtf8();
        assertTrue(body, body.contains("id=31") && body.contains("payment_id=3"));
        UiWait.until(pay::isFinishing);
        assertEquals(10000, shadowOf(pay).getResultCode());
        assertEquals("80.00", shadowOf(pay).getResultIntent().getStringExtra("reserve_money"));
    }

    @Test
    public void aBalanceBelowTheOrderCannotBeChosen() throws Exception {
        PayReserveActivity pay = Robolectric.buildActivity(PayReserveActivity.class,
                new Intent().putExtra("balance", "5.00").putExtra("money", "12.50").putExtra("order_id", 9)).setup().get();
        assertFalse(pay.findViewById(R.id.view_leftMoneyPay).isClickable());
        assertFalse(pay.findViewById(R.id.left_money_check_box).isClickable());
    }
}
