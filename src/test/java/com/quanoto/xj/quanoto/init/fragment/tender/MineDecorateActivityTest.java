/*
 * Exercises the owner's decoration-project list and the project detail page, using rows served by
 * the shared TestServer. The tests cover a row's navigation to the nodes screen and to the detail
 * page, a detail load that fails, a reload that changes a row's designer status, and paging after
 * the list fragment's view is rebuilt. Requests are matched from the marker returned by
 * UiWait.seen() before each action. The fragment's onRefresh and onLoadMore are called directly
 * with null so that reloads can be driven without gestures.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.DecorateinitActivity;
import com.quanoto.xj.quanoto.init.nodemanager.NodeManagerActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An owner's decoration projects: the list, the project page, and a signed contract's nodes. */
@RunWith(RobolectricTestRunner.class)
public class MineDecorateActivityTest {

    @Test
    public void listsMyProjectsAndOpensAProjectAndItsNodes() throws Exception {
        // Saves a user record of member type 1 with a token under the user preference key; the
        // later tests call UiWait.logIn(1) with the same type instead.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":1}}}", UserModel.class));
        // designer_status 2 together with designer_cid 88 is the state in which the designer part
        // of the row is expected to open the nodes screen.
        TestServer.get().answer("api/bidproj/ownerfix", "{\"data\":[{\"bid_id\":\"31\",\"address\":\"春申路100弄\",\"area\":\"90\","
                + "\"space_type\":\"住宅\",\"city_name\":\"上海市\",\"district_name\":\"闵行区\",\"house_type\":\"三室\","
                + "\"need_designer\":2,\"designer_schedule\":\"施工中\",\"designer_status\":2,\"designer_cid\":\"88\",\"need_foreman\":0,"
                + "\"foreman_font_color\":\"\",\"designer_font_color\":\"\"}]}")
                .answer("api/bidproj/ownerfixdetail", "{\"data\":{\"sn\":\"ZB0031\",\"title\":\"春申路100弄\",\"foreman_status\":0,"
                        + "\"foreman_name\":\"王工长\",\"designer_status\":2}}");
        int seen = UiWait.seen();
        final MineDecorateActivity mine = Robolectric.buildActivity(MineDecorateActivity.class).setup().get();
        UiWait.request("api/bidproj/ownerfix", seen);
        final RecyclerView list = mine.findViewById(R.id.tender_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
        // The title joins the address and the area 90 with " / " and appends "m²".
        assertEquals("春申路100弄 / 90m²", ((TextView) UiWait.row(list, 0).findViewById(R.id.title)).getText().toString());
        assertEquals("施工中", ((TextView) UiWait.row(list, 0).findViewById(R.id._design_status_text)).getText().toString());

        // The designer part of the row passes the contract id 88 to the nodes screen as the cid
        // extra.
        Awaits.click(UiWait.row(list, 0).findViewById(R.id.design_rel));
        Intent nodes = shadowOf(mine).getNextStartedActivity();
        assertEquals(NodeManagerActivity.class.getName(), nodes.getComponent().getClassName());
        assertEquals("88", nodes.getStringExtra("cid"));

        // The project body passes bid_id 31 as the bid extra, which the detail page later sends as
        // the bid_id query parameter.
        Awaits.click(UiWait.row(list, 0).findViewById(R.id.init_rel));
        Intent project = shadowOf(mine).getNextStartedActivity();
        assertEquals("31", project.getStringExtra("bid"));
        // The captured intent launches the detail page, so the extra reaches it exactly as the
        // list set it.
        final DecorateinitActivity page = Robolectric.buildActivity(DecorateinitActivity.class, project).setup().get();
        assertEquals("31", UiWait.request("api/bidproj/ownerfixdetail", seen).getRequestUrl().queryParameter("bid_id"));
        final TextView foreman = page.findViewById(R.id.formen_name);
        // The foreman name arrives asynchronously, so it is polled first; sn comes from the same
        // detail response and is then read directly.
        UiWait.until(() -> "王工长".equals(foreman.getText().toString()));
        assertEquals("ZB0031", ((TextView) page.findViewById(R.id.sn_text)).getText().toString());
    }

    @Test
    public void tapsOnAProjectThatFailedToLoadDoNothing() throws Exception {
        // After a 500 answer the page has no detail data, and the phone and progress taps that
        // follow must start no activity.
        TestServer.get().fail("api/bidproj/ownerfixdetail", 500, "服务器错误");
        int seen = UiWait.seen();
        DecorateinitActivity page = Robolectric.buildActivity(DecorateinitActivity.class, new Intent().putExtra("bid", "31")).setup().get();
        UiWait.request("api/bidproj/ownerfixdetail", seen);
        UiWait.click(page.findViewById(R.id.service_phone));
        UiWait.click(page.findViewById(R.id.formen_jindu));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aDesignerContractCancelledSinceTheLastLoadNoLongerOpensItsNodes() throws Exception {
        UiWait.logIn(1);
        // The row JSON stops right after designer_status so each load can append its own value: 2
        // on the first load, -1 after the reload.
        String project = "{\"data\":[{\"bid_id\":\"31\",\"address\":\"春申路100弄\",\"area\":\"90\",\"need_designer\":2,"
                + "\"designer_cid\":\"88\",\"need_foreman\":0,\"foreman_font_color\":\"\",\"designer_font_color\":\"\","
                + "\"designer_status\":";
        TestServer.get().answer("api/bidproj/ownerfix", project + "2}]}");
        final MineDecorateActivity mine = Robolectric.buildActivity(MineDecorateActivity.class).setup().get();
        final RecyclerView list = mine.findViewById(R.id.tender_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
        // Row 0 is fetched once under status 2, so the tap after the reload goes to a row that was
        // already shown with the old status.
        UiWait.row(list, 0);

        // After the reload answers -1, the same row must stop opening the nodes screen even though
        // designer_cid 88 is still present, which shows the row does not keep the earlier status.
        TestServer.get().answer("api/bidproj/ownerfix", project + "-1}]}");
        int seen = UiWait.seen();
        ((MineDecorateFragment) mine.getSupportFragmentManager().getFragments().get(0)).onRefresh(null);
        // The test waits for the refreshed list request before tapping, so the tap sees the -1
        // data.
        UiWait.request("api/bidproj/ownerfix", seen);
        Awaits.click(UiWait.row(list, 0).findViewById(R.id.design_rel));
        assertNull(shadowOf(mine).getNextStartedActivity());
    }

    @Test
    public void aRebuiltProjectListStartsFromItsFirstPage() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("api/bidproj/ownerfix", "{\"data\":[{\"bid_id\":\"31\",\"address\":\"春申路100弄\",\"area\":\"90\","
                + "\"need_designer\":0,\"need_foreman\":0,\"foreman_font_color\":\"\",\"designer_font_color\":\"\"}]}");
        int seen = UiWait.seen();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is hosted in a bare FragmentActivity so that the test can commit the detach
        // and attach transactions itself.
        MineDecorateFragment projects = new MineDecorateFragment(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, projects).commitNow();
        UiWait.request("api/bidproj/ownerfix", seen);
        seen = UiWait.seen();
        // One load-more after the first page is expected to move the page parameter from 1 to 2.
        projects.onLoadMore(null);
        assertEquals("2", UiWait.request("api/bidproj/ownerfix", seen).getRequestUrl().queryParameter("page"));
        seen = UiWait.seen();
        // The pager drops the list's view and builds it again.
        host.getSupportFragmentManager().beginTransaction().detach(projects).commitNow();
        // Attaching again rebuilds the view, and the next request must ask for page 1 rather than
        // continuing to page 3, so the page counter has to restart when the view is rebuilt.
        host.getSupportFragmentManager().beginTransaction().attach(projects).commitNow();
        assertEquals("1", UiWait.request("api/bidproj/ownerfix", seen).getRequestUrl().queryParameter("page"));
    }
}
