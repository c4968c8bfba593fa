package com.quanoto.xj.quanoto.init.fragment.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Legacy topic posting: the originality statement, and the shop the post is about. */
@RunWith(RobolectricTestRunner.class)
public class SendTopicActivityTest {

    @Test
    public void theStatementShowsAndAPickedShopIsNamedOnThePost() throws Exception {
        TestServer.get().answer("api/info/original", "{\"data\":{\"content\":\"原创内容受保护\"}}")
                .answer("api/shop", "{\"data\":[{\"id\":12,\"name\":\"好家居\",\"score\":\"4.5\"}],\"meta\":{\"current_page\":1,\"last_page\":1}}");
        int seen = UiWait.seen();
        SendTopicActivity send = Robolectric.buildActivity(SendTopicActivity.class).setup().get();
        UiWait.request("api/info/original", seen);
        Awaits.click(send.findViewById(R.id.show_jingao));
        ShadowLooper.idleMainLooper();
        TextView statement = ShadowDialog.getLatestDialog().findViewById(R.id.content_tv);
        assertEquals("原创内容受保护", statement.getText().toString());

        Awaits.click(send.findViewById(R.id.select_btn));
        ShadowLooper.idleMainLooper();
        Intent pick = shadowOf(send).getNextStartedActivityForResult().intent;
        seen = UiWait.seen();
        final TopicToShopActivity shops = Robolectric.buildActivity(TopicToShopActivity.class, pick).setup().get();
        UiWait.request("api/shop", seen);
        final RecyclerView list = shops.findViewById(R.id.shop_list);
        UiWait.until(() -> list.getAdapter().getItemCount() > 0);
        UiWait.row(list, 0).performClick();
        assertTrue(shops.isFinishing());

        shadowOf(send).receiveResult(pick, Activity.RESULT_OK, shadowOf(shops).getResultIntent());
        assertEquals("好家居", ((TextView) send.findViewById(R.id.select_btn)).getText().toString());
    }
}
