/*
 * Checks the distribution tool screens against canned share endpoints, using UiWait helpers that
 * wait for a request recorded after a count taken with UiWait.seen. The first test logs in and
 * loads the article and poster lists. It then opens an article row and builds the article screen
 * from the very intent that row started, checking the author fields. The second builds an article
 * screen for an id this test does not answer, and checks that its author button starts nothing.
 * The third detaches the article tab from a bare host before its list answer lands, and records
 * any uncaught exception to prove that the late answer is absorbed.
 */
package com.quanoto.xj.quanoto.init.destributiontool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Distribution tools: the article and poster tabs, and an article opened with its author. */
@RunWith(RobolectricTestRunner.class)
public class DistributionActivityTest {

    @Test
    public void listsArticlesAndPostersAndOpensAnArticle() throws Exception {
        UiWait.logIn(4);
        TestServer.get().answer("api/share/article", "{\"data\":[{\"id\":12,\"title\":\"小户型收纳\",\"catelog_name\":\"装修攻略\","
                + "\"created_at\":\"2026-03-01\",\"url\":\"https://h5.app.example/a/12\",\"share_url\":\"https://h5.app.example/s/12\"}]}")
                .answer("api/share/poster", "{\"data\":[{\"image\":\"https://img.app.example/p1.png\"},{\"image\":\"https://img.app.example/p2.png\"}]}")
                .answer("api/share/article/12", "{\"data\":{\"title\":\"小户型收纳\",\"catelog_name\":\"装修攻略\",\"created_at\":\"2026-03-01\","
                        + "\"visits\":\"88\",\"member\":{\"name\":\"王工\",\"is_vip\":1,\"type\":4,\"work_num\":\"10年\",\"case_num\":\"25\",\"id\":42}}}");
        // The waits below ignore requests recorded before this count, so leftovers from earlier
        // tests cannot satisfy them.
        int seen = UiWait.seen();
        DistributionActivity tools = Robolectric.buildActivity(DistributionActivity.class).setup().get();
        UiWait.request("api/share/article", seen);
        UiWait.request("api/share/poster", seen);
        RecyclerView articles = tools.findViewById(R.id.shop_order_list);
        RecyclerView posters = tools.findViewById(R.id.posters_list);
        // Both tabs load on their own; this waits until the article list holds its one row and the
        // poster list holds its two.
        UiWait.until(() -> articles.getAdapter().getItemCount() == 1 && posters.getAdapter().getItemCount() == 2);
        View row = UiWait.row(articles, 0);
        assertEquals("小户型收纳", Awaits.text(row, R.id.title));
        // The time line joins the category name and the created_at value with " | ".
        assertEquals("装修攻略 | 2026-03-01", Awaits.text(row, R.id.time));

        Awaits.click(row);
        // The row tap starts the article screen with the article id and its share_url value, not
        // url, as extras.
        Intent open = shadowOf(tools).getNextStartedActivity();
        assertEquals(DistributionArticleActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(12, open.getIntExtra("id", 0));
        assertEquals("https://h5.app.example/s/12", open.getStringExtra("share_url"));
        // Built from the captured intent, so the screen fetches the detail by the id 12 that the
        // intent carries.
        DistributionArticleActivity article = Robolectric.buildActivity(DistributionArticleActivity.class, open).setup().get();
        UiWait.request("api/share/article/12", seen);
        Awaits.text(article, R.id.send_name, "王工");
        // The role label and the visit count text both come from the member and visits fields of
        // the detail answer.
        assertEquals("认证工长", Awaits.text(article, R.id.certification_role));
        assertEquals("浏览数88", Awaits.text(article, R.id.look_number));
    }

    @Test
    public void findingTheAuthorOfAnArticleThatFailedToLoadDoesNothing() throws Exception {
        int seen = UiWait.seen();
        // This test registers no answer for article 404, so the screen has no author loaded when
        // the button is tapped.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DistributionArticleActivity.class).putExtra("id", 404);
        DistributionArticleActivity article = Robolectric.buildActivity(DistributionArticleActivity.class, open).setup().get();
        UiWait.request("api/share/article/404", seen);
        Awaits.click(article.findViewById(R.id.search_to_service));
        assertNull(shadowOf(article).getNextStartedActivity());
    }

    @Test
    public void anArticleTabWhoseViewIsDroppedTakesItsLateAnswerQuietly() throws Exception {
        TestServer.get().answer("api/share/article", "{\"data\":[]}");
        int seen = UiWait.seen();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DistributionFragment articles = new DistributionFragment();
        // An array lets the handler lambda store the exception it receives.
        final Throwable[] crash = new Throwable[1];
        // An exception thrown in a callback on this thread reaches this handler rather than the
        // test, so it is recorded and checked afterwards.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, articles).commitNow();
            // The view is dropped before the first page is answered.
            host.getSupportFragmentManager().beginTransaction().detach(articles).commitNow();
            // Waiting for the request lets its answer arrive while the fragment has no view.
            UiWait.request("api/share/article", seen);
        } finally {
            // Cleared in finally so that later tests run with the default handler.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertNull(crash[0]);
    }
}
