/*
 * Tests TenderActivity's hall: the first api/v2/bidproj request, how a tender row renders, the
 * status filter changing the type query parameter, and the Intent a tapped row starts. The second
 * test runs the filter with no district list cached under "qx_slace".
 */
package com.quanoto.xj.quanoto.init.fragment.releasetender;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.DistrictinitModel;
import com.quanoto.xj.quanoto.init.activity.TenderinitDetailActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tender hall lists tenders, filters them by status and opens the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class TenderActivityTest {

    @Test
    public void listsTendersFiltersByStatusAndOpensOne() throws Exception {
        // Caches a district list under "qx_slace" before the hall is built.
        SpUtils.put(RuntimeEnvironment.getApplication(), "qx_slace", new Gson().fromJson(
                "{\"data\":[{\"id\":0,\"name\":\"全部\"},{\"id\":1001,\"name\":\"长宁区\"}]}", DistrictinitModel.class));
        TestServer.get().answer("api/v2/bidproj", "{\"data\":[{\"bid_id\":\"31\",\"address\":\"春申路100弄\",\"area\":\"90\","
                + "\"status_name\":\"招标中\",\"city_name\":\"上海市\",\"district_name\":\"闵行区\",\"house_type\":\"三室\","
                + "\"space_type\":\"住宅\",\"company_name\":\"闵行中心\",\"foreman\":{\"need\":1},\"designer\":{\"need\":0}}]}");
        int seen = UiWait.seen();
        final TenderActivity hall = Robolectric.buildActivity(TenderActivity.class).setup().get();
        // The first request asks for type 0.
        assertEquals("0", UiWait.request("api/v2/bidproj", seen).getRequestUrl().queryParameter("type"));
        final ListView tenders = hall.findViewById(R.id.listview);
        UiWait.until(() -> tenders.getAdapter() != null && tenders.getAdapter().getCount() == 1);
        // The row comes straight from the adapter rather than from the laid-out list, so it can be
        // read and clicked without layout or scrolling.
        android.view.View row = tenders.getAdapter().getView(0, null, tenders);
        // The expected title keeps the first four characters of "春申路100弄" plus "...", then " / "
        // and the area with m².
        assertEquals("春申路1... / 90m²", ((TextView) row.findViewById(R.id.title_text)).getText().toString());
        // Only the foreman has need 1 (the designer has 0), and the row shows just that role.
        assertEquals("工长", ((TextView) row.findViewById(R.id.service_text)).getText().toString());
        assertEquals("(招标中)", ((TextView) row.findViewById(R.id.status_tv)).getText().toString());

        seen = UiWait.seen();
        // Item 2 of the status list gives type 3, while item 1 in the next test gives type 1, so a
        // position is not a type.
        shadowOf((ListView) hall.findViewById(R.id.screen_list)).performItemClick(2);
        assertEquals("3", UiWait.request("api/v2/bidproj", seen).getRequestUrl().queryParameter("type"));

        Awaits.click(row);
        Intent open = shadowOf(hall).getNextStartedActivity();
        assertEquals(TenderinitDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("31", open.getStringExtra("id"));
        // The row opens the detail with the tender's bid_id as "id" and "pager4" as "type".
        assertEquals("pager4", open.getStringExtra("type"));
    }

    @Test
    public void theStatusFilterWorksBeforeTheDistrictListIsCached() throws Exception {
        // An empty data array is enough for the hall to make its first request and offer the
        // filter.
        TestServer.get().answer("api/v2/bidproj", "{\"data\":[]}");
        int seen = UiWait.seen();
        final TenderActivity hall = Robolectric.buildActivity(TenderActivity.class).setup().get();
        UiWait.request("api/v2/bidproj", seen);
        // The status filter is opened first, as a user would open it, while no district list
        // exists.
        Awaits.click(hall.findViewById(R.id.choose_ptype_btn));
        seen = UiWait.seen();
        shadowOf((ListView) hall.findViewById(R.id.screen_list)).performItemClick(1);
        assertEquals("1", UiWait.request("api/v2/bidproj", seen).getRequestUrl().queryParameter("type"));
        // The chosen status's name replaces the filter button's text in ptype_text.
        assertEquals("招标中", ((TextView) hall.findViewById(R.id.ptype_text)).getText().toString());
    }
}
