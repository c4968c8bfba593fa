/*
 * Drives MainActivity under Robolectric against the process-wide backend from TestServer. setUp
 * answers the region, service-city, district, version, visit-time and install endpoints with
 * Shanghai data. The tests cover the privacy prompt (agreeing stores KEY_PRIVACY, opens the guide
 * and shows four tabs; declining kills the process), a start after consent, the fallback and
 * first-city region choices, the update prompt, a location fix while the service-city call fails,
 * and the coupon marker. Answers arrive off the main thread, so the tests poll the backend's
 * request log and idle the main looper before reading stored values or dialogs.
 */
package com.quanoto.xj.quanoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.activity.GuideActivity;
import com.quanoto.xj.quanoto.init.fragment.brandzone.BrandZoneFragment;
import com.quanoto.xj.quanoto.init.fragment.localservice.LocalServiceFragment;
import com.quanoto.xj.quanoto.init.fragment.newhome.NewHomeFragment;
import com.quanoto.xj.quanoto.init.fragment.newmine.MineViewFragment;
import com.quanoto.xj.quanoto.init.fragment.publishinform.PublishPageActivity;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.setting.SettingManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

/** The launcher: privacy prompt, consent, first-run guide and the four tabs; declining ends the app. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Shared across tests, so whatever an earlier test registered stays on it until setUp
     * re-registers the defaults.
     */
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        // The service answer lists one city with id "107", the value the region tests expect. The
        // version answer has code 1 and version 5.5.0, which the update-prompt test reads.
        backend = TestServer.get()
                .answer("api/region", "{\"data\":[{\"id\":9,\"name\":\"上海\",\"categories\":[{\"id\":107,\"name\":\"上海市\"}]}]}")
                .answer("api/region/service", "{\"data\":[{\"name\":\"上海\",\"city\":[{\"name\":\"上海市\",\"id\":\"107\"}]}]}")
                .answer("api/region/district", "{\"data\":[{\"id\":1071,\"name\":\"浦东新区\",\"categories\":[{\"id\":1,\"name\":\"陆家嘴\"}]}]}")
                .answer("api/app/version", "{\"data\":{\"code\":1,\"version\":\"5.5.0\",\"info\":\"修复问题\"}}")
                .answer("api/app/visittime", "{\"message\":\"ok\"}")
                .answer("api/app/install", "{\"message\":\"ok\"}");
    }

    @Test
    public void agreeingStoresConsentOpensTheGuideAndShowsTheFourTabs() throws Exception {
        // setup() runs create, start and resume, so the privacy prompt is already showing when it
        // returns.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog prompt = dialogTitled("服务协议和隐私政策");
        assertNotNull("the privacy prompt shows", prompt);

        prompt.findViewById(R.id.tv_ok).performClick();
        assertTrue(SettingManager.getBoolean("KEY_PRIVACY"));
        // getNextStartedActivity removes the intent it returns, so the later publish check sees
        // only the intent started by that tap.
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        ViewPager pager = activity.findViewById(R.id.view_pager);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(4, tabs.getCount());
        assertTrue(tabs.getItem(0) instanceof NewHomeFragment);
        assertTrue(tabs.getItem(1) instanceof LocalServiceFragment);
        assertTrue(tabs.getItem(2) instanceof BrandZoneFragment);
        assertTrue(tabs.getItem(3) instanceof MineViewFragment);

        // Besides switching the pager to page 3, the tap records the page names in MainActivity's
        // static beforePage and closePage.
        activity.findViewById(R.id.mine_button).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertEquals("home", MainActivity.beforePage);
        assertEquals("my.index", MainActivity.closePage);
        // The mine tap just went through ButterKnife's debounce, so without the reset the publish
        // tap could be ignored.
        enableClicks();
        activity.findViewById(R.id.send_btn).performClick();
        assertEquals(PublishPageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The service city, then the districts of "0", are fetched and stored.
        waitFor("api/region/district");
        // lastRequest gives the most recent request recorded for the path, or null before any has
        // arrived.
        assertEquals("0", backend.lastRequest("api/region/district").getRequestUrl().queryParameter("need"));
        assertNotNull(backend.lastRequest("api/region"));
        assertNotNull(SpUtils.getAsObject(activity, "city_info"));
        assertNotNull(SpUtils.getAsObject(activity, "qx_slace"));
        // The read defaults to true when the key is missing, so false proves the activity wrote it
        // during this first start.
        assertFalse(SpUtils.getBoolean(activity, "isFirst", true));
    }

    @Test
    public void decliningEndsTheApp() {
        Robolectric.buildActivity(MainActivity.class).setup();
        dialogTitled("服务协议和隐私政策").findViewById(R.id.tv_cancel).performClick();
        // Declining kills the app's own process. Robolectric's ShadowProcess records the kill
        // instead of ending the test JVM, so the test can check it.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertFalse(SettingManager.getBoolean("KEY_PRIVACY"));
    }

    @Test
    public void aStartAfterConsentSkipsThePromptFallsBackToShanghaiAndOffersTheUpdate() throws Exception {
        // Consent is stored before the activity is built, so onCreate already sees it and must not
        // show the prompt.
        SettingManager.save("KEY_PRIVACY", true);
        // An empty JSON object carries no service cities, which is what forces the Shanghai
        // fallback.
        backend.answer("api/region/service", "{}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(dialogTitled("服务协议和隐私政策"));
        // Without service cities the region falls back to Shanghai (107).
        waitFor("api/region/district");
        assertEquals("107", SpUtils.getString(activity, "region_id", ""));
        assertEquals("上海市", SpUtils.getString(activity, "select_city", ""));

        // Waiting for the version request before polling means the dialog loop starts only once
        // its answer can be on the way.
        waitFor("api/app/version");
        Dialog update = null;
        // Polls up to 1000 rounds of 20 ms, about 20 s, idling the main looper each round, until a
        // showing dialog contains the confirm_update view.
        for (int i = 0; i < 1000 && update == null; i++) {
            ShadowLooper.idleMainLooper();
            update = dialogWith(R.id.confirm_update);
            Thread.sleep(20);
        }
        assertNotNull("the update prompt shows", update);
        // The title joins the fixed text with the version "5.5.0" from setUp's version answer.
        assertEquals("发现新版本5.5.0", ((TextView) update.findViewById(R.id.update_code)).getText().toString());
        // code 1: the prompt may be closed.
        assertEquals(View.VISIBLE, update.findViewById(R.id.close_dialog).getVisibility());
    }

    @Test
    public void aFirstStartWithServiceCitiesStoresTheFirstServedCity() throws Exception {
        SettingManager.save("KEY_PRIVACY", true);
        // Counting the requests already recorded lets UiWait.request skip district requests left
        // by earlier tests on the shared backend.
        int seen = UiWait.seen();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no city stored yet, the first served city becomes the selection and its region.
        UiWait.request("api/region/district", seen);
        // "107" is the id of the only city in setUp's service-city answer.
        assertEquals("107", SpUtils.getString(activity, "region_id", ""));
        assertEquals("上海市", SpUtils.getString(activity, "select_city", ""));
    }

    @Test
    public void aLocationFixWithoutADistrictLeavesTheCityUnchosen() throws Exception {
        SettingManager.save("KEY_PRIVACY", true);
        // Granted location permissions plus a last-known GPS fix let the activity read coordinates
        // as it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.4);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // With the service-city call failing, coordinates still get stored but no city may be
        // chosen.
        backend.fail("api/region/service", 500, "服务器错误");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor("api/region/service");
            // The latitude is stored as the string form of the fix's double, so 31.2 reads back as
            // "31.2".
            assertEquals("31.2", SpUtils.getString(activity, "latitude", ""));
            assertEquals("", SpUtils.getString(activity, "select_city", ""));
        } finally {
            // The failure was registered on the shared backend. Rerunning setUp in finally
            // restores the default answers for whatever runs next, even when an assertion fails.
            setUp();
        }
    }

    @Test
    public void theCouponMarkerFollowsTheCouponFlag() {
        SettingManager.save("KEY_PRIVACY", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The same event is posted twice and only the static flag changes between posts. The
        // marker must follow IS_COLLECT_COUPON, not anything in the event.
        EventResult changed = new EventResult("领券");
        changed.setTag("is_collect_coupon");
        MainActivity.IS_COLLECT_COUPON = true;
        EventbusCtrUtils.getInstance().seed_event(changed);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.is_collect_coupon).getVisibility());
        MainActivity.IS_COLLECT_COUPON = false;
        EventbusCtrUtils.getInstance().seed_event(changed);
        assertEquals(View.GONE, activity.findViewById(R.id.is_collect_coupon).getVisibility());
    }

    /**
     * Returns the first showing dialog whose tv_title text equals the title, or null. Dialogs
     * without a tv_title view are skipped rather than matched.
     */
    private static Dialog dialogTitled(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView view = dialog.findViewById(R.id.tv_title);
            if (dialog.isShowing() && view != null && title.equals(view.getText().toString())) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Returns the first showing dialog that contains a view with the given id, or null when none
     * does.
     */
    private static Dialog dialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Polls every 20 ms for up to about 20 s until the backend records a request for the endpoint.
     * It never fails on timeout, so the assertions that follow report a missing request.
     */
    private void waitFor(String endpoint) throws InterruptedException {
        for (int i = 0; i < 1000 && backend.lastRequest(endpoint) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Let the answer reach the main thread.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** ButterKnife ignores clicks until a posted runnable re-enables them; a click in an earlier test may have left it off. */
    private static void enableClicks() throws Exception {
        // The field is static (setBoolean is given a null target), so one reset re-enables taps
        // for every ButterKnife click listener at once.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
