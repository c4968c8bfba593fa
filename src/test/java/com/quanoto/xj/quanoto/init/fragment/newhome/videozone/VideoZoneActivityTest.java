/*
 * Loads the video zone's label chips and video grid, switches the grid by label and opens a video
 * in the player. It also checks that the grid loads when the labels fail. A failed collect is
 * expected to leave its button usable and unselected. settle repeatedly drains the main looper and
 * lays out the lists, so their rows exist as child views for getChildAt.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.videozone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.fragment.newhome.CollectView;
import com.quanoto.xj.quanoto.init.fragment.topic.video.ActivityTikTok;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Video zone: a label chip filters the grid; a video opens the player with its id and the label. */
@RunWith(RobolectricTestRunner.class)
public class VideoZoneActivityTest {

    @Test
    public void pickALabelThenOpenAVideo() throws Exception {
        // answer returns the LocalBackend, which is kept to read the query of the last grid
        // request.
        LocalBackend backend = TestServer.get()
                .answer("v3/label/148/children", "{\"data\":[{\"id\":12,\"name\":\"厨房\"}]}")
                .answer("v3/info/video", "{\"data\":[{\"id\":501,\"category\":\"video\",\"icon\":\"video\",\"content\":\"开放式厨房\","
                        + "\"cover\":{\"poster\":\"https://img.example/p.png\"},\"member\":{\"id\":3,\"type\":2,\"name\":\"张设计\"}}],\"meta\":{\"total\":1}}");
        VideoZoneActivity activity = Robolectric.buildActivity(VideoZoneActivity.class).setup().get();
        RecyclerView labels = activity.findViewById(R.id.rv_label);
        RecyclerView grid = activity.findViewById(R.id.recommend_list);
        settle(labels, grid);
        // The first chip is 全部视频, placed before the server's labels. With it selected, the grid is
        // asked for label_id 0.
        assertEquals("全部视频", ((TextView) labels.getChildAt(0).findViewById(R.id.tv_label)).getText().toString());
        assertEquals("0", backend.lastRequest("v3/info/video").getRequestUrl().queryParameter("label_id"));

        // The second chip is label 12, 厨房. Clicking it reloads the grid with label_id 12.
        labels.getChildAt(1).findViewById(R.id.tv_label).performClick();
        settle(labels, grid);
        assertEquals("12", backend.lastRequest("v3/info/video").getRequestUrl().queryParameter("label_id"));
        grid.getChildAt(0).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityTikTok.class.getName(), player.getComponent().getClassName());
        assertEquals(501, player.getIntExtra("id", 0));
        // The player gets both the video id 501 and the chosen label 12.
        assertEquals(12, player.getIntExtra("label_id", 0));
    }

    @Test
    public void theGridStillLoadsWhenTheLabelsFail() throws Exception {
        // The label list fails with a 500 error while the grid still has an answer.
        LocalBackend backend = TestServer.get().fail("v3/label/148/children", 500, "服务器繁忙")
                .answer("v3/info/video", "{\"data\":[{\"id\":503,\"category\":\"video\",\"content\":\"阳台改造\","
                        + "\"cover\":{\"poster\":\"https://img.example/r.png\"}}],\"meta\":{\"total\":1}}");
        int seen = UiWait.seen();
        VideoZoneActivity activity = Robolectric.buildActivity(VideoZoneActivity.class).setup().get();
        UiWait.request("v3/info/video", seen);
        final VideoZoneAdapter grid = (VideoZoneAdapter) ((RecyclerView) activity.findViewById(R.id.recommend_list)).getAdapter();
        UiWait.until(() -> grid.getData().size() == 1);
        // With no labels loaded, the grid falls back to label_id 0.
        assertEquals("0", backend.lastRequest("v3/info/video").getRequestUrl().queryParameter("label_id"));
    }

    @Test
    public void aFailedCollectCanBeTappedAgain() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("v3/label/148/children", "{\"data\":[]}")
                .answer("v3/info/video", "{\"data\":[{\"id\":502,\"category\":\"video\",\"icon\":\"video\",\"content\":\"小户型收纳\",\"collect_count\":3,"
                        + "\"cover\":{\"poster\":\"https://img.example/q.png\"},\"member\":{\"id\":3,\"type\":2,\"name\":\"张设计\"}}],\"meta\":{\"total\":1}}")
                .fail("v3/collect", 500, "服务器繁忙");
        VideoZoneActivity activity = Robolectric.buildActivity(VideoZoneActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recommend_list);
        settle(grid);
        final CollectView collect = grid.getChildAt(0).findViewById(R.id.tv_collect);
        int seen = UiWait.seen();
        collect.performClick();
        UiWait.request("v3/collect", seen);
        // The test waits for the button to be enabled again after the failed answer, then checks
        // it is not marked collected.
        UiWait.until(collect::isEnabled);
        assertFalse(collect.isSelected());
    }

    /**
     * Each of the 25 rounds sleeps 20 ms, about half a second in all, so background replies can
     * arrive. It then drains the main looper and measures and lays out each list at 1080 by 1920.
     * Without the layout, RecyclerView has no child views to click.
     */
    private static void settle(RecyclerView... lists) throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            for (RecyclerView list : lists) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
            }
        }
    }
}
