/*
 * Tests host the owner tab fragment in a bare FragmentActivity against the local test server,
 * checking the status query each list request carries and how a tender row is rendered. Each test
 * takes a UiWait.seen() mark before adding the fragment, so UiWait.request only matches requests
 * sent after that point. The second test detaches the fragment before its first answer is handled
 * and then calls setUserVisibleHint, so it passes only if that sequence throws nothing and the
 * list request was still sent.
 */
package com.quanoto.xj.quanoto.init.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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

/** The legacy owner tab of tenders and projects: ongoing tenders first, then the projects list. */
@RunWith(RobolectricTestRunner.class)
public class UsercontentFragmentTest {

    @Test
    public void listsOngoingTendersThenSwitchesToProjects() throws Exception {
        // A logged-in user (token plus member id 42, type 1) is stored under "u_inf" before the
        // fragment is created, so a session is already in shared preferences when the tab starts.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":1}}}", UserModel.class));
        // One canned tender; its address and area are the two parts the row title joins below,
        // with the square-metre unit after the area.
        TestServer.get().answer("api/bidproj/mytender", "{\"data\":[{\"bid_id\":31,\"address\":\"春申路100弄\",\"area\":\"90\","
                + "\"space_type\":\"住宅\",\"city_name\":\"上海市\",\"district_name\":\"闵行区\",\"house_type\":\"三室\","
                + "\"need_foreman\":1,\"need_designer\":0,\"status\":1,\"publish_time\":\"2026-12-01\"}]}");
        int seen = UiWait.seen();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final UsercontentFragment tab = new UsercontentFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The first list the tab asks for is the ongoing one, sent with status 1.
        assertEquals("1", UiWait.request("api/bidproj/mytender", seen).getRequestUrl().queryParameter("status"));
        final ListView list = tab.getView().findViewById(R.id.listview);
        // The answer is handled asynchronously, so the adapter is polled; a count of 1 matches the
        // single tender in the canned data.
        UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("春申路100弄 / 90m²", ((TextView) row.findViewById(R.id.title)).getText().toString());

        // Switching to the projects tab sends a new request to a different endpoint with status 0;
        // the earlier mark still works because the tender request came first.
        Awaits.click(tab.getView().findViewById(R.id.user_zxxm_tab));
        assertEquals("0", UiWait.request("api/bidproj/ownerfix", seen).getRequestUrl().queryParameter("status"));
    }

    @Test
    public void aTabWhoseViewIsGoneIgnoresBeingShownAndLateAnswers() throws Exception {
        TestServer.get().answer("api/bidproj/mytender", "{\"data\":[]}");
        int seen = UiWait.seen();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UsercontentFragment tab = new UsercontentFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The pager drops the view while the first list is still loading, then shows the tab again.
        host.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        // The fragment has no view at this point, so showing it must not touch views; the test
        // then only waits for the request that was already sent.
        tab.setUserVisibleHint(true);
        UiWait.request("api/bidproj/mytender", seen);
    }
}
