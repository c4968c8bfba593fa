/*
 * Drives the provider search screen against the shared TestServer. It seeds a cached district list
 * and answers the member endpoint, then checks the query parameters each screen action sends and
 * the rows the list shows. Requests are matched from a marker taken with UiWait.seen() just before
 * each action, so only requests made after that point count. The first test walks one screen
 * through a role switch, a district pick, a name search and a row tap in that order, because each
 * later request is expected to carry the filters set by the earlier steps.
 */
package com.quanoto.xj.quanoto.init.fragment.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.DistrictinitModel;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Finding a provider: the local tab's designer link, switching role, searching by name, opening one. */
@RunWith(RobolectricTestRunner.class)
public class SearchServiceActivityTest {

    @Test
    public void listsDesignersThenFiltersForemenByDistrictAndNameAndOpensOne() throws Exception {
        // Stores the district list with an "all" entry (id 0) at index 0 and district 1001 at
        // index 1. Clicking position 1 of the district list later is therefore expected to send
        // district=1001.
        SpUtils.put(RuntimeEnvironment.getApplication(), "qx_slace", new Gson().fromJson(
                "{\"data\":[{\"id\":0,\"name\":\"全部\"},{\"id\":1001,\"name\":\"长宁区\"}]}", DistrictinitModel.class));
        TestServer.get().answer("api/v2/member", "{\"data\":[{\"id\":12,\"type\":2,\"username\":\"李设计\","
                + "\"rate_avg\":\"4.8\",\"attud_avg\":\"4.9\",\"case_num\":\"6\",\"work_num\":\"3\",\"distance\":\"1.2km\"}]}");
        int seen = UiWait.seen();
        // Launching with type "designer" is expected to make the first member request carry
        // type=2, while the default launch in the second test sends type=4.
        final SearchServiceActivity screen = Robolectric.buildActivity(SearchServiceActivity.class,
                new Intent().putExtra("type", "designer")).setup().get();
        assertEquals("2", UiWait.request("api/v2/member", seen).getRequestUrl().queryParameter("type"));
        final RecyclerView list = screen.findViewById(R.id.service_list);
        // The list fills after the response arrives, so the adapter count is polled before any row
        // view is read.
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("李设计", ((TextView) UiWait.row(list, 0).findViewById(R.id.username)).getText().toString());
        assertEquals("(设计师)", ((TextView) UiWait.row(list, 0).findViewById(R.id.type_text)).getText().toString());
        // The completed-projects label is built from case_num (6), not work_num (3).
        assertEquals("6个完成项目", ((TextView) UiWait.row(list, 0).findViewById(R.id.wcjy_text)).getText().toString());

        seen = UiWait.seen();
        // Switching to foremen issues a new member request, and the test waits for it before a
        // district is picked.
        Awaits.click(screen.findViewById(R.id.forename_tv));
        UiWait.request("api/v2/member", seen);
        ListView districts = screen.findViewById(R.id.address_right_list);
        shadowOf(districts).performItemClick(1);
        // The district click reloads the list in the background, so lastRequest is polled until it
        // carries district 1001 rather than read once.
        UiWait.until(() -> "1001".equals(TestServer.get().lastRequest("api/v2/member").getRequestUrl().queryParameter("district")));
        assertEquals("长宁区", ((TextView) screen.findViewById(R.id.place_text)).getText().toString());
        ((EditText) screen.findViewById(R.id.pay_amount_edit)).setText("王");
        Awaits.click(screen.findViewById(R.id.search_btn));
        UiWait.until(() -> "王".equals(TestServer.get().lastRequest("api/v2/member").getRequestUrl().queryParameter("username")));
        HttpUrl sent = TestServer.get().lastRequest("api/v2/member").getRequestUrl();
        // The last request must carry every filter at once: type 4 from the role switch, district
        // 1001 from the pick, the typed name, and page 1 for the fresh search.
        assertEquals("4", sent.queryParameter("type"));
        assertEquals("王", sent.queryParameter("username"));
        assertEquals("1001", sent.queryParameter("district"));
        assertEquals("1", sent.queryParameter("page"));

        // The tapped row's id 12 from the response is expected to arrive as the serviceid extra,
        // as a string.
        Awaits.click(UiWait.row(list, 0));
        Intent provider = shadowOf(screen).getNextStartedActivity();
        assertEquals(ServiceDetailActivity.class.getName(), provider.getComponent().getClassName());
        assertEquals("12", provider.getStringExtra("serviceid"));
    }

    @Test
    public void listsForemenBeforeTheDistrictListIsCached() throws Exception {
        // No district list is stored in preferences here, so the screen must still load and show
        // foremen without one.
        TestServer.get().answer("api/v2/member", "{\"data\":[{\"id\":15,\"type\":4,\"username\":\"王工长\"}]}");
        int seen = UiWait.seen();
        final SearchServiceActivity screen = Robolectric.buildActivity(SearchServiceActivity.class).setup().get();
        assertEquals("4", UiWait.request("api/v2/member", seen).getRequestUrl().queryParameter("type"));
        final RecyclerView list = screen.findViewById(R.id.service_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("王工长", ((TextView) UiWait.row(list, 0).findViewById(R.id.username)).getText().toString());
    }
}
