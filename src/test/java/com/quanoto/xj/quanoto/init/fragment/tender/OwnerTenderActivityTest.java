/*
 * Checks the owner's tender list screen and the single-tender page it opens, using canned
 * responses from the shared TestServer. The list screen holds two tabs, and each one requests the
 * mytender endpoint with its own status, 1 or 2. The tests read the recorded requests from a seen
 * marker onward to confirm that both tabs asked, including after the activity is recreated. The
 * first test then feeds the intent captured from a row tap into a new TenderingActivity and checks
 * how the bid counts and the winning designer are shown.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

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
import com.quanoto.xj.quanoto.init.activity.TenderingActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** An owner's tenders: the ongoing list, one tender with how many providers bid for it, and both tabs after a recreation. */
@RunWith(RobolectricTestRunner.class)
public class OwnerTenderActivityTest {

    @Test
    public void listsMyTendersAndOpensOneWithItsBidders() throws Exception {
        // Stores a member of type 1 with a token under the user preference key before the screen
        // starts.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":1}}}", UserModel.class));
        // need_foreman 1 and need_designer 1 are expected to list both roles in the row's service
        // text, and status 1 to mark the tender as still open.
        TestServer.get().answer("api/bidproj/mytender", "{\"data\":[{\"bid_id\":31,\"address\":\"春申路100弄\",\"area\":\"90\","
                + "\"space_type\":\"住宅\",\"city_name\":\"上海市\",\"district_name\":\"闵行区\",\"house_type\":\"三室\","
                + "\"need_foreman\":1,\"need_designer\":1,\"status\":1,\"publish_time\":\"2026-12-01\"}]}")
                .answer("api/v2/bidproj/31", "{\"data\":{\"id\":31,\"status\":1,\"sn\":\"ZB0031\",\"address\":\"春申路100弄\","
                        + "\"area\":\"90\",\"created_at\":\"2026-12-01\",\"foreman\":{\"need\":1,\"bid_num\":2},"
                        + "\"designer\":{\"need\":2,\"realname\":\"李设计\"},\"supervisor_num\":0}}");
        int seen = UiWait.seen();
        final OwnerTenderActivity mine = Robolectric.buildActivity(OwnerTenderActivity.class).setup().get();
        // The ongoing (1) and ended (2) tabs each ask for their own list.
        final int before = seen;
        // The two tab requests may arrive in either order, so their status values are gathered
        // into a set and checked with containsAll. The marker is copied into before because a
        // lambda can only capture an effectively final local, and seen is reassigned nowhere here
        // but is not declared final.
        UiWait.until(() -> TestServer.get().requests().subList(before, TestServer.get().requests().size()).stream()
                .filter(r -> r.getRequestUrl().encodedPath().equals("/api/bidproj/mytender"))
                .map(r -> r.getRequestUrl().queryParameter("status")).collect(Collectors.toSet()).containsAll(Arrays.asList("1", "2")));
        final RecyclerView tenders = mine.findViewById(R.id.tender_list);
        // Both tabs receive the same single-row answer, so whichever list findViewById returns
        // should hold one item.
        UiWait.until(() -> tenders.getAdapter().getItemCount() == 1);
        assertEquals("工长、设计师", ((TextView) UiWait.row(tenders, 0).findViewById(R.id.service_str)).getText().toString());
        assertEquals("(招标中)", ((TextView) UiWait.row(tenders, 0).findViewById(R.id.zx_type)).getText().toString());
        // Tapping the row opens TenderingActivity with a fixed type extra for the owner's own
        // tender.
        Awaits.click(UiWait.row(tenders, 0).findViewById(R.id.click_layout));
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(TenderingActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("我的招标", open.getStringExtra("type"));

        final TenderingActivity tender = Robolectric.buildActivity(TenderingActivity.class, open).setup().get();
        UiWait.request("api/v2/bidproj/31", seen);
        final TextView foremen = tender.findViewById(R.id.need_gongzhang_text);
        // foreman.bid_num 2 is shown as "2人竞标", while designer.need 2 with a realname shows that
        // name plus a won marker instead of a count.
        UiWait.until(() -> "2人竞标".equals(foremen.getText().toString()));
        assertEquals("招标中", ((TextView) tender.findViewById(R.id.zbzt_text)).getText().toString());
        assertEquals("李设计(已中标)", ((TextView) tender.findViewById(R.id.need_shejishi_text)).getText().toString());
        assertEquals("ZB0031", ((TextView) tender.findViewById(R.id.bdbh_text)).getText().toString());
    }

    @Test
    public void aRecreatedTenderScreenKeepsEachTabsType() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("api/bidproj/mytender", "{\"data\":[]}");
        final int before = UiWait.seen();
        // The controller is kept, not just the activity, so that recreate() can be called on it
        // later.
        ActivityController<OwnerTenderActivity> mine = Robolectric.buildActivity(OwnerTenderActivity.class).setup();
        // Waits until exactly two tender-list requests follow the marker, one from each tab.
        UiWait.until(() -> statuses(before).size() == 2);
        final int after = UiWait.seen();
        // after marks the log once the first pair of requests is in, so the check below sees only
        // the recreated tabs' requests. A sorted result of ["1", "2"] shows that each tab kept its
        // own status instead of both sending the same one.
        mine.recreate();
        UiWait.until(() -> statuses(after).size() == 2);
        assertEquals(Arrays.asList("1", "2"), statuses(after));
    }

    /** The statuses that the tender-list requests after the first `seen` ones asked for, sorted. */
    private static List<String> statuses(int seen) throws Exception {
        // The marker is used as a start index into the server's request log, and the path compare
        // includes the leading slash that encodedPath returns. Sorting makes the result
        // independent of the order in which the requests arrived.
        return TestServer.get().requests().subList(seen, TestServer.get().requests().size()).stream()
                .filter(r -> r.getRequestUrl().encodedPath().equals("/api/bidproj/mytender"))
                .map(r -> r.getRequestUrl().queryParameter("status")).sorted().collect(Collectors.toList());
    }
}
