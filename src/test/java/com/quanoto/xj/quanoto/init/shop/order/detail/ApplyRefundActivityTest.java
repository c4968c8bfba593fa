/*
 * Opens the refund screen with an order model that Gson builds from JSON, with paid amounts of
 * 100.00 regular and 20.00 special. It fills both refund amounts and checks the cap, the total,
 * and the missing-reason check. It then checks the JSON body that is posted after confirmation.
 */
package com.quanoto.xj.quanoto.init.shop.order.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Refunding a paid shop order (opened from the order with extra data): amounts stop at what was paid. */
@RunWith(RobolectricTestRunner.class)
public class ApplyRefundActivityTest {

    @Test
    public void capsEachAmountAtWhatWasPaidAndAsksForAReason() throws Exception {
        LocalBackend backend = TestServer.get().answer("v3/refund/shoporder", "{\"message\":\"已提交\"}");
        OrderDetailModel paid = new Gson().fromJson("{\"id\":21,\"sn\":\"S21\",\"order_discount_amount\":\"100.00\","
                + "\"order_special_discount_amount\":\"20.00\"}", OrderDetailModel.class);
        ApplyRefundActivity activity = Robolectric.buildActivity(ApplyRefundActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyRefundActivity.class).putExtra("data", paid)).setup().get();

        EditText common = activity.findViewById(R.id.apply_common_money);
        // Typing 120, which is more than the 100.00 paid, is replaced by the cap as the text
        // changes.
        common.setText("120");
        assertEquals("100.00", common.getText().toString());
        ((EditText) activity.findViewById(R.id.appply_special_money)).setText("5");
        // The total is 100.00 + 5 = 105.00, prefixed with the currency sign. The 5 is under the
        // 20.00 special cap, so it stays as typed.
        assertEquals("¥105.00", Awaits.text(activity, R.id.refund_total_money));

        // The baseline is taken before either confirm tap.
        int earlier = Awaits.count(backend, "v3/refund/shoporder");
        Awaits.click(activity.findViewById(R.id.confirm_refund_btn));
        Awaits.idle();
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.input_cause_edit)).setText("不想要了");
        Awaits.click(activity.findViewById(R.id.confirm_refund_btn));
        // The request is sent only after OK is tapped in the confirmation dialog. The id goes out
        // as the string "21", and the special amount goes out as typed, "5".
        Awaits.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        String body = Awaits.request(backend, "v3/refund/shoporder", earlier).getBody().readUtf8();
        assertTrue(body, body.contains("\"amount\":\"100.00\"") && body.contains("\"special_amount\":\"5\"")
                && body.contains("\"id\":\"21\"") && body.contains("\"reason\":\"不想要了\""));
    }
}
