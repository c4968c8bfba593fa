/*
 * Tests TenderinitDetailActivity opened with tender id 31 and type pager4. The helper open answers
 * the tender detail and waits for the page title; logIn stores a member whose type, VIP flag and
 * real-name flag vary by test. A verified member sees the tender fields and bids, and the page
 * finishes. A bid the server refuses for a missing real name keeps the page and shows a dialog. An
 * unverified member gets a dialog offering verification and sends nothing, and with no member
 * stored a tap on bid sends nothing.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.TreeSet;

/** A tender's public page: a verified member bids on it; anyone else is sent to verification first. */
@RunWith(RobolectricTestRunner.class)
public class TenderinitDetailActivityTest {

    /**
     * Tender reply shared by every test through open, with can_bid 1, a foreman need of 1 and a
     * designer need of 0.
     */
    private static final String TENDER = "{\"data\":{\"id\":31,\"name\":\"张先生\",\"status_name\":\"招标中\","
            + "\"address\":\"春申路100弄\",\"area\":\"90\",\"budget\":\"10-15万\",\"decorate_way\":\"半包\",\"house_type\":\"三室\","
            + "\"design_style\":\"现代\",\"space_type\":\"住宅\",\"region_name\":\"闵行区\",\"created_at\":\"2026-12-01\","
            + "\"can_bid\":1,\"foreman\":{\"need\":1},\"designer\":{\"need\":0}}}";

    /**
     * Builds the stored user from the three flags; type 4 with both flags set to 1 is the verified
     * case, and 0 and 0 is the unverified one.
     */
    static void logIn(int type, int isVip, int nameAuth) {
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson("{\"data\":{\"token\":\"tk\","
                + "\"member\":{\"id\":42,\"type\":" + type + ",\"is_vip\":" + isVip + ",\"name_auth\":" + nameAuth + "}}}", UserModel.class));
    }

    private TenderinitDetailActivity open() throws Exception {
        TestServer.get().answer("api/v2/bidproj/31", TENDER);
        int seen = UiWait.seen();
        final TenderinitDetailActivity page = Robolectric.buildActivity(TenderinitDetailActivity.class,
                new Intent().putExtra("id", "31").putExtra("type", "pager4")).setup().get();
        UiWait.request("api/v2/bidproj/31", seen);
        // The title label is the sign that the tender reply has been applied.
        UiWait.until(() -> "招标详情".equals(((TextView) page.findViewById(R.id.title)).getText().toString()));
        return page;
    }

    @Test
    public void aVerifiedMemberReadsTheDemandAndBids() throws Exception {
        logIn(4, 1, 1);
        TestServer.get().answer("api/bidproj/applybid", "{\"message\":\"竞标成功\"}");
        final TenderinitDetailActivity page = open();
        assertEquals("春申路100弄", ((TextView) page.findViewById(R.id.address_text)).getText().toString());
        // area 90 is shown with a space and the square-metre sign.
        assertEquals("90 ㎡", ((TextView) page.findViewById(R.id.area_text)).getText().toString());
        assertEquals("暂无需求", ((TextView) page.findViewById(R.id.other_need)).getText().toString());
        assertEquals("招标中", ((TextView) page.findViewById(R.id.gong_tendering)).getText().toString());
        // The bid bar is visible for this verified member.
        assertEquals(View.VISIBLE, page.findViewById(R.id.to_jb_rel).getVisibility());

        int seen = UiWait.seen();
        Awaits.click(page.findViewById(R.id.commit_jb));
        String body = URLDecoder.decode(UiWait.request("api/bidproj/applybid", seen).getBody().readUtf8(), "UTF-8");
        // Splitting and sorting the decoded body makes the check independent of field order: the
        // tender id and an empty msg.
        assertEquals("[bid_id=31, msg=]", new TreeSet<>(Arrays.asList(body.split("&"))).toString());
        UiWait.until(page::isFinishing);
        assertEquals("竞标成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBidRefusedForMissingRealNameKeepsThePageAndAsksForIt() throws Exception {
        logIn(4, 1, 1);
        TestServer.get().answer("api/bidproj/applybid", "{\"message\":\"未实名认证不能竞标\"}");
        final TenderinitDetailActivity page = open();
        int seen = UiWait.seen();
        Awaits.click(page.findViewById(R.id.commit_jb));
        UiWait.request("api/bidproj/applybid", seen);
        // The refusal message reaches a toast, and a dialog must be showing while the page stays
        // open.
        UiWait.until(() -> "未实名认证不能竞标".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(page.isFinishing());
    }

    @Test
    public void anUnverifiedMemberIsOfferedVerificationAndSendsNoBid() throws Exception {
        logIn(4, 0, 0);
        final TenderinitDetailActivity page = open();
        int seen = UiWait.seen();
        Awaits.click(page.findViewById(R.id.commit_jb));
        // Runs pending main-thread work so the dialog is built before its views are read.
        ShadowLooper.idleMainLooper();
        TextView hint = ShadowDialog.getLatestDialog().findViewById(R.id.foreman_click);
        assertEquals(View.VISIBLE, ((View) hint.getParent()).getVisibility());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.real_name_layout).getVisibility());
        // Waits briefly so that a late request would have time to be recorded before the count is
        // compared.
        Thread.sleep(100);
        assertEquals(seen, UiWait.seen());
    }

    @Test
    public void aVisitorsTapOnBidSendsNothing() throws Exception {
        final TenderinitDetailActivity page = open();
        int seen = UiWait.seen();
        Awaits.click(page.findViewById(R.id.commit_jb));
        // No member is stored in this test, so the tap must add no request and leave the page
        // open.
        assertEquals(seen, UiWait.seen());
        assertFalse(page.isFinishing());
    }
}
