/*
 * Checks that the unpaid promotion-fee list leads to the pay screen. The server answers the
 * memberpromotion path with one unpaid item, and the activity is started with a balance and a
 * title. Tapping that row's pay button must start PayReserveActivity with the balance from the
 * launching intent and the item's money and id.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet's reserve row lists the unpaid promotion fees; paying one opens the pay screen for it. */
@RunWith(RobolectricTestRunner.class)
public class ReservePaymentActivityTest {

    @Test
    public void payingAnUnpaidFeeOpensThePayScreenWithItsOrder() throws Exception {
        TestServer.get().answer("v3/memberpromotion", "{\"data\":[{\"id\":31,\"label\":\"待支付\",\"money\":\"99.00\",\"title\":\"广告位\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReservePaymentActivity.class)
                .putExtra("balance", "120.00").putExtra("title", "待支付广告费");
        ReservePaymentActivity activity = Robolectric.buildActivity(ReservePaymentActivity.class, intent).setup().get();
        assertEquals("待支付广告费", Awaits.text(activity, R.id.title));
        RecyclerView list = activity.findViewById(R.id.reserve_list);
        // Waits a bounded number of looper turns for the fetched row to reach the adapter, so a
        // list that never fills fails at the row lookup instead of hanging.
        for (int i = 0; i < 1000 && list.getAdapter().getItemCount() == 0; i++) {
            Awaits.idle();
        }
        Awaits.row(list, 0).findViewById(R.id.tv_to_pay).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayReserveActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("120.00", pay.getStringExtra("balance"));
        assertEquals("99.00", pay.getStringExtra("money"));
        // The id 31 is read as an int extra, so getIntExtra's default of 0 would show if it were
        // missing or put under another type.
        assertEquals(31, pay.getIntExtra("order_id", 0));
    }
}
