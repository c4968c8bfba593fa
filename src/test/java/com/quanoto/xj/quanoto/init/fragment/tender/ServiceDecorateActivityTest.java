/*
 * Tests the provider-side project list for a designer's won projects and the provider project page
 * it opens. The first test follows one row into both of its targets, the contract form and the
 * detail page, and reuses the marker taken before the list loaded for the later detail request.
 * The second test answers the list twice with different contract_status values and triggers the
 * reload through the fragment's onRefresh. It then checks that the rebound row drops the colour
 * and the tap behaviour of its earlier status.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.DecorateserviceinitActivity;
import com.quanoto.xj.quanoto.init.activity.DesigncontractActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A designer's projects: a won project awaiting its contract opens the contract form, and the project page. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDecorateActivityTest {

    @Test
    public void aWonProjectOpensItsContractAndItsPage() throws Exception {
        // Saves a member of type 2, the designer role this screen is checked under.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":2}}}", UserModel.class));
        // contract_status -1 with need_designer 2 is the won-but-unsigned case: the row shows
        // contract_schedule as its status, and its contract area opens the contract form.
        TestServer.get().answer("api/bidproj/serverfix", "{\"data\":[{\"bid_id\":\"31\",\"cid\":\"88\",\"title\":\"春申路100弄\","
                + "\"address\":\"春申路100弄\",\"area\":\"90\",\"space_type\":\"住宅\",\"city_name\":\"上海市\",\"district_name\":\"闵行区\","
                + "\"house_type\":\"三室\",\"contract_status\":-1,\"need_designer\":2,\"need_foreman\":0,\"contract_schedule\":\"待签署\"}]}")
                .answer("api/bidproj/serverfixdetail", "{\"data\":{\"sn\":\"ZB0031\",\"title\":\"春申路100弄\",\"bidder_name\":\"张先生\"}}");
        int seen = UiWait.seen();
        final ServiceDecorateActivity mine = Robolectric.buildActivity(ServiceDecorateActivity.class).setup().get();
        UiWait.request("api/bidproj/serverfix", seen);
        final RecyclerView list = mine.findViewById(R.id.tender_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("待签署", ((TextView) UiWait.row(list, 0).findViewById(R.id.status_str)).getText().toString());

        // The contract area passes bid_id 31 as the bid extra.
        Awaits.click(UiWait.row(list, 0).findViewById(R.id.lin_1));
        Intent contract = shadowOf(mine).getNextStartedActivity();
        assertEquals(DesigncontractActivity.class.getName(), contract.getComponent().getClassName());
        assertEquals("31", contract.getStringExtra("bid"));

        // The row body opens the provider project page, and its captured intent launches that
        // page, which sends bid_id 31 to the detail endpoint.
        Awaits.click(UiWait.row(list, 0).findViewById(R.id.init_rel));
        Intent project = shadowOf(mine).getNextStartedActivity();
        assertEquals(DecorateserviceinitActivity.class.getName(), project.getComponent().getClassName());
        final DecorateserviceinitActivity page = Robolectric.buildActivity(DecorateserviceinitActivity.class, project).setup().get();
        assertEquals("31", UiWait.request("api/bidproj/serverfixdetail", seen).getRequestUrl().queryParameter("bid_id"));
        final TextView sn = page.findViewById(R.id.sn_text);
        UiWait.until(() -> "ZB0031".equals(sn.getText().toString()));
    }

    @Test
    public void aRowReloadedWithAnotherStatusDropsTheOldColourAndTap() throws Exception {
        UiWait.logIn(2);
        // The row JSON stops before contract_status so each load can append its own status and
        // colour.
        String project = "{\"data\":[{\"bid_id\":\"31\",\"cid\":\"88\",\"address\":\"春申路100弄\",\"area\":\"90\","
                + "\"need_designer\":0,\"need_foreman\":0,";
        // The first load gives status 2 with its own font_color, so the row is first bound with a
        // non-default colour.
        TestServer.get().answer("api/bidproj/serverfix", project + "\"contract_status\":2,\"font_color\":\"#41C97E\"}]}");
        final ServiceDecorateActivity mine = Robolectric.buildActivity(ServiceDecorateActivity.class).setup().get();
        final RecyclerView list = mine.findViewById(R.id.tender_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
        UiWait.row(list, 0);

        // The reload sends -1 with no font_color, so the status text must fall back to #333333
        // instead of keeping the first colour. Unlike the first test, need_designer is 0 here, so
        // the -1 status alone must not make the contract area open anything.
        TestServer.get().answer("api/bidproj/serverfix", project + "\"contract_status\":-1}]}");
        int seen = UiWait.seen();
        ((ServiceDecorateFragment) mine.getSupportFragmentManager().getFragments().get(0)).onRefresh(null);
        // The test waits for the refreshed list request so that the colour and tap checks read the
        // rebound row.
        UiWait.request("api/bidproj/serverfix", seen);
        TextView status = UiWait.row(list, 0).findViewById(R.id.status_str);
        assertEquals(Color.parseColor("#333333"), status.getCurrentTextColor());
        Awaits.click(UiWait.row(list, 0).findViewById(R.id.lin_1));
        assertNull(shadowOf(mine).getNextStartedActivity());
    }
}
