/*
 * Starts the shop map against a canned nearby-shops answer that holds one shop. It waits for that
 * request, then waits for the map to gain a child view, taps the first child, and checks that the
 * shop detail screen is started with the shop's id. The marker picture points at a drawable
 * packaged in the app, so it can load without any network.
 */
package com.quanoto.xj.quanoto.init.shop.business.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Shops on a map: the nearby shops show as markers once their pictures load, and a tapped marker opens its shop. */
@RunWith(RobolectricTestRunner.class)
public class BusinessMapActivityTest {

    @Test
    public void showsNearbyShopsAndOpensATappedOne() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/shop/nearby", "{\"data\":[{\"id\":9,\"name\":\"Shop Nine\","
                + "\"img\":\"android.resource://com.quanoto.xj.quanoto/drawable/placeholder_image\",\"latitude\":31.2,\"longitude\":121.4}]}");
        // The count taken before the screen starts is the baseline handed to Awaits.request, so
        // the wait is tied to the screen's own request rather than to any earlier one.
        int earlier = Awaits.count(backend, "api/shop/nearby");
        BusinessMapActivity activity = Robolectric.buildActivity(BusinessMapActivity.class,
                BusinessMapActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        Awaits.request(backend, "api/shop/nearby", earlier);
        ViewGroup map = activity.findViewById(R.id.map);
        // Markers appear only after their pictures load, so the loop idles until the map has a
        // child, stopping after 1000 rounds so the test cannot spin forever.
        for (int i = 0; i < 1000 && map.getChildCount() == 0; i++) {
            Awaits.idle();
        }
        Awaits.click(map.getChildAt(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id reaches the detail screen as the string "9", although the JSON holds the number
        // 9.
        assertEquals("9", detail.getStringExtra("KEY_BUSINESS_ID"));
    }
}
