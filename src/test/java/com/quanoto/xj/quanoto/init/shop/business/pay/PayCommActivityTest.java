/*
 * Covers both directions of an Alipay app payment. Outbound, a package with Alipay's name is
 * installed in the shadow package manager, and the order screen's pay tap fetches a pay link. The
 * PayCommActivity it starts must open that link with ACTION_VIEW and then finish. Inbound,
 * PayCommActivity is started with return URLs, and the outcome is read from EventResult events on
 * the default EventBus. A subscriber that is unregistered in a finally block captures those
 * events.
 */
package com.quanoto.xj.quanoto.init.shop.business.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.init.shopmall.order.ShopOrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Alipay through its app: the order's pay link is handed to Alipay, and Alipay's return tells the screens how it went. */
@RunWith(RobolectricTestRunner.class)
public class PayCommActivityTest {

    /**
     * Collects EventResult tags in arrival order, so the test can check both the outcome and the
     * sequence.
     */
    public static class Heard {
        final List<String> tags = new ArrayList<>();

        @Subscribe
        public void on(EventResult event) {
            // Screens still open re-post the outcome under their own tags: only the payment's own count here.
            if (event.getTag().startsWith("pay_")) {
                tags.add(event.getTag());
            }
        }
    }

    @Test
    public void withTheAlipayAppTheOrdersPayLinkIsHandedToIt() throws Exception {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // With this package present, the order screen takes the path that hands the payment to the
        // Alipay app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        LocalBackend backend = TestServer.get().answer("api/order/payment", "{\"data\":{\"alipay\":\"alipays://platformapi/startapp?orderStr=T200\"}}");
        ShopOrderActivity order = Robolectric.buildActivity(ShopOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ShopOrderActivity.class).putExtra("out_trade_no", "T200").putExtra("shop_amount", "30.00").putExtra("pay_remaining", "29分钟")).setup().get();
        int earlier = Awaits.count(backend, "api/order/payment");
        Awaits.click(order.findViewById(R.id.pay_bt));
        Awaits.request(backend, "api/order/payment", earlier);
        Intent pay = null;
        // The payment answer is handled asynchronously, so the loop idles until the order screen
        // starts something, for at most 1000 rounds.
        for (int i = 0; i < 1000 && pay == null; i++) {
            Awaits.idle();
            pay = shadowOf(order).getNextStartedActivity();
        }
        assertEquals(PayCommActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("支付宝支付", pay.getStringExtra("title"));

        PayCommActivity comm = Robolectric.buildActivity(PayCommActivity.class, pay).setup().get();
        Intent toAlipay = shadowOf(comm).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, toAlipay.getAction());
        assertEquals(Uri.parse("alipays://platformapi/startapp?orderStr=T200"), toAlipay.getData());
        // The screen only relays the link to Alipay and then closes itself.
        assertTrue(comm.isFinishing());
    }

    @Test
    public void alipaysReturnReportsSuccessOnlyWithStatusSucceeded() throws Exception {
        Heard heard = new Heard();
        EventBus.getDefault().register(heard);
        try {
            PayCommActivity back = Robolectric.buildActivity(PayCommActivity.class, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://pay.example/return?status=succeeded"))).setup().get();
            assertTrue(back.isFinishing());
            PayCommActivity failed = Robolectric.buildActivity(PayCommActivity.class, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://pay.example/return"))).setup().get();
            assertTrue(failed.isFinishing());
            assertEquals(Arrays.asList("pay_succeeded", "pay_fail"), heard.tags);
        } finally {
            // The default EventBus outlives this test, so the subscriber is removed even when an
            // assertion fails.
            EventBus.getDefault().unregister(heard);
        }
    }
}
