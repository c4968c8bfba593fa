/*
 * Hosts the topic tabs fragment in a bare FragmentActivity with canned answers for the topic list
 * and for share 5, and follows the requests recorded after a UiWait.seen count. The first test
 * clears the stored user and waits for the share request and for a list request with type_id 1. It
 * then posts a deletion event, expects a new type_id 1 request, and checks that the add button
 * starts login for a guest. The second detaches and reattaches the fragment and expects the
 * rebuilt view to fetch share 5 again and to give its pager an adapter.
 */
package com.quanoto.xj.quanoto.init.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

/** The legacy topic tabs: the first tab's topics load, a deleted post reloads its list, posting needs a login. */
@RunWith(RobolectricTestRunner.class)
public class TopicrecinrecFragmentTest {

    @Test
    public void theSiteTabLoadsAndReloadsAfterADeletionAndPostingAsksAGuestToLogIn() throws Exception {
        // Removing u_inf leaves no stored user, which the add-topic tap at the end depends on.
        SpUtils.deleShare(RuntimeEnvironment.getApplication(), "u_inf");
        TestServer.get().answer("api/info", "{\"data\":{\"data\":[]}}").answer("api/share/5", "{\"data\":{}}");
        int seen = UiWait.seen();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TopicrecinrecFragment topics = new TopicrecinrecFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, topics).commitNow();
        // The share 5 request shows that the fragment has started building its pager.
        UiWait.request("api/share/5", seen);
        // The site tab and its neighbour load at once, each its own topic type.
        final int before = seen;
        UiWait.until(() -> {
            // Only requests after the count are scanned, so a type_id 1 request from an earlier
            // test cannot end the wait.
            for (RecordedRequest request : TestServer.get().requests().subList(before, TestServer.get().requests().size())) {
                if ("1".equals(request.getRequestUrl().queryParameter("type_id"))) {
                    return true;
                }
            }
            return false;
        });

        seen = UiWait.seen();
        EventResult deleted = new EventResult("deleted");
        deleted.setTag("remove_dynamic");
        deleted.setMessage("topic1");
        deleted.setResult(0);
        // Posted through the app's event bus. The next list request it causes must again be for
        // type_id 1.
        EventbusCtrUtils.getInstance().seed_event(deleted);
        assertEquals("1", UiWait.request("api/info", seen).getRequestUrl().queryParameter("type_id"));

        Awaits.click(topics.getView().findViewById(R.id.add_topic));
        // With no stored user, the add button starts LoginActivity instead of a posting screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRebuiltViewGetsItsPagesAgain() throws Exception {
        TestServer.get().answer("api/info", "{\"data\":{\"data\":[]}}").answer("api/share/5", "{\"data\":{}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TopicrecinrecFragment topics = new TopicrecinrecFragment();
        // The count is taken after the host is set up but before the commit, so the share request
        // caused by adding the fragment is counted.
        int seen = UiWait.seen();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, topics).commitNow();
        UiWait.request("api/share/5", seen);
        // Counting again makes the wait below need a share request from the rebuilt view, not the
        // first one.
        seen = UiWait.seen();
        host.getSupportFragmentManager().beginTransaction().detach(topics).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(topics).commitNow();
        // The new view's pager is built again, share request included.
        UiWait.request("api/share/5", seen);
        // The new view's pager must have an adapter set.
        assertNotNull(((ViewPager) topics.getView().findViewById(R.id.view_pager)).getAdapter());
    }
}
