/*
 * Drives the coupon centre screen under Robolectric against canned answers registered on the
 * shared TestServer before each activity is built. Each test waits for asynchronous work by
 * calling Awaits.idle in loops capped at 1000 rounds, then inspects the fragments the activity
 * added. The first test reads the brand tab's claim button, checks that tapping it sends a POST to
 * the brand claim path, and checks that the button then switches to opening the coupon list. The
 * second checks that recreation rebuilds both tabs with their own counts. The third checks that a
 * server error still dismisses the loading dialog.
 */
package com.quanoto.xj.quanoto.init.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The coupon centre: the brand tab claims all its coupons, then leads to my coupons. */
@RunWith(RobolectricTestRunner.class)
public class GetCouponListActivityTest {

    @Test
    public void claimsAllBrandCouponsThenOpensMyCoupons() throws Exception {
        // The brand list holds two coupons, which is where the "(2张)" count on the claim button
        // comes from; the empty activity coupon list plays no part in this tab.
        LocalBackend backend = TestServer.get().answer("v3/shopcoupon", "{\"data\":{\"brand\":[{\"name\":\"Oak\",\"money\":\"50\",\"full_money\":\"500\"},"
                + "{\"name\":\"Tile\",\"money\":\"20\",\"full_money\":\"200\"}],\"activities\":[{\"id\":4,\"name\":\"双十二\",\"coupons\":[]}]}}")
                .answer("v3/shopcoupon/brand", "{\"message\":\"领取成功\"}");
        GetCouponListActivity activity = Robolectric.buildActivity(GetCouponListActivity.class).setup().get();
        // Fragments appear only after the list answer is handled, so this idles until the fragment
        // manager holds at least one. The 1000 cap stops a broken load from hanging the test.
        for (int i = 0; i < 1000 && activity.getSupportFragmentManager().getFragments().isEmpty(); i++) {
            Awaits.idle();
        }
        // Stays null if no BrandFragment was added, and the getView call below then throws and
        // fails the test.
        Fragment brand = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BrandFragment) {
                brand = f;
            }
        }
        View page = brand.getView();
        assertEquals("一键领取代金券(2张)", Awaits.text(page, R.id.receive_btn));

        // Taking the count first lets Awaits.request look only at calls made after this point,
        // because the shared server keeps requests from earlier tests.
        int earlier = Awaits.count(backend, "v3/shopcoupon/brand");
        Awaits.click(page.findViewById(R.id.receive_layout));
        assertEquals("POST", Awaits.request(backend, "v3/shopcoupon/brand", earlier).getMethod());
        // The label changes only once the POST answer is handled on the main thread, so this idles
        // until it reads the "view my coupon pack" text.
        for (int i = 0; i < 1000 && !"查看我的券包".equals(Awaits.text(page, R.id.receive_btn)); i++) {
            Awaits.idle();
        }
        assertEquals("（新领取2张代金券）", Awaits.text(page, R.id.new_number));
        // The same layout now starts the coupon list instead of claiming again.
        Awaits.click(page.findViewById(R.id.receive_layout));
        assertEquals(CouponListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecreatedCouponCentreKeepsItsPages() throws Exception {
        // Here the brand list has one coupon and the activity has two, so the recreated tabs must
        // show 1 and 2, proving that each page kept its own data.
        TestServer.get().answer("v3/shopcoupon", "{\"data\":{\"brand\":[{\"name\":\"Tile\",\"money\":\"20\",\"full_money\":\"200\"}],"
                + "\"activities\":[{\"id\":4,\"name\":\"双十二\",\"coupons\":[{\"name\":\"Oak\",\"money\":\"50\",\"full_money\":\"500\"},"
                + "{\"name\":\"Tile\",\"money\":\"30\",\"full_money\":\"300\"}]}]}}");
        ActivityController<GetCouponListActivity> controller = Robolectric.buildActivity(GetCouponListActivity.class).setup();
        for (int i = 0; i < 1000 && controller.get().getSupportFragmentManager().getFragments().isEmpty(); i++) {
            Awaits.idle();
        }
        // recreate destroys and rebuilds the activity, so the fragments found below belong to the
        // new instance.
        GetCouponListActivity activity = controller.recreate().get();
        Fragment brand = null;
        Fragment activities = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BrandFragment) {
                brand = f;
            } else if (f instanceof ActivitiesCouponFragment) {
                activities = f;
            }
        }
        assertEquals("一键领取代金券(1张)", Awaits.text(brand.getView(), R.id.receive_btn));
        assertEquals("一键领取代金券(2张)", Awaits.text(activities.getView(), R.id.receive_btn));
    }

    @Test
    public void aFailedLoadClosesTheLoadingDialog() throws Exception {
        LocalBackend backend = TestServer.get().fail("v3/shopcoupon", 500, "服务器错误");
        int earlier = Awaits.count(backend, "v3/shopcoupon");
        Robolectric.buildActivity(GetCouponListActivity.class).setup();
        // Waiting for the request means the failure is being handled before the dialog is checked.
        Awaits.request(backend, "v3/shopcoupon", earlier);
        // The latest dialog is the loading dialog shown during setup; this idles until the failed
        // answer has dismissed it.
        for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Awaits.idle();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
