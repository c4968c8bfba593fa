/*
 * Checks the payment screen opened with the out_trade_no, shop_amount and pay_remaining extras. It
 * shows the amount, then on the pay button posts a payment request for the trade number. When the
 * Alipay app is not installed, a dialog appears instead of another screen being started.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Paying a created mall order (extras out_trade_no, shop_amount, pay_remaining): Alipay is asked for, and without its app the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderActivityTest {

    @Test
    public void asksForAnAlipayPaymentAndOffersTheAppWhenItIsMissing() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/order/payment", "{\"data\":{\"alipay\":\"alipay_sdk=1&out_trade_no=T100\"}}");
        ShopOrderActivity activity = Robolectric.buildActivity(ShopOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ShopOrderActivity.class).putExtra("out_trade_no", "T100").putExtra("shop_amount", "30.00").putExtra("pay_remaining", "29分钟")).setup().get();
        // shop_amount 30.00 is shown with the ¥ sign in front.
        assertEquals("¥30.00", Awaits.text(activity, R.id.pay_tv));

        int earlier = Awaits.count(backend, "api/order/payment");
        Awaits.click(activity.findViewById(R.id.pay_bt));
        // The payment call is form-encoded, not JSON, and sends the trade number with a fixed
        // payment_id of 2.
        assertEquals("out_trade_no=T100&payment_id=2", Awaits.request(backend, "api/order/payment", earlier).getBody().readUtf8());
        // The dialog appears only after the payment answer is handled, so the test idles until it
        // exists.
        for (int i = 0; i < 1000 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Awaits.idle();
        }
        AlertDialog install = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("未检测到支付宝客户端，请安装后重试。", shadowOf(install).getMessage().toString());
        // Nothing is started, so the order stays unpaid.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
