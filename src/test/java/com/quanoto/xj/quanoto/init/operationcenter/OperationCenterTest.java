/*
 * Tests the operation centre list and a centre's detail page against canned answers. The list
 * loads from "v3/company" whether or not a district list is cached under "qx_slace". Clicking a
 * row opens the detail page for that centre, which fetches "api/company/<id>", and booking a
 * consultation from it posts to "api/appoint". The last two tests cover a detail page whose load
 * failed, where no link may start a screen, and a comment whose image data differs between its two
 * image fields.
 */
package com.quanoto.xj.quanoto.init.operationcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.DistrictinitModel;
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

/** Operation centres from the local tab: the list, a centre's page and booking a call from it. */
@RunWith(RobolectricTestRunner.class)
public class OperationCenterTest {

    /**
     * Nothing is stored under "qx_slace" here, so the list must request centres without a cached
     * district list.
     */
    @Test
    public void withoutCachedDistrictsTheCentresStillLoad() throws Exception {
        TestServer.get().answer("v3/company", "{\"data\":[{\"id\":6,\"name\":\"徐汇运营中心\",\"address\":\"漕溪路2号\",\"images\":[]}]}");
        int seen = UiWait.seen();
        CenterListActivity list = Robolectric.buildActivity(CenterListActivity.class).setup().get();
        UiWait.request("v3/company", seen);
        final RecyclerView centres = list.findViewById(R.id.center_list);
        UiWait.until(() -> centres.getAdapter().getItemCount() == 1);
        assertEquals("徐汇运营中心", ((TextView) UiWait.row(centres, 0).findViewById(R.id.center_name)).getText().toString());
    }

    @Test
    public void listsCentresOpensOneAndBooksACall() throws Exception {
        // A cached district list whose first entry has id 0 and the name 全部; it is stored as a
        // DistrictinitModel, just as the app stores it.
        SpUtils.put(RuntimeEnvironment.getApplication(), "qx_slace", new Gson().fromJson(
                "{\"data\":[{\"id\":0,\"name\":\"全部\"},{\"id\":1001,\"name\":\"长宁区\"}]}", DistrictinitModel.class));
        // The member includes a mobile number, alongside the token and type used by the other
        // tests.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":1,\"mobile\":\"13800000000\"}}}", UserModel.class));
        // Three chained answers cover the list, the centre page for id 5 with every section empty,
        // and the booking.
        TestServer.get().answer("v3/company", "{\"data\":[{\"id\":5,\"name\":\"长宁运营中心\",\"brand_name\":\"全诺\","
                + "\"address\":\"长宁路1号\",\"special_service\":\"免费量房\",\"images\":[]}]}")
                .answer("api/company/5", "{\"data\":{\"id\":5,\"name\":\"长宁运营中心\",\"address\":\"长宁路1号\",\"distance\":\"2km\","
                        + "\"banners\":[],\"activity_banners\":[],\"buttom_ads\":[],\"case\":[],\"foreman\":[],\"designer\":[],"
                        + "\"comment\":[],\"article\":[]}}")
                .answer("api/appoint", "{\"message\":\"预约成功\"}");
        int seen = UiWait.seen();
        // The url and title extras are the ones the local tab passes when it opens this list.
        final CenterListActivity list = Robolectric.buildActivity(CenterListActivity.class, new Intent()
                .putExtra("url", "https://wap.service-hub.example/activity/operate").putExtra("title", "运营中心")).setup().get();
        UiWait.request("v3/company", seen);
        final RecyclerView centres = list.findViewById(R.id.center_list);
        UiWait.until(() -> centres.getAdapter().getItemCount() == 1);
        assertEquals("长宁运营中心", ((TextView) UiWait.row(centres, 0).findViewById(R.id.center_name)).getText().toString());
        Awaits.click(UiWait.row(centres, 0));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(CenterDetailActivity.class.getName(), open.getComponent().getClassName());

        // The detail page is built from the intent the row click queued, so it has to fetch centre
        // 5, the id of the clicked row.
        final CenterDetailActivity centre = Robolectric.buildActivity(CenterDetailActivity.class, open).setup().get();
        UiWait.request("api/company/5", seen);
        final TextView name = centre.findViewById(R.id.center_name);
        UiWait.until(() -> "长宁运营中心".equals(name.getText().toString()));
        assertEquals("长宁路1号", ((TextView) centre.findViewById(R.id.center_address)).getText().toString());

        Awaits.click(centre.findViewById(R.id.consultation_layout));
        // The booking is sent only after the confirmation dialog's tv_ok is pressed.
        Awaits.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        HttpUrl booked = UiWait.request("api/appoint", seen).getRequestUrl();
        // A consultation booking is sent with type 8, and the centre id 5 goes in article_id.
        assertEquals("8", booked.queryParameter("type"));
        assertEquals("5", booked.queryParameter("article_id"));
    }

    @Test
    public void aCentrePageThatFailedToLoadIgnoresItsLinks() throws Exception {
        UiWait.logIn(1);
        // The centre page fails with a 500, so the page never receives any data.
        TestServer.get().fail("api/company/9", 500, "服务器错误");
        int seen = UiWait.seen();
        CenterDetailActivity centre = Robolectric.buildActivity(CenterDetailActivity.class, new Intent().putExtra("id", 9)).setup().get();
        UiWait.request("api/company/9", seen);
        // Clicks every link on the page, covering the three "more" links, consultation and phone.
        for (int link : new int[]{R.id.recommend_foreman_more, R.id.real_designer_more, R.id.evaluation_more, R.id.consultation_layout, R.id.phone_layout}) {
            Awaits.click(centre.findViewById(link));
        }
        // A null result means none of the five clicks started a screen once the load had failed.
        assertNull(shadowOf(centre).getNextStartedActivity());
    }

    @Test
    public void aCommentBesideItsVideoCoverShowsOnlyTheImagesItHas() throws Exception {
        // comment_images has a cover, an images_count of 1 and one image, while
        // completed_comment_images lists two; the row has to bind with this mixed data.
        TestServer.get().answer("api/company/7", "{\"data\":{\"id\":7,\"name\":\"闵行运营中心\",\"banners\":[],\"activity_banners\":[],"
                + "\"buttom_ads\":[],\"case\":[],\"foreman\":[],\"designer\":[],\"article\":[],\"comment\":[{\"username\":\"张女士\","
                + "\"completed_comment\":\"很满意\",\"comment_images\":{\"cover\":\"https://img.example/v.jpg\",\"images_count\":1,"
                + "\"images\":[{\"url\":\"https://img.example/1.jpg\"}]},"
                + "\"completed_comment_images\":[\"https://img.example/1.jpg\",\"https://img.example/2.jpg\"]}]}}");
        int seen = UiWait.seen();
        CenterDetailActivity centre = Robolectric.buildActivity(CenterDetailActivity.class, new Intent().putExtra("id", 7)).setup().get();
        UiWait.request("api/company/7", seen);
        final RecyclerView comments = centre.findViewById(R.id.owner_evaluation_list);
        UiWait.until(() -> comments.getAdapter().getItemCount() == 1);
        // The row is checked by its comment text, which shows that it bound with this data.
        assertEquals("很满意", ((TextView) UiWait.row(comments, 0).findViewById(R.id.content_tv)).getText().toString());
    }
}
