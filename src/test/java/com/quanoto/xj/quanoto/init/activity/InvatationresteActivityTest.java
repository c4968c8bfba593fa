/*
 * Drives the screen that invites providers to a tender through Robolectric against canned server
 * answers, checking how it asks for paged provider lists and marks rows as invited. Each test logs
 * in, scripts the tender detail and the provider list, builds the activity with tender id 31, and
 * waits for the first provider-list request before acting. The baseline from UiWait.seen() is
 * taken before each action, so the request awaited afterwards is the one that action caused. The
 * paging tests read the page query parameter, the row test reads button labels, and the gesture
 * test reads the list's top.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.DistrictinitModel;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Inviting providers to a tender: their list is paged. */
@RunWith(RobolectricTestRunner.class)
public class InvatationresteActivityTest {

    /**
     * The failed load must not move the page counter, so the retry after the failure asks for page
     * 2 again rather than page 3.
     */
    @Test
    public void aNextPageThatFailedIsAskedForAgain() throws Exception {
        UiWait.logIn(1);
        // Stores an empty district list up front, so loading does not depend on the district cache
        // being filled first.
        SpUtils.put(RuntimeEnvironment.getApplication(), "qx_slace", new Gson().fromJson("{\"data\":[]}", DistrictinitModel.class));
        String providers = "{\"data\":[{\"id\":7,\"username\":\"王工长\"}]}";
        TestServer.get().answer("api/v2/bidproj/31", "{\"data\":{\"id\":31,\"foreman\":{\"need\":1},\"designer\":{\"need\":1}}}")
                .answer("api/bidproj/invitemember", providers);
        int seen = UiWait.seen();
        InvatationresteActivity invite = Robolectric.buildActivity(InvatationresteActivity.class, new Intent().putExtra("id", "31")).setup().get();
        UiWait.request("api/bidproj/invitemember", seen);

        // From here the provider list answers 500, so the next load-more call fails.
        TestServer.get().fail("api/bidproj/invitemember", 500, "服务器错误");
        seen = UiWait.seen();
        invite.onLoadMoreData();
        // The first page went out when the activity was created, so the first load-more asks for
        // page 2.
        assertEquals("2", UiWait.request("api/bidproj/invitemember", seen).getRequestUrl().queryParameter("page"));
        // Restores a good answer; the retry below should still name page 2.
        TestServer.get().answer("api/bidproj/invitemember", providers);
        seen = UiWait.seen();
        invite.onLoadMoreData();
        assertEquals("2", UiWait.request("api/bidproj/invitemember", seen).getRequestUrl().queryParameter("page"));
    }

    @Test
    public void anInvitedSupervisorOrUnneededDesignerIsMarkedInvited() throws Exception {
        UiWait.logIn(1);
        // The designer need is 0 and the two rows are type 3 and type 2, which covers both cases
        // the test name gives for marking a row invited.
        TestServer.get().answer("api/v2/bidproj/31", "{\"data\":{\"id\":31,\"foreman\":{\"need\":1},\"designer\":{\"need\":0}}}")
                .answer("api/bidproj/invitemember", "{\"data\":[{\"id\":7,\"type\":3,\"username\":\"李监理\"},{\"id\":8,\"type\":2,\"username\":\"张设计\"}]}")
                .answer("api/bidproj/invitate", "{\"message\":\"邀请成功\"}");
        int seen = UiWait.seen();
        InvatationresteActivity invite = Robolectric.buildActivity(InvatationresteActivity.class, new Intent().putExtra("id", "31")).setup().get();
        UiWait.request("api/bidproj/invitemember", seen);
        ListView list = invite.findViewById(R.id.listview);
        // Each pass clicks one row's invite button, waits for the invite request, and then reads
        // the label again.
        for (int row = 0; row < 2; row++) {
            seen = UiWait.seen();
            UiWait.click(list.getAdapter().getView(row, null, list).findViewById(R.id.yaobiao_btn));
            UiWait.request("api/bidproj/invitate", seen);
            // Asks the adapter for a fresh row view with no view to reuse, so the label shows the
            // adapter's current state rather than the view clicked before.
            TextView button = list.getAdapter().getView(row, null, list).findViewById(R.id.yaobiao_btn);
            assertEquals("已邀标", button.getText().toString());
        }
    }

    @Test
    public void providersAreListedBeforeTheDistrictListIsCached() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("api/v2/bidproj/31", "{\"data\":{\"id\":31,\"foreman\":{\"need\":1},\"designer\":{\"need\":1}}}")
                .answer("api/bidproj/invitemember", "{\"data\":[{\"id\":7,\"username\":\"王工长\"}]}");
        int seen = UiWait.seen();
        Robolectric.buildActivity(InvatationresteActivity.class, new Intent().putExtra("id", "31")).setup();
        assertEquals("1", UiWait.request("api/bidproj/invitemember", seen).getRequestUrl().queryParameter("page"));
    }

    @Test
    public void aPullDownTurnedBackUpPastItsStartPullsNoLoadMoreAtTheTopOfALongList() throws Exception {
        UiWait.logIn(1);
        // Builds a list of 20 providers with ids 1 to 20 so the list is long and starts at its
        // top.
        StringBuilder providers = new StringBuilder("{\"data\":[");
        for (int i = 1; i <= 20; i++) {
            providers.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"username\":\"王工长").append(i).append("\"}");
        }
        TestServer.get().answer("api/v2/bidproj/31", "{\"data\":{\"id\":31,\"foreman\":{\"need\":1},\"designer\":{\"need\":1}}}")
                .answer("api/bidproj/invitemember", providers.append("]}").toString());
        int seen = UiWait.seen();
        InvatationresteActivity invite = Robolectric.buildActivity(InvatationresteActivity.class, new Intent().putExtra("id", "31")).setup().get();
        UiWait.request("api/bidproj/invitemember", seen);
        // Lets the posted layout work finish so the pull layout has a width and the rows are
        // placed before the touches.
        ShadowLooper.idleMainLooper();
        View pull = invite.findViewById(R.id.push_layout);
        View list = invite.findViewById(R.id.listview);
        float x = pull.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        // The finger goes down at 100 and pulls down to 300, then turns back up to -500, which is
        // 600 above the start.
        float[] path = {100, 200, 300, -300, -500};
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, path[0], 0));
        for (int i = 1; i < path.length; i++) {
            // Each move is stamped 10 ms after the one before, in a single gesture that starts
            // with the down event.
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, path[i], 0));
        }
        ShadowLooper.idleMainLooper();
        // The list stays at its top: no load-more layout is pulled up under it.
        assertEquals(0, list.getTop());
        // The up event only ends the gesture; the assertion has already been made while the finger
        // was still down.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, path[path.length - 1], 0));
    }
}
