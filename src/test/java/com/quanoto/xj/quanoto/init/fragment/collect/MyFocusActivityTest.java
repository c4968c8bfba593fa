/*
 * One test opens the follows activity on a one-item v3/collect answer, taps the row's content to
 * open the provider page and then taps the row's delete control to unfollow. The provider page
 * gets the member id as a string, while the unfollow request uses the collect record id 61.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My follows: a followed designer opens their provider page, and can be unfollowed. */
@RunWith(RobolectricTestRunner.class)
public class MyFocusActivityTest {

    @Test
    public void aFollowedDesignerOpensTheirPageAndIsUnfollowed() throws Exception {
        TestServer.get().answer("v3/collect", "{\"data\":[{\"id\":61,\"member\":{\"id\":3,\"type\":2,\"name\":\"李设计\"},"
                + "\"topic\":{\"id\":9,\"title\":\"厨房\",\"image\":\"\",\"relate_count\":3}}],\"meta\":{\"last_page\":1,\"total\":1}}")
                .answer("v3/collect/61", "{\"message\":\"已取消关注\"}");
        int seen = UiWait.seen();
        MyFocusActivity follows = Robolectric.buildActivity(MyFocusActivity.class).setup().get();
        UiWait.request("v3/collect", seen);
        final RecyclerView list = follows.findViewById(R.id.recommend_list);
        // The list fills only after the answer is handled, so this waits for at least one row.
        UiWait.until(() -> list.getAdapter().getItemCount() > 0);

        View row = UiWait.row(list, 0);
        row.findViewById(R.id.content_view).performClick();
        Intent page = shadowOf(follows).getNextStartedActivity();
        assertEquals(ServiceDetailActivity.class.getName(), page.getComponent().getClassName());
        // The member id 3, not the record id, is passed as the string extra "serviceid".
        assertEquals("3", page.getStringExtra("serviceid"));

        seen = UiWait.seen();
        // The same row view is reused; its delete control must send the unfollow to v3/collect/61.
        row.findViewById(R.id.right).performClick();
        UiWait.request("v3/collect/61", seen);
    }
}
