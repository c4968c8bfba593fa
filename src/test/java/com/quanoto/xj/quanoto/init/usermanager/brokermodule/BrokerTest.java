/*
 * Checks the broker's two paged lists, invitees and deals, against canned replies. The invitee
 * screen's load-more handler is called directly instead of swiping. The invitee test shows that an
 * empty page leaves the existing rows in place and does not advance the page number, so the same
 * page is asked for again. The deals test checks only how one row is rendered.
 */
package com.quanoto.xj.quanoto.init.usermanager.brokermodule;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The broker's invitees and deals, paged: an empty later page keeps the rows and asks that page again. */
@RunWith(RobolectricTestRunner.class)
public class BrokerTest {

    @Test
    public void anEmptyLaterPageKeepsTheInviteesAndIsAskedAgain() throws Exception {
        UiWait.logIn(4);
        TestServer.get().answer("api/memberbrokerbill/member", "{\"data\":[{\"transaction_number\":\"3\",\"profit_money\":\"45.00\","
                + "\"member\":{\"name\":\"李四\",\"avatar\":\"\",\"created_at\":\"2026-01-02\"}}]}");
        int seen = UiWait.seen();
        // The time extra is shown as the join date followed by a fixed suffix.
        ShareStatsActivity stats = Robolectric.buildActivity(ShareStatsActivity.class,
                new Intent().putExtra("time", "2025-12-01")).setup().get();
        assertEquals("2025-12-01加入平台", Awaits.text(stats, R.id.join_time));
        UiWait.request("api/memberbrokerbill/member", seen);
        RecyclerView list = stats.findViewById(R.id.broker_list);
        // Polls until the first page's single invitee is in the adapter.
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);

        // From here on, every reply for this path is an empty page.
        TestServer.get().answer("api/memberbrokerbill/member", "{\"data\":[]}");
        SmartRefreshLayout refresh = stats.findViewById(R.id.refresh_layout);
        int before = UiWait.seen();
        // Load-more is called on the activity with its own refresh layout, the same call the
        // layout's listener would make.
        stats.onLoadMore(refresh);
        // The first load was page 1, so load-more asks for page 2.
        assertEquals("2", UiWait.request("api/memberbrokerbill/member", before).getRequestUrl().queryParameter("page"));
        assertEquals(1, list.getAdapter().getItemCount());
        before = UiWait.seen();
        // Page 2 came back empty, so the next load-more asks for page 2 again rather than page 3.
        stats.onLoadMore(refresh);
        assertEquals("2", UiWait.request("api/memberbrokerbill/member", before).getRequestUrl().queryParameter("page"));
    }

    @Test
    public void listsTheDealsEarnings() throws Exception {
        UiWait.logIn(4);
        TestServer.get().answer("api/memberbrokerbill/index", "{\"data\":[{\"settled_at\":\"2026-02-03\",\"profit_money\":\"12.50\","
                + "\"order_member\":{\"name\":\"赵六\",\"avatar\":\"\"}}]}");
        int seen = UiWait.seen();
        TransactionDetailsActivity deals = Robolectric.buildActivity(TransactionDetailsActivity.class,
                new Intent().putExtra("time", "2025-12-01")).setup().get();
        UiWait.request("api/memberbrokerbill/index", seen);
        RecyclerView list = deals.findViewById(R.id.broker_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
        // The name comes from order_member, and the amount is profit_money with a currency sign
        // and a space in front.
        assertEquals("赵六", Awaits.text(UiWait.row(list, 0), R.id.shared_name));
        assertEquals("¥ 12.50", Awaits.text(UiWait.row(list, 0), R.id.number_deals));
    }
}
