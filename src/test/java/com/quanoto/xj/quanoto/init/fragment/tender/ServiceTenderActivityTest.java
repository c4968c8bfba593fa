/*
 * Covers the provider's bid list and the tender pages it leads to, all served by canned TestServer
 * answers. An invited row opens TenderinitActivity. On that page the apply button first rejects an
 * empty introduction with a toast, then posts bid_id and msg as a form, after which the page
 * finishes. Other tests open tender pages directly from hand-built intents, with and without a
 * saved user. The last test searches the bid screen's fragments for the ended tab's adapter to
 * check that a closed bid shows no invite badge and opens nothing.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.DefatetenderinitActivity;
import com.quanoto.xj.quanoto.init.activity.TenderinitActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.TreeSet;

/** A provider's bids: an invitation in the list, opened, and answered with a self-introduction. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTenderActivityTest {

    @Test
    public void opensAnInvitationAndAppliesWithAnIntroduction() throws Exception {
        // The apply flow below runs with this type 4 member, whose is_vip and name_auth are both
        // 1; other values of those fields are not exercised here.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":4,\"is_vip\":1,\"name_auth\":1}}}", UserModel.class));
        // is_invite is the string "1" and status 1 is the open state; the test expects this row to
        // show its invite badge and to pass isinvi "true" when tapped.
        TestServer.get().answer("api/bidproj/mybid", "{\"data\":[{\"bid_id\":31,\"address\":\"春申路100弄\",\"area\":\"90\","
                + "\"space_type\":\"住宅\",\"city_name\":\"上海市\",\"district_name\":\"闵行区\",\"house_type\":\"三室\","
                + "\"status\":1,\"need_foreman\":1,\"need_designer\":0,\"is_invite\":\"1\",\"publish_time\":\"2026-12-01\"}]}")
                .answer("api/v2/bidproj/31", "{\"data\":{\"id\":31,\"name\":\"张先生\",\"status_name\":\"招标中\",\"address\":\"春申路100弄\","
                        + "\"area\":\"90\",\"foreman\":{\"need\":1,\"bid_num\":0},\"designer\":{\"need\":0,\"bid_num\":0}}}")
                .answer("api/bidproj/applybid", "{\"message\":\"竞标成功\"}");
        int seen = UiWait.seen();
        final ServiceTenderActivity bids = Robolectric.buildActivity(ServiceTenderActivity.class).setup().get();
        UiWait.request("api/bidproj/mybid", seen);
        final RecyclerView list = bids.findViewById(R.id.tender_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, UiWait.row(list, 0).findViewById(R.id.is_invite).getVisibility());
        Awaits.click(UiWait.row(list, 0).findViewById(R.id.ll_layout));
        Intent open = shadowOf(bids).getNextStartedActivity();
        assertEquals(TenderinitActivity.class.getName(), open.getComponent().getClassName());
        // The id extra carries bid_id 31 as a string, even though the list response sends it as a
        // number.
        assertEquals("31", open.getStringExtra("id"));
        assertEquals("true", open.getStringExtra("isinvi"));

        final TenderinitActivity tender = Robolectric.buildActivity(TenderinitActivity.class, open).setup().get();
        UiWait.request("api/v2/bidproj/31", seen);
        // The first tap with an empty message field must not post anything. idleMainLooper runs
        // the queued main-thread work so that the toast is recorded before it is read.
        Awaits.click(tender.findViewById(R.id.join_jb_btn));
        ShadowLooper.idleMainLooper();
        assertEquals("请输入自荐内容", ShadowToast.getTextOfLatestToast());
        ((EditText) tender.findViewById(R.id.msg_text)).setText("十年经验");
        Awaits.click(tender.findViewById(R.id.join_jb_btn));
        // The form body is URL-decoded and its pairs are put into a TreeSet, so the check does not
        // depend on field order: "bid_id=31" sorts before "msg=…".
        String body = URLDecoder.decode(UiWait.request("api/bidproj/applybid", seen).getBody().readUtf8(), "UTF-8");
        assertEquals("[bid_id=31, msg=十年经验]", new TreeSet<>(Arrays.asList(body.split("&"))).toString());
        // A successful apply is expected to close the page, which is checked by polling
        // isFinishing.
        UiWait.until(tender::isFinishing);
    }

    @Test
    public void anInvitationNotYetAnsweredShowsTheBidInput() throws Exception {
        UiWait.logIn(4);
        TestServer.get().answer("api/v2/bidproj/32", "{\"data\":{\"id\":32,\"name\":\"张先生\",\"status_name\":\"招标中\","
                + "\"address\":\"春申路100弄\",\"area\":\"90\",\"foreman\":{\"need\":1},\"designer\":{\"need\":0}}}");
        // zb_type 2 with type "service" and isinvi "true" opens the default tender page for an
        // invitation that has not yet been answered, and that page must show the bid input row.
        DefatetenderinitActivity tender = Robolectric.buildActivity(DefatetenderinitActivity.class, new Intent().putExtra("zb_type", "2")
                .putExtra("id", "32").putExtra("type", "service").putExtra("isinvi", "true")).setup().get();
        Awaits.text(tender, R.id.username, "张先生");
        assertEquals(View.VISIBLE, tender.findViewById(R.id.jb_rel_1).getVisibility());
    }

    @Test
    public void aTenderOpensWhenNoUserIsSaved() throws Exception {
        // No user is stored in this test, so the page must render from the response alone.
        TestServer.get().answer("api/v2/bidproj/32", "{\"data\":{\"id\":32,\"address\":\"春申路100弄\",\"area\":\"90\","
                + "\"foreman\":{\"need\":1,\"bid_num\":0},\"designer\":{\"need\":2,\"bid_num\":1}}}");
        int seen = UiWait.seen();
        TenderinitActivity tender = Robolectric.buildActivity(TenderinitActivity.class, new Intent().putExtra("id", "32")).setup().get();
        UiWait.request("api/v2/bidproj/32", seen);
        // foreman.need 1 is shown as still open and designer.need 2 as closed.
        Awaits.text(tender, R.id.new_formen_text, "工长  (招标中)");
        assertEquals("设计师(招标完成)", Awaits.text(tender, R.id.new_design_text));
    }

    @Test
    public void aClosedBidInTheEndedTabOpensNothingAndShowsNoBadge() throws Exception {
        UiWait.logIn(4);
        String bid = "\"address\":\"春申路100弄\",\"area\":\"90\",\"need_foreman\":1,\"publish_time\":\"2026-12-01\"";
        // The two rows share every field except bid_id and status; the second row, with status 3,
        // is the closed one checked below.
        TestServer.get().answer("api/bidproj/mybid", "{\"data\":[{\"bid_id\":33,\"status\":2," + bid + "},{\"bid_id\":34,\"status\":3," + bid + "}]}");
        final ServiceTenderActivity bids = Robolectric.buildActivity(ServiceTenderActivity.class).setup().get();
        final RecyclerView[] ended = new RecyclerView[1];
        // The tabs load independently, so the test polls every fragment until it finds a list
        // whose adapter reports type "4" and holds both rows.
        UiWait.until(() -> {
            for (Fragment page : bids.getSupportFragmentManager().getFragments()) {
                RecyclerView list = page.getView().findViewById(R.id.tender_list);
                if ("4".equals(((ServiceTenderAdapter) list.getAdapter()).getType()) && list.getAdapter().getItemCount() == 2) {
                    ended[0] = list;
                }
            }
            return ended[0] != null;
        });
        // Row 1 is the status 3 bid: its invite badge must be gone, and tapping its body must
        // start no activity.
        View closed = UiWait.row(ended[0], 1);
        assertEquals(View.GONE, closed.findViewById(R.id.is_invite).getVisibility());
        Awaits.click(closed.findViewById(R.id.ll_layout));
        assertNull(shadowOf(bids).getNextStartedActivity());
    }
}
