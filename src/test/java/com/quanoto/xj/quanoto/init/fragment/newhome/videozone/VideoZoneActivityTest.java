package com.quanoto.xj.quanoto.init.fragment.newhome.videozone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.fragment.topic.video.ActivityTikTok;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Video zone: the grid of all videos, and a video opens the vertical feed at it. */
@RunWith(RobolectricTestRunner.class)
public class VideoZoneActivityTest {

    @Test
    public void theGridOfAllVideosOpensTheFeedAtTheTappedVideo() throws Exception {
        TestServer.get().answer("v3/label/148/children", "{\"data\":[{\"id\":31,\"name\":\"装修日记\"}]}")
                .answer("v3/info/video", "{\"data\":[{\"id\":88,\"category\":\"video\",\"icon\":\"video\","
                        + "\"content\":\"改造客厅\",\"cover\":{\"poster\":\"\"},\"member\":{\"id\":3,\"type\":1,\"name\":\"小李\"}}]}");
        int seen = UiWait.seen();
        VideoZoneActivity zone = Robolectric.buildActivity(VideoZoneActivity.class).setup().get();
        assertEquals("0", UiWait.request("v3/info/video", seen).getRequestUrl().queryParameter("label_id"));

        final RecyclerView grid = zone.findViewById(R.id.recommend_list);
        UiWait.until(() -> grid.getAdapter().getItemCount() > 0);
        UiWait.row(grid, 0).performClick();
        Intent feed = shadowOf(zone).getNextStartedActivity();
        assertEquals(ActivityTikTok.class.getName(), feed.getComponent().getClassName());
        assertEquals(88, feed.getIntExtra("id", 0));
        assertEquals(0, feed.getIntExtra("label_id", -1));
    }
}
