/*
 * Drives the Mine tab of MainActivity under Robolectric against TestServer replies. Each test
 * caches the same member JSON as the logged-in user, opens the tab with mine_button, then checks
 * the profile fields, the markers or what an entry button starts. The first and third tests look
 * for the fresh v3/my reply on screen rather than the cached copy. Views are always looked up
 * inside MineViewFragment's own view through mine. ButterKnife's click debounce is switched back
 * on with enableClicks before each click that must start a screen.
 */
package com.quanoto.xj.quanoto.init.fragment.newmine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.fragment.collect.MyCollectedActivity;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.setting.SettingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The Mine tab (tab 3): the profile header and counters from my_url, and the entry grid. */
@RunWith(RobolectricTestRunner.class)
public class MineViewFragmentTest {

    /**
     * MEMBER feeds both the server reply and the cache. The test reads id 5 back as the memberId
     * extra, collect "4" in collect_number and history "9" in track_number, and expects the
     * message marker with message_count 2.
     */
    private static final String MEMBER = "{\"data\":{\"token\":\"tok\",\"member\":{\"id\":5,\"type\":1,\"username\":\"李女士\",\"message_count\":2},"
            + "\"count\":{\"collect\":\"4\",\"dynamic\":\"1\",\"attention\":\"7\",\"history\":\"9\"}}}";

    @Test
    public void aLoggedInOwnerSeesTheProfileAndOpensHerPages() throws Exception {
        TestServer.get().answer("v3/my", MEMBER);
        // Caching the model under "u_inf" before the activity is built makes the tab open for a
        // logged-in user.
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(MEMBER, UserModel.class));
        SettingManager.save("KEY_PRIVACY", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.mine_button).performClick();
        // Polls up to 1000 times with 20 ms sleeps, about 20 seconds at most, idling the main
        // looper each round so the reply's UI update can run; the assertion after it reports a
        // timeout.
        for (int i = 0; i < 1000 && !"李女士".equals(text(main, R.id.username)); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("李女士", text(main, R.id.username));
        assertEquals("查看个人页面", text(main, R.id.personal_toast));
        assertEquals("4", text(main, R.id.collect_number));
        assertEquals("9", text(main, R.id.track_number));
        assertEquals("我的装修", text(main, R.id.zhuangxiu_name));
        assertEquals(View.VISIBLE, mine(main).findViewById(R.id.is_message_view).getVisibility());

        // Start-up work (permission requests, the guide) may have started screens already.
        while (shadowOf(main).getNextStartedActivity() != null) {
            ShadowLooper.idleMainLooper();
        }
        enableClicks();
        mine(main).findViewById(R.id.my_collection_btn).performClick();
        assertEquals(MyCollectedActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        // An owner's avatar opens her personal page.
        enableClicks();
        mine(main).findViewById(R.id.to_personal_page).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalPageActivity.class.getName(), page.getComponent().getClassName());
        // The extra carries the member id 5 from MEMBER; 0 would mean the extra is missing.
        assertEquals(5, page.getIntExtra("memberId", 0));
    }

    @Test
    public void herTendersWaitForTheProfileWhenItFailsToLoad() throws Exception {
        int seen = UiWait.seen();
        // With v3/my failing with status 500 the profile never arrives, though the cached user is
        // still there.
        TestServer.get().fail("v3/my", 500, "服务器错误");
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(MEMBER, UserModel.class));
        SettingManager.save("KEY_PRIVACY", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.mine_button).performClick();
        // Waits for the failed request itself, so the click below comes after the failure was
        // handled.
        UiWait.request("v3/my", seen);
        while (shadowOf(main).getNextStartedActivity() != null) {
            ShadowLooper.idleMainLooper();
        }
        enableClicks();
        mine(main).findViewById(R.id.mine_jingbiao).performClick();
        // Null means the tender entry started no screen while the profile is missing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theCouponMarkerFollowsTheFreshProfileNotTheCache() throws Exception {
        int seen = UiWait.seen();
        // Only the server copy carries is_new_couon set to 1; the cached model is parsed from
        // plain MEMBER, so the coupon marker can only come from the fresh reply.
        TestServer.get().answer("v3/my", MEMBER.replace("{\"data\":{", "{\"data\":{\"is_new_couon\":1,"));
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(MEMBER, UserModel.class));
        SettingManager.save("KEY_PRIVACY", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.mine_button).performClick();
        UiWait.request("v3/my", seen);
        UiWait.until(() -> mine(main).findViewById(R.id.is_coupon_view).getVisibility() == View.VISIBLE);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) mine(main).findViewById(id)).getText().toString();
    }

    /** The Mine tab's own page: the home tab's rows use some of the same ids. */
    private static View mine(MainActivity main) {
        // Walks the support FragmentManager's fragments; the AssertionError fails the test when no
        // MineViewFragment was added.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineViewFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** ButterKnife ignores clicks until a posted runnable re-enables them; a click in an earlier test may have left it off. */
    private static void enableClicks() throws Exception {
        // The field is static, so setBoolean takes null as its target; getDeclaredField throws if
        // the field is absent, which fails the test.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
