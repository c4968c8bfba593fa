/*
 * Checks both modes of the promotion screen with canned answers. A type extra of "news" titles the
 * screen 家居快讯 and asks api/article with catelog_id 29. It lists the articles, and a tap opens
 * AllwebActivity only when the item carries a url. An intent without the type extra loads
 * api/shopgroup instead, and a tapped row opens GroupDetailActivity with the group id. Rows are
 * read only after UiWait.until sees the adapter filled, because the lists load asynchronously.
 */
package com.quanoto.xj.quanoto.init.promoteinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.shop.business.shopgroup.GroupDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 家居快讯 and group-buy promotions: one screen, chosen by the "type" extra. */
@RunWith(RobolectricTestRunner.class)
public class PromoteInfoActivityTest {

    @Test
    public void newsFlashListsArticlesAndOpensOnlyWebOnes() throws Exception {
        // The first article has a date and a url, while the second has an empty created_at and an
        // empty url; this gives one row of each kind for the label and tap checks.
        TestServer.get().answer("api/article", "{\"data\":[{\"id\":5,\"pic\":\"\",\"title\":\"地板选购指南\",\"created_at\":\"12-01\","
                + "\"catelog_name\":\"家居快讯\",\"url\":\"http://news.example/5\"},"
                + "{\"id\":6,\"pic\":\"\",\"title\":\"门店开业\",\"created_at\":\"\",\"catelog_name\":\"家居快讯\",\"url\":\"\"}]}");
        int seen = UiWait.seen();
        PromoteInfoActivity activity = Robolectric.buildActivity(PromoteInfoActivity.class, new Intent().putExtra("type", "news")).setup().get();
        assertEquals("家居快讯", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The test pins the catelog_id value that news mode sends.
        assertEquals("29", UiWait.request("api/article", seen).getRequestUrl().queryParameter("catelog_id"));
        final RecyclerView list = activity.findViewById(R.id.promote_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 2);
        View first = UiWait.row(list, 0);
        assertEquals("地板选购指南", ((TextView) first.findViewById(R.id.title_tv)).getText().toString());
        // The type label joins category and date with " | " when a date is present; the second
        // row, with an empty date, shows the category alone.
        assertEquals("家居快讯 | 12-01", ((TextView) first.findViewById(R.id.tv_type)).getText().toString());
        View second = UiWait.row(list, 1);
        assertEquals("家居快讯", ((TextView) second.findViewById(R.id.tv_type)).getText().toString());

        // An item without a web address opens nothing.
        second.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The web item's tap starts AllwebActivity with its url and a "promote" extra whose value
        // is also "promote".
        first.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllwebActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("http://news.example/5", open.getStringExtra("url"));
        assertEquals("promote", open.getStringExtra("promote"));
    }

    @Test
    public void groupBuysListAndOpenTheirDetail() throws Exception {
        TestServer.get().answer("api/shopgroup", "{\"data\":[{\"id\":31,\"banner\":\"\",\"name\":\"瓷砖团购\"}]}");
        // The intent has no type extra, so the screen shows the group-buy list fetched from
        // api/shopgroup.
        PromoteInfoActivity activity = Robolectric.buildActivity(PromoteInfoActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.promote_list);
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
        View row = UiWait.row(list, 0);
        assertEquals("瓷砖团购", ((TextView) row.findViewById(R.id.title_view)).getText().toString());
        row.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), open.getComponent().getClassName());
        // The default of 0 keeps a missing id from passing as 31.
        assertEquals(31, open.getIntExtra("id", 0));
    }
}
