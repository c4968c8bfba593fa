/*
 * Covers the owner's bidder list for a tender, opened with the tender's id, its detail model and
 * the "formen" type. The list asks for the bid records of that tender and shows each bidder as a
 * row. Choosing one goes through a confirm dialog before the select request is sent. The second
 * test fails a next-page load and checks that the page number does not move past it.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.TenderDetailModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The owner's bidders for a tender's foreman demand, opened from the tender: they are listed and one is chosen. */
@RunWith(RobolectricTestRunner.class)
public class InvaltationserviceActivityTest {

    @Test
    public void listsTheForemenWhoBidAndChoosesOne() throws Exception {
        // Logs in as member 42 of type 1 by writing the user model under "u_inf".
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":1}}}", UserModel.class));
        TestServer.get().answer("api/bidproj/bidrecord", "{\"data\":{\"have_select\":0,\"bidder\":[{\"uid\":7,\"bid\":31,"
                + "\"username\":\"王工长\",\"type\":4,\"rate_avg\":\"4.8\",\"attud_avg\":\"4.9\",\"is_invite\":0,\"is_select\":0}]}}")
                .answer("api/bidproj/selectbidder", "{\"message\":\"已选择\"}");
        // Tender detail with one foreman wanted and one bid; the designer side wants none.
        TenderDetailModel.DataBean tender = new Gson().fromJson("{\"id\":31,\"foreman\":{\"need\":1,\"bid_num\":1},"
                + "\"designer\":{\"need\":0}}", TenderDetailModel.DataBean.class);
        int seen = UiWait.seen();
        final InvaltationserviceActivity bidders = Robolectric.buildActivity(InvaltationserviceActivity.class, new Intent()
                .putExtra("id", "31").putExtra("data", tender).putExtra("type", "formen")).setup().get();
        // The "formen" type is sent as type 4, the same type the bidder row shows as a foreman.
        HttpUrl asked = UiWait.request("api/bidproj/bidrecord", seen).getRequestUrl();
        assertEquals("31", asked.queryParameter("bid_id"));
        assertEquals("4", asked.queryParameter("type"));
        final ListView list = bidders.findViewById(R.id.listview);
        UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("王工长", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The type line for a bidder of type 4, in brackets.
        assertEquals("(工长)", ((TextView) row.findViewById(R.id.type)).getText().toString());

        Awaits.click(row.findViewById(R.id.to_select));
        // The choice is confirmed in the dialog; the request then carries the bidder's uid and the
        // tender id from the intent.
        Awaits.click(ShadowDialog.getLatestDialog().findViewById(R.id.queding));
        HttpUrl chosen = UiWait.request("api/bidproj/selectbidder", seen).getRequestUrl();
        assertEquals("7", chosen.queryParameter("uid"));
        assertEquals("31", chosen.queryParameter("bid_id"));
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() throws Exception {
        UiWait.logIn(1);
        String answer = "{\"data\":{\"have_select\":0,\"bidder\":[{\"uid\":7,\"username\":\"王工长\",\"type\":4}]}}";
        TestServer.get().answer("api/bidproj/bidrecord", answer);
        // A bid_num of 2 against the one bidder on page 1 leaves a next page to load.
        TenderDetailModel.DataBean tender = new Gson().fromJson("{\"id\":31,\"foreman\":{\"need\":1,\"bid_num\":2},"
                + "\"designer\":{\"need\":0}}", TenderDetailModel.DataBean.class);
        int seen = UiWait.seen();
        InvaltationserviceActivity bidders = Robolectric.buildActivity(InvaltationserviceActivity.class, new Intent()
                .putExtra("id", "31").putExtra("data", tender).putExtra("type", "formen")).setup().get();
        UiWait.request("api/bidproj/bidrecord", seen);

        // Page 2 now fails with status 500.
        TestServer.get().fail("api/bidproj/bidrecord", 500, "服务器错误");
        seen = UiWait.seen();
        bidders.onLoadMoreData();
        assertEquals("2", UiWait.request("api/bidproj/bidrecord", seen).getRequestUrl().queryParameter("page"));
        TestServer.get().answer("api/bidproj/bidrecord", answer);
        seen = UiWait.seen();
        bidders.onLoadMoreData();
        // The retry asks for page 2 again: the failed load did not move the page counter on.
        assertEquals("2", UiWait.request("api/bidproj/bidrecord", seen).getRequestUrl().queryParameter("page"));
    }
}
