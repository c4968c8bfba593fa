/*
 * Checks the mall home screen against stubbed api/mall answers. The hot goods list is filled from
 * the answer, and tapping a tile opens the goods detail. A flash sale whose remaining time is zero
 * must not make the screen fetch api/mall again as time passes. Each test idles up to 1000 passes
 * for the hot list to fill, since loading is asynchronous.
 */
package com.quanoto.xj.quanoto.init.shopmall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The mall home lists the hot goods the backend names; a tile opens the goods; an ended flash sale is not reloaded. */
@RunWith(RobolectricTestRunner.class)
public class MallHomePageActivityTest {

    @Test
    public void showsHotGoodsAndOpensOne() throws Exception {
        // The answer has no seckill object, so the flash sale's more link has nothing to show.
        TestServer.get().answer("api/mall", "{\"data\":{\"banners\":[],\"hots\":[{\"id\":5,\"img\":\"\",\"min_price\":\"99\",\"short_name\":\"Oak floor\"}],"
                + "\"packages\":[]}}");
        MallHomePageActivity activity = Robolectric.buildActivity(MallHomePageActivity.class).setup().get();
        RecyclerView hots = activity.findViewById(R.id.hot_style_view);
        for (int i = 0; i < 1000 && hots.getAdapter().getItemCount() == 0; i++) {
            Awaits.idle();
        }
        // hot_style_more is visible because hots is non-empty, while seconds_kill_more stays gone
        // when there is no seckill.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hot_style_more).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.seconds_kill_more).getVisibility());
        View tile = Awaits.row(hots, 0);
        assertEquals("Oak floor", Awaits.text(tile, R.id.name_tv));

        Awaits.click(tile);
        Intent goods = shadowOf(activity).getNextStartedActivity();
        // A hot tile opens SkillDetailActivity, passing the goods id 5 from the answer as an int
        // extra.
        assertEquals(SkillDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(5, goods.getIntExtra("id", 0));
    }

    @Test
    public void anEndedFlashSaleIsNotReloadedEverySecond() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/mall", "{\"data\":{\"banners\":[],\"hots\":[{\"id\":5,\"img\":\"\",\"min_price\":\"99\",\"short_name\":\"Oak floor\"}],"
                + "\"packages\":[],\"seckill\":{\"remaining\":0,\"goods\":[]}}}");
        // The count is taken before the activity is created, so the load made on creation counts
        // as one.
        int earlier = Awaits.count(backend, "api/mall");
        MallHomePageActivity activity = Robolectric.buildActivity(MallHomePageActivity.class).setup().get();
        RecyclerView hots = activity.findViewById(R.id.hot_style_view);
        for (int i = 0; i < 1000 && hots.getAdapter().getItemCount() == 0; i++) {
            Awaits.idle();
        }
        // With a seckill object present, even an ended one, its more link is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.seconds_kill_more).getVisibility());

        // Advances the main looper clock three seconds, long enough for a per-second timer to fire
        // several times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Idles up to 100 passes while only the one load has been seen, stopping early if another
        // fetch arrives.
        for (int i = 0; i < 100 && Awaits.count(backend, "api/mall") == earlier + 1; i++) {
            Awaits.idle();
        }
        // Exactly the one load made on creation, so the zero remaining time did not trigger
        // reloads.
        assertEquals(earlier + 1, Awaits.count(backend, "api/mall"));
    }
}
