/*
 * Checks the read-only list of all nodes for a contract, fetched by the cid string extra from
 * "api/v2/contract/<cid>/node/all". One test shows a finished node with its date and note next to
 * one that has not started. The other has a node with one image and one video and rebinds its row
 * to check that its media list stays at two items.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every node of a contract (opened from the node manager with its cid), done or not started. */
@RunWith(RobolectricTestRunner.class)
public class LookNodeActivityTest {

    @Test
    public void everyNodeIsShownWithItsCompletion() throws Exception {
        UiWait.logIn(4);
        // The second node has an empty created_at, and that is what makes its row read 未开始 instead
        // of a completion time.
        TestServer.get().answer("api/v2/contract/89/node/all", "{\"data\":{\"title\":\"王先生的新家\",\"type_label\":\"整装\",\"nodes\":["
                + "{\"name\":\"水电验收\",\"created_at\":\"2026-04-01\",\"content\":\"水电已完成\",\"images\":[]},"
                + "{\"name\":\"泥木验收\",\"created_at\":\"\",\"content\":\"\",\"images\":[]}]}}");
        int seen = UiWait.seen();
        // cid is passed as the String "89" and ends up in the request path.
        LookNodeActivity look = Robolectric.buildActivity(LookNodeActivity.class, new Intent().putExtra("cid", "89")).setup().get();
        UiWait.request("api/v2/contract/89/node/all", seen);
        RecyclerView list = look.findViewById(R.id.node_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 2);
        // A non-empty created_at is shown after the 完成时间： prefix.
        assertEquals("完成时间：2026-04-01", Awaits.text(UiWait.row(list, 0), R.id.create_time));
        assertEquals("水电已完成", Awaits.text(UiWait.row(list, 0), R.id.evaluate_content));
        assertEquals("未开始", Awaits.text(UiWait.row(list, 1), R.id.create_time));
    }

    @Test
    public void aNodesVideoIsShownOnceHoweverOftenItsRowIsBound() throws Exception {
        UiWait.logIn(4);
        // One image plus one video, so the media list should hold exactly two entries.
        TestServer.get().answer("api/v2/contract/91/node/all", "{\"data\":{\"title\":\"王先生的新家\",\"nodes\":["
                + "{\"name\":\"水电验收\",\"created_at\":\"2026-04-01\",\"content\":\"水电已完成\","
                + "\"images\":[{\"url\":\"https://img.example/1.jpg\"}],"
                + "\"video\":{\"url\":\"https://img.example/1.mp4\",\"poster\":\"https://img.example/1p.jpg\"}}]}}");
        int seen = UiWait.seen();
        LookNodeActivity look = Robolectric.buildActivity(LookNodeActivity.class, new Intent().putExtra("cid", "91")).setup().get();
        UiWait.request("api/v2/contract/91/node/all", seen);
        RecyclerView list = look.findViewById(R.id.node_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
        // The first call lays the row out, giving it its first bind before the rebind below.
        UiWait.row(list, 0);
        // Scrolling a row off and back binds it again.
        list.getAdapter().notifyItemChanged(0);
        // The row is fetched again after the change so that the rebound view is the one read.
        RecyclerView media = UiWait.row(list, 0).findViewById(R.id.img_list);
        // Two means the video was added once, not again on the second bind.
        assertEquals(2, media.getAdapter().getItemCount());
    }
}
