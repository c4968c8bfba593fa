/*
 * Walks from a contract's complaint list to one complaint's detail, using canned answers for the
 * list and for complaint 12. The list activity gets contract id 88 as an int extra and must pass
 * it as a query parameter. Its single row shows a numbered title and a bracketed status, and
 * clicking the row queues a start carrying id 12. The test then builds the detail activity from
 * that exact intent and waits for the fetched content and foreman name to appear.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A contract's complaint records, from the node manager: the list and one complaint's progress. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintRecordActivityTest {

    @Test
    public void listsTheComplaintsAndOpensOne() throws Exception {
        // Stores a logged-in member of type 1 under "u_inf" before any screen starts.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":1}}}", UserModel.class));
        TestServer.get().answer("v3/contractcomplaint", "{\"data\":[{\"id\":12,\"status\":1,\"status_label\":\"处理中\","
                + "\"created_at\":\"2026-12-02\"}]}")
                .answer("v3/contractcomplaint/12", "{\"data\":{\"server_name\":\"王工长\",\"content\":\"墙面开裂\","
                        + "\"status_label\":\"处理中\",\"talks\":[],\"refund\":{\"id\":5,\"hq_audit\":0,\"refund_owner_money\":\"100\"},"
                        + "\"member\":{\"is_bank\":1,\"name_auth\":1}}}");
        // The marker is taken before either activity starts and is handed to every UiWait.request
        // below, so both requests are looked up from this point.
        int seen = UiWait.seen();
        final ComplaintRecordActivity records = Robolectric.buildActivity(ComplaintRecordActivity.class,
                new Intent().putExtra("contract_id", 88)).setup().get();
        // The int extra 88 has to reach the server as the contract_id query value "88".
        assertEquals("88", UiWait.request("v3/contractcomplaint", seen).getRequestUrl().queryParameter("contract_id"));
        final RecyclerView list = records.findViewById(R.id.promote_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
        // The title is built from the row's position, so the first row reads 投诉1 and not the
        // complaint id 12.
        assertEquals("投诉1", ((TextView) UiWait.row(list, 0).findViewById(R.id.tv_complaint_num)).getText().toString());
        // The status_label is shown inside full-width parentheses.
        assertEquals("（处理中）", ((TextView) UiWait.row(list, 0).findViewById(R.id.tv_complaint_status)).getText().toString());
        Awaits.click(UiWait.row(list, 0));
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(12, open.getIntExtra("id", 0));

        // Reusing the started intent checks that the id the list sent is the one the detail screen
        // fetches.
        final ComplaintRecordDetailActivity detail = Robolectric.buildActivity(ComplaintRecordDetailActivity.class, open).setup().get();
        UiWait.request("v3/contractcomplaint/12", seen);
        final TextView content = detail.findViewById(R.id.tv_content_value);
        UiWait.until(() -> "墙面开裂".equals(content.getText().toString()));
        assertEquals("王工长", ((TextView) detail.findViewById(R.id.tv_name_value)).getText().toString());
    }
}
