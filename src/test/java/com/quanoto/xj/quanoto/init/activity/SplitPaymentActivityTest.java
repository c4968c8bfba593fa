/*
 * Runs SplitPaymentActivity with a CountPayModel for instalment step 2 and contract id 88. It
 * checks the step label, the remaining amount and the listed earlier part. Typing an amount must
 * update the remainder, and an amount above the remainder is capped with a toast. The form sent to
 * the contract payment path is checked last.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.CountPayModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Paying an instalment in parts: earlier parts are listed, a part above what is left is capped, the part is paid. */
@RunWith(RobolectricTestRunner.class)
public class SplitPaymentActivityTest {

    @Test
    public void aPartAboveTheRemainderIsCappedAndPaid() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("api/contractpay/contractpayment", "{\"data\":{\"alipay\":\"alipay_sdk=1&biz=part\"}}");
        // remain_money 5000.0 is the cap on a part; the one earlier part of 30000.00 is what the
        // list shows.
        CountPayModel due = new Gson().fromJson("{\"data\":{\"name\":\"水电验收\",\"money\":\"35000.00\",\"good_name\":\"水电款\","
                + "\"order_sn\":\"C88-2\",\"remain_money\":5000.0,\"previous_type\":1,\"payments_array\":[{\"number\":1,\"money\":\"30000.00\"}]}}",
                CountPayModel.class);
        SplitPaymentActivity split = Robolectric.buildActivity(SplitPaymentActivity.class, new Intent()
                .putExtra("data", due).putExtra("cid", "88").putExtra("step", "2")).setup().get();
        assertEquals("第2笔", Awaits.text(split, R.id.step_view));
        assertEquals("¥5000.00", Awaits.text(split, R.id.remaining_amount));
        RecyclerView parts = split.findViewById(R.id.step_list);
        assertEquals("¥30000.00", Awaits.text(UiWait.row(parts, 0), R.id.pay_money));

        EditText amount = split.findViewById(R.id.pay_amount_edit);
        amount.setText("2000");
        // 5000.0 minus 2000 leaves ¥3000.00.
        assertEquals("¥3000.00", Awaits.text(split, R.id.remaining_amount));
        amount.setText("6000");
        Awaits.idle();
        assertEquals("当前已经是您能输入的最大付款金额了", ShadowToast.getTextOfLatestToast());
        // 6000 exceeds 5000.0, so the field is rewritten to the cap in its double form, 5000.0,
        // and the remainder drops to ¥0.00.
        assertEquals("5000.0", amount.getText().toString());
        assertEquals("¥0.00", Awaits.text(split, R.id.remaining_amount));

        int seen = UiWait.seen();
        Awaits.click(split.findViewById(R.id.pay_bt));
        Map<String, String> sent = UiWait.form(UiWait.request("api/contractpay/contractpayment", seen));
        assertEquals("5000.0", sent.get("money"));
        // Both count and type carry 2, the same as the step extra "2".
        assertEquals("2", sent.get("count"));
        assertEquals("2", sent.get("type"));
    }
}
