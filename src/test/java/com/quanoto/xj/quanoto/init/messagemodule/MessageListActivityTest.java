package com.quanoto.xj.quanoto.init.messagemodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** System messages: a web message opens its detail page, a routed one opens the named screen and is marked read. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    @Test
    public void aWebMessageOpensItsPageAndARoutedOneOpensTheNamedScreen() throws Exception {
        TestServer.get().answer("api/message", "{\"data\":["
                + "{\"id\":1,\"title\":\"公告\",\"url\":\"https://wap.example/a\",\"status\":0},"
                + "{\"id\":2,\"title\":\"新案例\",\"status\":0,\"url\":"
                + "\"{\\\"pack\\\":\\\"com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity\\\",\\\"extra\\\":{\\\"id\\\":\\\"5\\\"}}\"}],"
                + "\"meta\":{\"current_page\":1,\"last_page\":1}}")
                .answer("api/message/2", "{\"data\":{\"id\":2}}");
        int seen = UiWait.seen();
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        UiWait.request("api/message", seen);
        final RecyclerView list = messages.findViewById(R.id.message_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 2);

        UiWait.row(list, 0).performClick();
        Intent web = shadowOf(messages).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(1, web.getIntExtra("id", 0));

        seen = UiWait.seen();
        UiWait.row(list, 1).performClick();
        Intent routed = shadowOf(messages).getNextStartedActivity();
        assertEquals(HouseCaseDetailActivity.class.getName(), routed.getComponent().getClassName());
        assertEquals("5", routed.getStringExtra("id"));
        UiWait.request("api/message/2", seen);
    }
}
