/*
 * Builds a broker member from JSON, stores it under "u_inf" and queues an answer for the broker
 * bill endpoint. It then starts the share statistics screen with the broker record and its join
 * date as the "data" and "time" extras. It checks three things: the first request asks for page 1,
 * the join date is shown with the "加入平台" suffix, and the single invitee in the answer appears as a
 * row with its name and its profit money after "¥ ".
 */
package com.quanoto.xj.quanoto.init.usermanager.brokermodule;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A broker's share statistics, opened from the mine tab with the broker card: who joined and what they earned. */
@RunWith(RobolectricTestRunner.class)
public class ShareStatsActivityTest {

    @Test
    public void listsTheInviteesAndTheirEarnings() throws Exception {
        UserModel user = new Gson().fromJson("{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":4,"
                + "\"broker\":{\"member_number\":\"1\",\"transaction_number\":\"2\",\"profit_money\":\"30\",\"created_at\":\"2026-01-01\"}}}}",
                UserModel.class);
        // Stored before the activity is built, because setup() runs onCreate at once and the
        // screen may read the user then.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", user);
        TestServer.get().answer("api/memberbrokerbill/member", "{\"data\":[{\"transaction_number\":\"2\",\"profit_money\":\"30\","
                + "\"member\":{\"name\":\"李四\",\"created_at\":\"2026-02-01\"}}]}");
        // Taken before setup() so that the mark comes before the bill request the launch makes,
        // and UiWait.request below gets that mark.
        int seen = UiWait.seen();
        final ShareStatsActivity stats = Robolectric.buildActivity(ShareStatsActivity.class, new Intent()
                .putExtra("data", user.getData().getMember().getBroker())
                .putExtra("time", user.getData().getMember().getBroker().getCreated_at())).setup().get();
        assertEquals("1", UiWait.request("api/memberbrokerbill/member", seen).getRequestUrl().queryParameter("page"));
        assertEquals("2026-01-01加入平台", ((TextView) stats.findViewById(R.id.join_time)).getText().toString());
        final RecyclerView invitees = stats.findViewById(R.id.broker_list);
        // The rows arrive after the answer is handled, so the test waits for the one row before
        // reading it.
        UiWait.until(() -> invitees.getAdapter().getItemCount() == 1);
        assertEquals("李四", ((TextView) UiWait.row(invitees, 0).findViewById(R.id.shared_name)).getText().toString());
        // The row shows profit_money "30" from the answer, after the "¥ " prefix.
        assertEquals("¥ 30", ((TextView) UiWait.row(invitees, 0).findViewById(R.id.deals_money)).getText().toString());
    }
}
