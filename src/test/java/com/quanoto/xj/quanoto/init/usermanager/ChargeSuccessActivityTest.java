/*
 * Checks the payment result screen when it is opened for product order 7 and the order's detail
 * request fails with a 500 and a message. The screen shows that message as a toast, and after that
 * the record button does nothing: no activity starts and the screen does not finish.
 */
package com.quanoto.xj.quanoto.init.usermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The shop service payment result: its record button waits for the order detail. */
@RunWith(RobolectricTestRunner.class)
public class ChargeSuccessActivityTest {

    @Test
    public void theRecordButtonDoesNothingWhileTheOrderIsNotLoaded() throws Exception {
        UiWait.logIn(4);
        TestServer.get().fail("api/productorder/7", 500, "服务器繁忙");
        int seen = UiWait.seen();
        // The id extra is passed as an int, and type carries the display string the screen is
        // opened with.
        ChargeSuccessActivity paid = Robolectric.buildActivity(ChargeSuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChargeSuccessActivity.class).putExtra("id", 7).putExtra("type", "支付宝支付")).setup().get();
        UiWait.request("api/productorder/7", seen);
        // The toast carrying the server's message marks the failed load as handled, so the tap
        // below comes only after it.
        UiWait.until(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        Awaits.click(paid.findViewById(R.id.payment_btn));
        assertEquals(null, shadowOf(paid).getNextStartedActivity());
        assertFalse(paid.isFinishing());
    }
}
