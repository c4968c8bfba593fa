/*
 * Checks the message centre against canned answers. The notice reply's per-category counts set
 * each badge's text and visibility. The system message list holds two kinds of url: a plain link
 * opens MessageDetailActivity with the message id. A url holding JSON with pack and extra opens
 * the named activity with those extras, and that tap also sends api/message/42. Waiting is done by
 * hand, sleeping and idling, as the replies arrive off the main thread.
 */
package com.quanoto.xj.quanoto.init.messagemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Message centre: unread counts per category; a web message opens its detail, a "pack" message its screen. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    @Test
    public void countsAndBothKindsOfSystemMessage() throws Exception {
        // The LocalBackend is kept so its lastRequest can be checked at the end.
        LocalBackend backend = TestServer.get()
                .answer("v3/message/notice", "{\"data\":{\"comment_count\":2,\"attention_count\":0,\"collect_count\":1,\"praise_count\":0}}")
                .answer("api/message", "{\"data\":["
                        + "{\"id\":41,\"title\":\"活动通知\",\"url\":\"https://wap.example/activity/3\",\"status\":0},"
                        + "{\"id\":42,\"title\":\"新案例\",\"url\":\"{\\\"pack\\\":\\\"com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity\\\",\\\"extra\\\":{\\\"id\\\":\\\"31\\\"}}\",\"status\":0}],"
                        + "\"meta\":{\"last_page\":1}}")
                .answer("api/message/42", "{\"data\":{\"id\":42,\"status\":1}}");
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.message_list);
        TextView evaluate = activity.findViewById(R.id.evaluate_number);
        // Up to 1000 rounds of 20 ms, about 20 seconds. Each round idles the looper and lays the
        // list out at 1080 by 1920, since a list that is never laid out has no child views. The
        // loop stops once two rows exist and the comment count is set.
        for (int i = 0; i < 1000 && (list.getChildCount() < 2 || evaluate.getText().length() == 0); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.evaluate_number).getVisibility());
        assertEquals("2", evaluate.getText().toString());
        // attention_count 0 hides the focus badge, while comment_count 2 shows the evaluate badge.
        assertEquals(View.GONE, activity.findViewById(R.id.focus_number).getVisibility());

        list.getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), web.getComponent().getClassName());
        // The web message's id goes out as an int extra, unlike the pack message's string id.
        assertEquals(41, web.getIntExtra("id", 0));

        list.getChildAt(1).performClick();
        Intent pack = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseCaseDetailActivity.class.getName(), pack.getComponent().getClassName());
        assertEquals("31", pack.getStringExtra("id"));
        // The read-mark request is sent in the background, so it is polled by sleeping alone,
        // without idling the looper.
        for (int i = 0; i < 1000 && backend.lastRequest("api/message/42") == null; i++) {
            Thread.sleep(20);
        }
        assertNotNull("the message is marked read", backend.lastRequest("api/message/42"));
    }
}
