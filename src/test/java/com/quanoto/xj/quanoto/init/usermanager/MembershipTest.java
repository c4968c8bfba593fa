package com.quanoto.xj.quanoto.init.usermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

/** Buying a service membership: read the notice, confirm the details and centre, pay the order (unpaid). */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

    @Test
    public void theNoticeIsReadThenTheOrderIsPlacedAndPaidByAlipay() throws Exception {
        UiWait.logIn(4);
        TestServer.get().answer("api/article/245", "{\"data\":{\"content\":\"<p>服务须知</p>\"}}")
                .answer("api/member/realnamedetail", "{\"data\":{\"username\":\"王五\",\"sex_name\":\"男\",\"mobile\":\"13800000000\","
                        + "\"idcard\":\"310***\",\"cautions_hint\":\"开通后不退款\",\"companies\":[{\"name\":\"长宁中心\",\"id\":7}]}}")
                .answer("api/productorder", "{\"data\":{\"id\":81,\"sn\":\"P81\",\"name\":\"认证工长\",\"order_amount\":\"365.00\"}}")
                .answer("api/productorder/payment", "{\"data\":{\"alipay\":\"alipay_sdk=1&biz=member\"}}");
        int seen = UiWait.seen();
        ReadInstructionActivity notice = Robolectric.buildActivity(ReadInstructionActivity.class).setup().get();
        UiWait.request("api/article/245", seen);
        Awaits.click(notice.findViewById(R.id.agree_next));
        Awaits.idle();
        assertNull("the notice must be read for three seconds first", shadowOf(notice).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Awaits.click(notice.findViewById(R.id.agree_next));
        Intent next = shadowOf(notice).getNextStartedActivity();
        assertEquals(OpenServiceActivity.class.getName(), next.getComponent().getClassName());

        OpenServiceActivity open = Robolectric.buildActivity(OpenServiceActivity.class, next).setup().get();
        UiWait.request("api/member/realnamedetail", seen);
        Awaits.text(open, R.id.real_name, "王五");
        assertEquals("长宁中心", Awaits.text(open, R.id.center_text));
        Awaits.click(open.findViewById(R.id.next_btn));
        RecordedRequest order = UiWait.request("api/productorder", seen);
        assertEquals("13800000000", order.getRequestUrl().queryParameter("mobile"));
        assertEquals("7", order.getRequestUrl().queryParameter("company_id"));
        assertEquals("2", order.getRequestUrl().queryParameter("product_id"));
        Intent pay = null;
        for (int i = 0; i < 300 && (pay = shadowOf(open).getNextStartedActivity()) == null; i++) {
            Awaits.idle();
        }
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());

        OrderPayActivity orderPay = Robolectric.buildActivity(OrderPayActivity.class, pay).setup().get();
        assertEquals("¥365.00", Awaits.text(orderPay, R.id.money_number));
        assertEquals("P81", Awaits.text(orderPay, R.id.order_number));
        Awaits.click(orderPay.findViewById(R.id.pay_bt));
        assertEquals("id=81&payment_id=2", UiWait.request("api/productorder/payment", seen).getBody().readUtf8());
        UiWait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertFalse(orderPay.isFinishing());
        assertNull(shadowOf(orderPay).getNextStartedActivity());
    }
}
