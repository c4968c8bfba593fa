/*
 * Tests RefundRecordActivity, which loads "api/refund/<id>" from a string "id" extra. When the
 * load fails, the agree button must open no dialog; when it succeeds with a shop balance below the
 * refund amount, agree opens a recharge dialog stating the shortfall.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;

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

/** A refund request, opened from the receipt detail with extra id, answered by agreeing or refusing. */
@RunWith(RobolectricTestRunner.class)
public class RefundRecordActivityTest {

    @Test
    public void aFailedLoadSaysSoAndAsksNothingOnAgree() throws Exception {
        TestServer.get().fail("api/refund/3", 500, "服务器繁忙");
        // The id extra is a string here, unlike the int id the receipt detail takes.
        RefundRecordActivity activity = Robolectric.buildActivity(RefundRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundRecordActivity.class).putExtra("id", "3")).setup().get();
        for (int i = 0; i < 1000 && !"加载失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Awaits.idle();
        }
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());

        Awaits.click(activity.findViewById(R.id.agree_refund));
        // No dialog at all, so agreeing without loaded data does not even ask for confirmation.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aBalanceShortOfTheRefundAsksToRechargeTheExactDifference() throws Exception {
        // Status 0 with a refund of 100 against a balance of 80.3 and zero discounts, so the
        // shortfall depends only on those two amounts.
        TestServer.get().answer("api/refund/4", "{\"data\":{\"status\":0,\"shop_refund_money\":\"100\",\"shop_money\":\"80.3\","
                + "\"order_discount_amount\":\"0.00\",\"order_special_discount_amount\":\"0.00\"}}");
        RefundRecordActivity activity = Robolectric.buildActivity(RefundRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundRecordActivity.class).putExtra("id", "4")).setup().get();
        // The balance is shown with a yen sign as received, and this wait makes sure the data is
        // loaded before agreeing.
        Awaits.text(activity, R.id.shop_balance_money, "¥ 80.3");

        Awaits.click(activity.findViewById(R.id.agree_refund));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("去充值", Awaits.text(dialog.getWindow().getDecorView(), R.id.tv_ok));
        // Shortfall traced: 100 minus 80.3 is 19.7, shown with one decimal as computed, not padded
        // to 19.70.
        assertEquals("当前余额不足，还需充值 19.7 元", Awaits.text(dialog.getWindow().getDecorView(), R.id.second_toast));
    }
}
