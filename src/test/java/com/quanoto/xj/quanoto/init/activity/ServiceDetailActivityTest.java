/*
 * Tests ServiceDetailActivity, built from its own getIntent with an empty first argument and a
 * provider id. The page loads the provider from api/v2/member/<id>. The tests check the rendered
 * name, experience and booking label; that booking posts a call-back request and flips the label;
 * that book and invite start nothing when no provider reply has been registered; and that tapping
 * the address lists an installed map app in a dialog.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.pm.PackageInfo;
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

import java.net.URLDecoder;
import java.util.ArrayList;

/** A provider's page, opened from a list with its id: shows the provider and books a call-back. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailActivityTest {

    @Test
    public void showsTheProviderAndBooksACallBack() throws Exception {
        // Signs in a type-1 member with token tk and a mobile number by writing the user model
        // under u_inf.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":1,\"mobile\":\"13800000000\"}}}", UserModel.class));
        TestServer.get().answer("api/v2/member/7", "{\"data\":{\"id\":7,\"type\":4,\"username\":\"王工长\",\"work_num\":\"6\","
                + "\"appointment_status\":0,\"is_collect\":0}}")
                .answer("api/appoint", "{\"message\":\"预约成功\"}");
        int seen = UiWait.seen();
        final ServiceDetailActivity page = Robolectric.buildActivity(ServiceDetailActivity.class,
                ServiceDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "", "7")).setup().get();
        // Blocks until the detail request has reached the test server; the name is then polled
        // rather than read once.
        UiWait.request("api/v2/member/7", seen);
        final TextView status = page.findViewById(R.id.reservation_status);
        UiWait.until(() -> "王工长".equals(((TextView) page.findViewById(R.id.name)).getText().toString()));
        // work_num "6" is rendered with the experience suffix, giving 6年施工经验.
        assertEquals("6年施工经验", ((TextView) page.findViewById(R.id.service_jy_text)).getText().toString());
        // With appointment_status 0 the booking label reads 预约沟通.
        assertEquals("预约沟通", status.getText().toString());

        Awaits.click(page.findViewById(R.id.tell_phone_layout));
        // Booking first shows a confirmation dialog; its ok button is what sends the request.
        Awaits.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        String body = URLDecoder.decode(UiWait.request("api/appoint", seen).getBody().readUtf8(), "UTF-8");
        // The URL-decoded form body carries the provider id 7 as server_id and type 12.
        assertEquals("server_id=7&type=12", body);
        // After the booking reply, the label changes to 已预约.
        UiWait.until(() -> "已预约".equals(status.getText().toString()));
    }

    @Test
    public void tappingBookOrInviteBeforeTheProviderLoadsDoesNothing() throws Exception {
        UiWait.logIn(1);
        int seen = UiWait.seen();
        ServiceDetailActivity page = Robolectric.buildActivity(ServiceDetailActivity.class,
                ServiceDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "", "8")).setup().get();
        // This test registers no answer for member 8, so after the request only the empty-provider
        // path is exercised; tapping book and invite must start no activity.
        UiWait.request("api/v2/member/8", seen);
        Awaits.click(page.findViewById(R.id.tell_phone_layout));
        Awaits.click(page.findViewById(R.id.invite_layout));
        assertNull(org.robolectric.Shadows.shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void tappingTheAddressOffersAnInstalledMapApp() throws Exception {
        UiWait.logIn(1);
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Registers the map package with the shadow package manager, so the app sees it as
        // installed.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        TestServer.get().answer("api/v2/member/9", "{\"data\":{\"id\":9,\"type\":4,\"username\":\"李工长\",\"address\":\"人民路1号\"}}");
        int seen = UiWait.seen();
        final ServiceDetailActivity page = Robolectric.buildActivity(ServiceDetailActivity.class,
                ServiceDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "", "9")).setup().get();
        UiWait.request("api/v2/member/9", seen);
        UiWait.until(() -> "李工长".equals(((TextView) page.findViewById(R.id.name)).getText().toString()));
        Awaits.click(page.findViewById(R.id.address_detail_layout));
        ArrayList<View> maps = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(maps, "高德地图", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view in the dialog carries the label 高德地图, the option for the installed
        // package.
        assertEquals(1, maps.size());
    }
}
