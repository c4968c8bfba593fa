/*
 * Opens the bill detail screen with an int "id" extra and checks that the title, amount and remark
 * of the fetched bill reach their views. The answer is stubbed only at the path ending in 9, so a
 * shown detail means the screen built its request path from the extra. Each label is read through
 * Awaits.text, since the fetch is asynchronous.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A wallet bill opened from the bill list (its int "id") shows that bill's detail. */
@RunWith(RobolectricTestRunner.class)
public class BillRecordsDetailsActivityTest {

    @Test
    public void showsTheBillOfTheTappedRow() throws Exception {
        TestServer.get().answer("api/bill/9", "{\"data\":{\"title\":\"提现\",\"money\":\"-50.00\","
                + "\"created_at\":\"2024-05-01 10:00\",\"remark\":\"到账中\"}}");
        // 9 goes in as an int extra and must match the stubbed bill path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillRecordsDetailsActivity.class).putExtra("id", 9);
        BillRecordsDetailsActivity activity = Robolectric.buildActivity(BillRecordsDetailsActivity.class, intent).setup().get();
        Awaits.text(activity, R.id.detail_title, "提现");
        Awaits.text(activity, R.id.detail_money, "-50.00");
        Awaits.text(activity, R.id.detail_remark, "到账中");
    }
}
