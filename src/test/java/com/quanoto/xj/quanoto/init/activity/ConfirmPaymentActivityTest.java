package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.data.CountPayModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Paying a contract's first instalment with the prepaid card: the card's page opens, and only its OK closes the payment. */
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
        assertEquals("¥ 2000", Awaits.text(activity, R.id.money_number));

        Awaits.click(activity.findViewById(R.id.yufu_check_box));
        Awaits.idle();
        int earlier = Awaits.count(backend, "api/contractpay/contractpayment");
        Awaits.click(activity.findViewById(R.id.pay_bt));
        String body = Awaits.request(backend, "api/contractpay/contractpayment", earlier).getBody().readUtf8();
        assertTrue(body, body.contains("contract_id=8") && body.contains("count=1") && body.contains("type=4"));
        Intent card = null;
        for (int i = 0; i < 300 && card == null; i++) {
            Awaits.idle();
            card = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(YuFuKaBaoActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("https://wap.yfk.example/pay/1", card.getStringExtra("url"));

        // Leaving the card's page without its OK keeps the instalment unpaid.
        shadowOf(activity).receiveResult(card, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(card, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
