/*
 * Checks that inviting a provider into one of the owner's tenders sends the right ids and updates
 * the row. The activity is opened with the provider's serviceid 300 and type 4. It must request
 * the owner's tender list using that id, and it shows one uninvited tender. Clicking the row's
 * button sends the invite, and the test then polls until the label reads invited.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

/** From a provider's page the owner invites that provider into one of the owner's tenders. */
@RunWith(RobolectricTestRunner.class)
public class InvitationProjectActivityTest {

    @Test
    public void invitingSendsTheProviderAndTenderAndMarksTheRow() throws Exception {
        LocalBackend backend = TestServer.get()
                .answer("api/v2/bidproj/ownerbiddinglist", "{\"data\":[{\"id\":21,\"title\":\"阳光小区 90㎡\",\"is_invite\":0}]}")
                .answer("api/bidproj/invitate", "{\"message\":\"ok\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvitationProjectActivity.class)
                .putExtra("serviceid", "300").putExtra("type", 4);
        InvitationProjectActivity activity = Robolectric.buildActivity(InvitationProjectActivity.class, intent).setup().get();
        // The tender list request must pass the serviceid extra through as server_id.
        assertEquals("300", Awaits.request(backend, "api/v2/bidproj/ownerbiddinglist", Awaits.count(backend, "x"))
                .getRequestUrl().queryParameter("server_id"));
        RecyclerView list = activity.findViewById(R.id.project_list);
        // The list fills asynchronously, so the test idles up to 1000 times until the adapter has
        // a row.
        for (int i = 0; i < 1000 && list.getAdapter().getItemCount() == 0; i++) {
            Awaits.idle();
        }
        TextView invite = Awaits.row(list, 0).findViewById(R.id.invite_btn);
        assertEquals("邀请Ta", invite.getText().toString());

        // Counts earlier invite requests, so the request awaited next is the one caused by the
        // click.
        int earlier = Awaits.count(backend, "api/bidproj/invitate");
        Awaits.click(invite);
        RecordedRequest sent = Awaits.request(backend, "api/bidproj/invitate", earlier);
        // The provider's id from the intent goes out as uid and the tender's id, 21 from the list
        // answer, goes out as bid_id.
        assertEquals("300", sent.getRequestUrl().queryParameter("uid"));
        assertEquals("21", sent.getRequestUrl().queryParameter("bid_id"));
        // The label changes only after the invite answer is handled, so the test polls before the
        // final assertion.
        for (int i = 0; i < 1000 && !"已邀标".equals(((TextView) Awaits.row(list, 0).findViewById(R.id.invite_btn)).getText().toString()); i++) {
            Awaits.idle();
        }
        assertEquals("已邀标", ((TextView) Awaits.row(list, 0).findViewById(R.id.invite_btn)).getText().toString());
    }
}
