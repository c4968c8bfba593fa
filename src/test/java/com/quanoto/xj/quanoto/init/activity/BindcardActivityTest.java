/*
 * Drives the bind-card screen against the test server's bank list and bind endpoint. The text
 * fields are filled first. A submit without a bank must show a toast and send nothing; then the
 * second bank row is picked, and a second submit posts a JSON body and closes the screen.
 * Awaits.count, taken before the first submit, separates this test's bind requests from any made
 * earlier.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A real-named user without a cash account binds a card: holder, number, phone and a bank from the list. */
@RunWith(RobolectricTestRunner.class)
public class BindcardActivityTest {

    @Test
    public void aCompleteFormBindsTheCardAndAnIncompleteOneIsRefused() throws Exception {
        LocalBackend backend = TestServer.get()
                .answer("api/bank", "{\"data\":[{\"name\":\"工商银行\",\"logo\":\"\"},{\"name\":\"建设银行\",\"logo\":\"\"}]}")
                .answer("api/memberbank", "{\"message\":\"ok\"}");
        BindcardActivity activity = Robolectric.buildActivity(BindcardActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.truename_edit)).setText("张三");
        ((EditText) activity.findViewById(R.id.card_no_edit)).setText("6222000011112222");
        ((EditText) activity.findViewById(R.id.mobile_edit)).setText("13800000000");

        // Counted before the refused submit; an equal count afterwards proves no bind request went
        // out.
        int earlier = Awaits.count(backend, "api/memberbank");
        Awaits.click(activity.findViewById(R.id.submit_btn));
        assertEquals("请完善银行卡信息", ShadowToast.getTextOfLatestToast());
        assertEquals(earlier, Awaits.count(backend, "api/memberbank"));

        RecyclerView banks = activity.findViewById(R.id.bank_list);
        // The bank list loads asynchronously, so the loop idles until both rows are in, capped at
        // 1000 rounds, after which the row lookup fails rather than hangs.
        for (int i = 0; i < 1000 && banks.getAdapter().getItemCount() < 2; i++) {
            Awaits.idle();
        }
        Awaits.row(banks, 1).performClick();
        assertEquals("建设银行", Awaits.text(activity, R.id.bank_text));

        Awaits.click(activity.findViewById(R.id.submit_btn));
        // earlier still marks the count from before the refused submit, which sent nothing, so the
        // request found after it comes from this click.
        JSONObject body = JSON.parseObject(Awaits.request(backend, "api/memberbank", earlier).getBody().readUtf8());
        assertEquals("张三", body.getString("truename"));
        assertEquals("6222000011112222", body.getString("card_no"));
        // The picked bank's name is sent under "name".
        assertEquals("建设银行", body.getString("name"));
        // Closing follows the server's answer, so the loop idles up to 1000 rounds before the
        // final check.
        for (int i = 0; i < 1000 && !activity.isFinishing(); i++) {
            Awaits.idle();
        }
        assertTrue(activity.isFinishing());
    }
}
