/*
 * Tests build the housekeeper activity against v3/bidproj/housekeeper. The first checks the area
 * text and that a row tap opens PostersDetailActivity with the row's url as "share_url". The
 * second makes the endpoint fail after page 1 and checks that load-more asks for page 2 again
 * rather than moving on.
 */
package com.quanoto.xj.quanoto.init.fragment.minepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.destributiontool.PostersDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My housekeepers: each keeper's house is listed, and a row opens its poster. */
@RunWith(RobolectricTestRunner.class)
public class MyKeeperActivityTest {

    @Test
    public void aKeepersHouseIsListedAndOpensItsPoster() throws Exception {
        TestServer.get().answer("v3/bidproj/housekeeper", "{\"data\":[{\"truename\":\"王管家\",\"title\":\"阳光小区\","
                + "\"area\":\"89\",\"created_at\":\"2024-05-01\",\"url\":\"https://wap.example/poster/7\"}]}");
        int seen = UiWait.seen();
        MyKeeperActivity keepers = Robolectric.buildActivity(MyKeeperActivity.class).setup().get();
        UiWait.request("v3/bidproj/housekeeper", seen);
        final RecyclerView list = keepers.findViewById(R.id.keeper_list);
        UiWait.until(() -> list.getAdapter().getItemCount() > 0);

        TextView area = UiWait.row(list, 0).findViewById(R.id.house_area);
        // The area "89" is shown after a leading separator and before the square-metre sign.
        assertEquals(" | 89㎡", area.getText().toString());
        UiWait.row(list, 0).performClick();
        Intent poster = shadowOf(keepers).getNextStartedActivity();
        assertEquals(PostersDetailActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("https://wap.example/poster/7", poster.getStringExtra("share_url"));
    }

    @Test
    public void aLaterPageThatFailedIsAskedForAgain() throws Exception {
        TestServer.get().answer("v3/bidproj/housekeeper", "{\"data\":[{\"truename\":\"李管家\",\"title\":\"春申小区\","
                + "\"area\":\"120\",\"created_at\":\"2024-05-02\",\"url\":\"https://wap.example/poster/8\"}]}");
        int seen = UiWait.seen();
        MyKeeperActivity keepers = Robolectric.buildActivity(MyKeeperActivity.class).setup().get();
        UiWait.request("v3/bidproj/housekeeper", seen);
        SmartRefreshLayout refresh = keepers.findViewById(R.id.refresh_layout);

        // From here on the endpoint answers HTTP 500, so the page-2 load fails.
        TestServer.get().fail("v3/bidproj/housekeeper", 500, "服务器繁忙");
        seen = UiWait.seen();
        // onLoadMore is called directly, as the refresh layout would call it; the first call asks
        // for page 2.
        keepers.onLoadMore(refresh);
        assertEquals("2", UiWait.request("v3/bidproj/housekeeper", seen).getRequestUrl().queryParameter("page"));
        seen = UiWait.seen();
        // Because page 2 failed, the page counter must not have advanced, so the retry asks for 2
        // again instead of 3.
        keepers.onLoadMore(refresh);
        assertEquals("2", UiWait.request("v3/bidproj/housekeeper", seen).getRequestUrl().queryParameter("page"));
    }
}
