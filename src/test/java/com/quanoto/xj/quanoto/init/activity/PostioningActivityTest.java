/*
 * Checks the city picker: it loads the served provinces and their cities, lists one row per
 * province with a button per city, and a tap on a city stores that city and closes the screen.
 */
package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Choose the service city: the served cities by province; a tap stores the city and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class PostioningActivityTest {

    @Test
    public void tappingACityStoresItAndCloses() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/region/service",
                "{\"data\":[{\"name\":\"江苏\",\"city\":[{\"name\":\"南京市\",\"id\":\"220\"},{\"name\":\"苏州市\",\"id\":\"221\"}]}]}");
        PostioningActivity activity = Robolectric.buildActivity(PostioningActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.city_list);
        // A RecyclerView creates child views only when laid out, so each pass sleeps 20 ms, runs
        // the main looper, then measures and lays out at 1080 by 1920 until a row exists, giving
        // up after 1000 passes.
        for (int i = 0; i < 1000 && (list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }
        View row = list.getChildAt(0);
        assertEquals("江苏", ((TextView) row.findViewById(R.id.province_name)).getText().toString());
        ViewGroup cities = row.findViewById(R.id.flowlayout);
        // One province row holds a button for each of its two cities.
        assertEquals(2, cities.getChildCount());

        // Tapping the second city stores its id 221 as region_id and its name as select_city, then
        // finishes.
        cities.getChildAt(1).performClick();
        assertEquals("221", SpUtils.getString(activity, "region_id", ""));
        assertEquals("苏州市", SpUtils.getString(activity, "select_city", ""));
        assertTrue(activity.isFinishing());
    }
}
