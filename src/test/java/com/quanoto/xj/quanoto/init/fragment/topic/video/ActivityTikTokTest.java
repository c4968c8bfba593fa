/*
 * Opens the vertical video feed from a card intent carrying id and label_id, then checks the first
 * page request and the author fields bound on the first page. With only one video loaded the feed
 * is already near its end, so it asks for page 2 without any scrolling. The test ends by following
 * the video's author and checking the collect form.
 */
package com.quanoto.xj.quanoto.init.fragment.topic.video;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The vertical video feed: the opened video's page, and the next page asked for near the end. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTikTokTest {

    @Test
    public void theFeedShowsTheVideoAndLoadsMoreNearTheEnd() throws Exception {
        // The reply holds one video; empty labels, brand_goods and relate_members keep binding to
        // the basic fields, and member id 5 is what the follow must send.
        TestServer.get().answer("v3/info/80/video", "{\"data\":[{\"id\":80,\"video\":\"https://v.example/a.mp4\","
                + "\"content\":\"老房翻新\",\"cover\":{\"url\":\"https://img.example/c.jpg\"},\"comment_count\":\"2\","
                + "\"praise_count\":\"7\",\"collect_count\":\"1\",\"labels\":[],\"brand_goods\":[],\"relate_members\":[],"
                + "\"member\":{\"id\":5,\"name\":\"小李\",\"type\":4,\"region_label\":\"长宁区\"}}]}");
        int seen = UiWait.seen();
        Intent card = new Intent().setClassName("com.quanoto.xj.quanoto", ActivityTikTok.class.getName())
                .putExtra("id", 80).putExtra("label_id", 3);
        ActivityTikTok feed = Robolectric.buildActivity(ActivityTikTok.class, card).setup().get();
        RecordedRequest first = UiWait.request("v3/info/80/video", seen);
        assertEquals("1", first.getRequestUrl().queryParameter("page"));
        assertEquals("3", first.getRequestUrl().queryParameter("label_id"));

        final RecyclerView pages = feed.findViewById(R.id.rv_tiktok);
        // The adapter is polled until the video is bound before the row is read.
        UiWait.until(() -> pages.getAdapter().getItemCount() >= 1);
        View page = UiWait.row(pages, 0);
        assertEquals("小李", ((TextView) page.findViewById(R.id.author_name)).getText().toString());
        // The screen prefixes the region_label value 长宁区 with 所在地区：.
        assertEquals("所在地区：长宁区", ((TextView) page.findViewById(R.id.region_label)).getText().toString());

        // Fewer than three videos follow the one shown, so the next page is asked for.
        UiWait.until(() -> TestServer.get().requests().stream().anyMatch(r -> r.getRequestUrl().encodedPath().equals("/v3/info/80/video")
                && "2".equals(r.getRequestUrl().queryParameter("page"))));

        // Following the author sends the member's id, as every other follow does.
        UiWait.logIn(1);
        // The collect answer is set after login and before the tap, so the follow request finds
        // it.
        TestServer.get().answer("v3/collect", "{\"data\":{\"collect\":{\"id\":302}}}");
        seen = UiWait.seen();
        UiWait.click(page.findViewById(R.id.focus_btn));
        java.util.Map<String, String> follow = UiWait.form(UiWait.request("v3/collect", seen));
        assertEquals("member", follow.get("category"));
        assertEquals("5", follow.get("relate_id"));
    }
}
