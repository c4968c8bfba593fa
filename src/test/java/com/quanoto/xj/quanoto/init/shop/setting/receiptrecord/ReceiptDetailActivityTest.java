/*
 * Opens ReceiptDetailActivity with an int "id" extra of 5 against a failing "api/shoporder/5" and
 * checks the failure toast. It then clicks copy, call and evaluate and expects the latest toast to
 * stay the load-failure text, so none of those actions shows another message while no order is
 * loaded.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A shop order's receipt detail, opened from the payment list with extra id. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptDetailActivityTest {

    @Test
    public void aFailedLoadSaysSoAndLeavesCopyAndCallIdle() throws Exception {
        TestServer.get().fail("api/shoporder/5", 500, "服务器繁忙");
        // The id goes in as an int, the same type the payment list test reads from its started
        // intent.
        ReceiptDetailActivity activity = Robolectric.buildActivity(ReceiptDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReceiptDetailActivity.class).putExtra("id", 5)).setup().get();
        // Bounded wait for the failure toast instead of a fixed number of idle passes.
        for (int i = 0; i < 1000 && !"加载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Awaits.idle();
        }
        assertEquals("加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());

        Awaits.click(activity.findViewById(R.id.copy_btn));
        Awaits.click(activity.findViewById(R.id.call_phone_layout));
        Awaits.click(activity.findViewById(R.id.to_evaluate));
        // The toast is unchanged after all three clicks, so none of them showed a newer one.
        assertEquals("加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
