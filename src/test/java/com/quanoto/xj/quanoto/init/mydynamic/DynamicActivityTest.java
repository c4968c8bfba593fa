/*
 * Checks the my-posts screen against a canned "v3/my/info" answer that holds one house post, one
 * video post and a meta total of 2. The test polls until the first fragment's list has both rows,
 * reads the count in the first tab's title, then clicks each row and inspects the activity start
 * that the click queued.
 */
package com.quanoto.xj.quanoto.init.mydynamic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.video.ActivityTikTok;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** My posts: the count in the tab title; each post opens the screen of its category. */
@RunWith(RobolectricTestRunner.class)
public class DynamicActivityTest {

    @Test
    public void postsOpenByCategory() throws Exception {
        // meta.total is the 2 shown in the tab title, and the two items have different categories
        // so that both click routes get exercised.
        TestServer.get().answer("v3/my/info", "{\"data\":["
                + "{\"id\":31,\"category\":\"house\",\"title\":\"我家新房\",\"content\":\"\",\"status\":1,\"cover\":{\"url\":\"\",\"width\":100,\"height\":100}},"
                + "{\"id\":501,\"category\":\"video\",\"icon\":\"video\",\"content\":\"厨房改造\",\"status\":1,\"cover\":{\"url\":\"\",\"width\":100,\"height\":100}}],"
                + "\"meta\":{\"total\":2}}");
        DynamicActivity activity = Robolectric.buildActivity(DynamicActivity.class).setup().get();
        RecyclerView list = null;
        // Polls at most 1000 times with a 20 ms sleep, so it waits about 20 seconds at most, and
        // stops once the list has two child views.
        for (int i = 0; i < 1000 && (list == null || list.getChildCount() < 2); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            list = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recommend_list);
            // A RecyclerView creates no child views until it is measured and laid out, so every
            // pass forces a 1080 by 1920 layout; without it getChildCount stays 0 and the loop
            // never ends early.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        SmartTabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("资讯(2)", ((TextView) tabs.getTabAt(0)).getText().toString());

        list.getChildAt(0).performClick();
        Intent house = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseCaseDetailActivity.class.getName(), house.getComponent().getClassName());
        // The house post carries its id 31 as a String extra, while the video post below carries
        // 501 as an int extra, so each one is read with the matching getter.
        assertEquals("31", house.getStringExtra("id"));
        list.getChildAt(1).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityTikTok.class.getName(), video.getComponent().getClassName());
        assertEquals(501, video.getIntExtra("id", 0));
    }
}
