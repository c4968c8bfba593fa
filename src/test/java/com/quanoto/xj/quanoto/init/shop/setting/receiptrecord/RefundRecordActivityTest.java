package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
        RefundRecordActivity activity = Robolectric.buildActivity(RefundRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundRecordActivity.class).putExtra("id", "3")).setup().get();
        for (int i = 0; i < 1000 && !"加载失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Awaits.idle();
        }
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());

        Awaits.click(activity.findViewById(R.id.agree_refund));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
