/*
 * Checks the provider certification screen and its permission detail screen using canned
 * identification replies. detail builds that reply from a chosen real-name flag and VIP flag, with
 * two permission entries. It serves both as server JSON and, once parsed with Gson, as an intent
 * extra. The tests log in as member type 4 and load the screen. From there they follow the
 * permission row into the detail pager, or the open button into the notice screen, or, without
 * real name, into a dialog.
 */
package com.quanoto.xj.quanoto.init.usermanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.init.usermanager.models.CertificationDetailModel;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Provider certification: levels and their permissions, and opening one needs real-name first. */
@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest {

    /**
     * nameAuth and isVip are pasted in as bare JSON numbers. The permission list here has exactly
     * two entries, so row 1 is the second one.
     */
    static String detail(int nameAuth, int isVip) {
        return "{\"data\":{\"is_vip\":" + isVip + ",\"is_reserve\":0,\"name_auth\":" + nameAuth + ",\"type\":4,\"username\":\"王工\","
                + "\"money\":\"365\",\"reserve_money\":\"120.00\",\"message\":\"普通服务者\",\"open_tip\":\"开通认证工长\","
                + "\"vip_server\":[{\"name\":\"竞标\",\"title\":\"参与竞标\",\"power_explain\":\"可参与业主招标\"},"
                + "{\"name\":\"推广\",\"title\":\"首页推广\",\"power_explain\":\"展示在首页\"}],\"core_master\":[]}}";
    }

    @Test
    public void showsTheLevelAndItsPermissionsAndOpensItAfterRealName() throws Exception {
        UiWait.logIn(4);
        TestServer.get().answer("api/member/identification", detail(1, 0));
        int seen = UiWait.seen();
        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        // Waits for the identification request to be made before reading the screen.
        UiWait.request("api/member/identification", seen);
        Awaits.text(cert, R.id.title, "认证服务者");
        assertEquals("王工", Awaits.text(cert, R.id.user_name));
        // The yearly cost is the reply's money with a per-year suffix. The balance line shows
        // reserve_money as sent, keeping its two decimals.
        assertEquals("365元/年", Awaits.text(cert, R.id.cost_tv));
        assertEquals("剩余推广余额：120.00", Awaits.text(cert, R.id.recommend_balance));
        // The real-name flag from the reply is written back into the stored user under u_inf.
        assertEquals(1, ((UserModel) SpUtils.getAsObject(cert, "u_inf")).getData().getMember().getName_auth());
        RecyclerView marks = cert.findViewById(R.id.certification_list);
        UiWait.row(marks, 0);
        // Scrolls first so the recycler binds position 1 before UiWait.row looks for it.
        marks.scrollToPosition(1);
        View second = UiWait.row(marks, 1);
        assertEquals("推广", Awaits.text(second, R.id.mark_tv));

        Awaits.click(second);
        Intent detail = shadowOf(cert).getNextStartedActivity();
        assertEquals(AuthorityDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped position is passed as index, and the detail pager opens on that page.
        assertEquals(1, detail.getIntExtra("index", 0));
        AuthorityDetailActivity rights = Robolectric.buildActivity(AuthorityDetailActivity.class, detail).setup().get();
        assertEquals("认证服务者权限", Awaits.text(rights, R.id.title));
        // One idle pass lets the pager apply its initial page before it is read.
        Awaits.idle();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) rights.findViewById(R.id.view_pager)).getCurrentItem());

        // With real name set, opening goes straight to the notice screen.
        Awaits.click(cert.findViewById(R.id.open_layout));
        Awaits.idle();
        assertEquals(ReadInstructionActivity.class.getName(), shadowOf(cert).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * With real name 0, the open tap must show a dialog and start no activity.
     */
    @Test
    public void withoutRealNameOpeningShowsTheRealNameDialog() throws Exception {
        UiWait.logIn(4);
        TestServer.get().answer("api/member/identification", detail(0, 0));
        int seen = UiWait.seen();
        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        UiWait.request("api/member/identification", seen);
        // Waiting for the cost text makes sure the reply, and with it the real-name flag, has
        // loaded before the tap.
        Awaits.text(cert, R.id.cost_tv, "365元/年");
        Awaits.click(cert.findViewById(R.id.open_layout));
        Awaits.idle();
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(cert).getNextStartedActivity());
    }

    /**
     * Builds the detail intent by hand with the parsed model as data, index 1 and type vip. It
     * then recreates the activity to check that the title is still set after a configuration
     * change.
     */
    @Test
    public void thePermissionPagesSurviveARotation() throws Exception {
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), AuthorityDetailActivity.class)
                .putExtra("data", new Gson().fromJson(detail(1, 0), CertificationDetailModel.class)).putExtra("index", 1).putExtra("type", "vip");
        ActivityController<AuthorityDetailActivity> rights = Robolectric.buildActivity(AuthorityDetailActivity.class, detail).setup();
        rights.recreate();
        Awaits.idle();
        assertEquals("认证服务者权限", Awaits.text(rights.get(), R.id.title));
    }
}
