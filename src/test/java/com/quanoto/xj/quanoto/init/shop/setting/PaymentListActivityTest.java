/*
 * Checks the receipt-record list against a stubbed "api/shop/shoporder" reply. Each test primes
 * TestServer, builds PaymentListActivity, then idles in bounded loops until the RecyclerView
 * adapter holds the rows before reading them. The first test checks that only the first row of a
 * shared date shows the date header, that a record with a refund status label shows it in the time
 * slot, and that clicking a row starts ReceiptDetailActivity with the record id. The second swaps
 * the reply, calls onRefresh and checks that the first row still shows its header.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.ReceiptDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Receipt records: payments of one day share one date header, and a payment opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class PaymentListActivityTest {

    @Test
    public void groupsPaymentsByDayAndOpensOne() throws Exception {
        // Both records carry the same date string and last_page is 1, so the list loads as a
        // single page of two rows under one date; only the second record has a nonempty refund
        // label, which the trade_time assertion reads.
        TestServer.get().answer("api/shop/shoporder", "{\"meta\":{\"last_page\":1},\"data\":["
                + "{\"id\":51,\"date\":\"12月01日\",\"time\":\"10:00\",\"username\":\"Li Lei\",\"money\":\"80.00\",\"refund_status_label\":\"\"},"
                + "{\"id\":52,\"date\":\"12月01日\",\"time\":\"11:00\",\"username\":\"Han Mei\",\"money\":\"20.00\",\"refund_status_label\":\"退款中\"}]}");
        PaymentListActivity activity = Robolectric.buildActivity(PaymentListActivity.class).setup().get();
        RecyclerView records = activity.findViewById(R.id.record_list);
        // Polls at most 1000 idle passes until both rows are in the adapter, so a load that never
        // arrives fails the row lookups below instead of hanging the run.
        for (int i = 0; i < 1000 && records.getAdapter().getItemCount() < 2; i++) {
            Awaits.idle();
        }
        View first = Awaits.row(records, 0);
        View second = Awaits.row(records, 1);
        assertEquals("12月01日", Awaits.text(first, R.id.time_day));
        assertEquals(View.VISIBLE, first.findViewById(R.id.time_day).getVisibility());
        // The second row shares the first row's date, so its header is hidden.
        assertEquals(View.GONE, second.findViewById(R.id.time_day).getVisibility());
        // For a record whose refund label is nonempty, the trade_time view holds that label rather
        // than the time.
        assertEquals("退款中", Awaits.text(second, R.id.trade_time));

        Awaits.click(second.findViewById(R.id.click_layout));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReceiptDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extra is read as an int with default 0, so a missing or string-typed id extra fails
        // this check instead of passing as 52.
        assertEquals(52, detail.getIntExtra("id", 0));
    }

    @Test
    public void aRefreshKeepsTheFirstDateHeader() throws Exception {
        // The first record is kept in one string so the refreshed reply repeats it verbatim and
        // only the second row changes.
        String day = "{\"id\":51,\"date\":\"12月01日\",\"time\":\"10:00\",\"username\":\"Li Lei\",\"money\":\"80.00\"},";
        TestServer.get().answer("api/shop/shoporder", "{\"meta\":{\"last_page\":1},\"data\":[" + day
                + "{\"id\":52,\"date\":\"12月01日\",\"time\":\"11:00\",\"username\":\"Han Mei\",\"money\":\"20.00\"}]}");
        PaymentListActivity activity = Robolectric.buildActivity(PaymentListActivity.class).setup().get();
        RecyclerView records = activity.findViewById(R.id.record_list);
        for (int i = 0; i < 1000 && records.getAdapter().getItemCount() < 2; i++) {
            Awaits.idle();
        }
        // Fetching row 1 before the refresh makes sure the first load has rendered, so the refresh
        // replaces an existing list rather than filling an empty one.
        Awaits.row(records, 1);

        TestServer.get().answer("api/shop/shoporder", "{\"meta\":{\"last_page\":1},\"data\":[" + day
                + "{\"id\":53,\"date\":\"12月01日\",\"time\":\"12:00\",\"username\":\"Wang Wu\",\"money\":\"30.00\"}]}");
        // The refresh is invoked directly with the refresh layout as its argument, not through a
        // swipe gesture.
        activity.onRefresh(activity.findViewById(R.id.refresh_layout));
        // Waits until the second row shows the new record's name, the signal that the refreshed
        // page replaced the old rows.
        for (int i = 0; i < 1000 && !"Wang Wu".equals(Awaits.text(Awaits.row(records, 1), R.id.payment_name)); i++) {
            Awaits.idle();
        }
        assertEquals("Wang Wu", Awaits.text(Awaits.row(records, 1), R.id.payment_name));
        // The header check is repeated after the refresh so the date grouping is verified on
        // reloaded rows, not only on the first load.
        assertEquals(View.VISIBLE, Awaits.row(records, 0).findViewById(R.id.time_day).getVisibility());
    }
}
